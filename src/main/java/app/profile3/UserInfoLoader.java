/*
 * Requests the user's profile fields from UserApi and merges a successful response into the cached
 * UserManager record and the MeFragment fields. It also stores the free-chat flag in KvStore, then
 * runs UserInfoApplier on the main dispatcher. invokeSuspend is a three-step state machine: step 0
 * sends the request, step 1 resumes with the response, and step 2 resumes after the UI update.
 * Exceptions inside the steps are printed and end the coroutine, and an unsuccessful response ends
 * it quietly; only an unknown step value throws.
 */
package app.profile3;

import app.api3.UserApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.kv.KvStore;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;

public final class UserInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 after it suspended, 2 after withContext suspended.
     */
    public int step;
    public final MeFragment screen;

    public UserInfoLoader(MeFragment screen, Continuation<? super UserInfoLoader> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UserInfoLoader(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoLoader) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MeFragment screen = this.screen;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            try {
                UserApi service = ApiServiceFactory.create2(UserApi.class, true, true);
                String fields = "day_specie,specie,cash,income_level,cash_level,in_real,nickname,named_status,display_coins,beans,gmail,guest,identity_type,silver_beans,anchor_typeto";
                String head = fields.substring(0, 147);
                // The field list is built at run time by moving the string's last two characters
                // to the front.
                String fieldList = fields.substring(147, 149).concat(head);
                // Set before the call so that a suspended request resumes into the i == 1 branch.
                this.step = 1;
                $result = service.getUserInfo(fieldList, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                // A failure while creating the service or starting the request ends the coroutine,
                // so nothing below runs.
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            try {
                // A failed request is rethrown here and caught, ending the coroutine before any
                // field is updated.
                ResultKt.throwOnFailure($result);
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (i == 2) {
            try {
                // At step 2 the UI update has already run, so an error from it is only printed.
                ResultKt.throwOnFailure($result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            // A wrong response type throws ClassCastException, which the outer catch prints.
            ApiResponse response = (ApiResponse) $result;
            UserInfo data = (UserInfo) response.getData();
            if (response.isSuccess()) {
                // The cached record is updated field by field rather than replaced, so fields not
                // copied below keep their cached values.
                UserInfo info = UserManager.getUserInfo2();
                if (info != null) {
                    info.setTotalSpecie(data.getTotalSpecie());
                    info.setTodaySpecie(data.getTodaySpecie());
                    info.setIncomeLevel(data.getIncomeLevel());
                    info.setVideoCallPrice(data.getVideoCallPrice());
                    info.setDisplayVideoCallPrice(data.getDisplayVideoCallPrice());
                    info.setCashLevel(data.getCashLevel());
                    info.setInReal(data.getInReal());
                    info.setNickName(data.getNickName());
                    info.setNamedStatus(data.getNamedStatus());
                    info.setWithdrawLimit(data.getWithdrawLimit());
                    info.setSpecieLevel(data.getSpecieLevel());
                    info.setBeans(data.getBeans());
                    info.setGmail(data.getGmail());
                    info.setIdentityType(data.getIdentityType());
                    info.setSilverBeans(data.getSilverBeans());
                    info.setAnchorType(data.getAnchorType());
                    info.setUnionType(data.getUnionType());
                    info.setHasMonthlyCard(data.getHasMonthlyCard());
                }
                // These fragment fields come from the response even when no cached record exists.
                screen.incomeLevel = data.getIncomeLevel();
                screen.displayVideoCallPrice = data.getDisplayVideoCallPrice();
                screen.extraBonus = data.getExtraBonus();
                screen.realAuthed = data.isReal();
                Boolean canFreeChat = data.getCanFreeChat();
                // A null flag leaves the value stored in KvStore unchanged.
                if (canFreeChat != null) {
                    boolean booleanValue = canFreeChat;
                    String tail = "n_free_chatca".substring(0, 11);
                    // The key is built from two slices of the literal, the second placed before
                    // the first.
                    String key = "n_free_chatca".substring(11, 13).concat(tail);
                    KvStore.putValue(Boolean.valueOf(booleanValue), key);
                }
                if (info != null) {
                    // Saved only when a cached record exists.
                    UserManager.saveUserData(info);
                }
                // The fragment now holds the cached record, possibly null, which UserInfoApplier
                // reads for the gold views and nickname.
                screen.userInfo = info;
                UserInfoApplier applier = new UserInfoApplier(screen, data, null);
                this.step = 2;
                // Step is set to 2 first, so a suspended withContext resumes into the i == 2
                // branch.
                if (BuildersKt.withContext(Dispatchers.getMain(), applier, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
