/*
 * Suspend lambda that fetches recommended live rooms and, on a non-empty success, opens the first
 * room with all returned user IDs, then dismisses the daily task dialog. Step 0 creates the
 * UserApi service and suspends in getRecommendLive. Step 1 resumes with that call's result and
 * falls into the shared response handling. Failures are only printed, and the user sees a toast
 * only when the list is null or empty.
 */
package app.dialog4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.api3.UserApi;
import app.liveroom.audit.LiveRoomHost;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.config13.ToastUtil;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadUsersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 on the first run and 1 after suspending in getRecommendLive. Other values throw.
     */
    public int step;
    public final DailyTaskDialog dialog;

    public LoadUsersCoroutine(DailyTaskDialog dailyTaskDialog, Continuation<? super LoadUsersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadUsersCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadUsersCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.step == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                Object service = ApiServiceFactory.create2(UserApi.class, true, true);
                this.step = 1;
                obj = ((UserApi) service).getRecommendLive(FormBodyHolder.getFormBody(), this);
                // If the call returns without suspending, obj already holds the response and
                // control falls through to the handling below.
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else if (this.step == 1) {
            try {
                // Rethrows a failed network result so that it is caught and printed here.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) obj;
            // A non-success response does nothing: no toast is shown and the dialog stays open.
            if (apiResponse.isSuccess()) {
                Collection collection = (Collection) apiResponse.getData();
                if (collection == null || collection.isEmpty()) {
                    ToastUtil.showShort(this.dialog.getContext().getString(R.string.skb));
                    return Unit.INSTANCE;
                }
                // getData must be an ArrayList of UserInfo. A failed cast is caught below and only
                // printed.
                UserInfo userInfo = (UserInfo) ((ArrayList) apiResponse.getData()).get(0);
                Iterable iterable = (Iterable) apiResponse.getData();
                // The ID list keeps server order, so index 0 is the uid of the user being opened.
                // For users A, B and C it holds A, B, C and opens A.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((UserInfo) it.next()).getUid());
                }
                // The trailing arguments pass through unchanged. The dialog is dismissed only if
                // starting the room returns without throwing.
                LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(ServiceLocator.get(LiveRoomHost.class), this.dialog.activity, userInfo, "om_daily_taskfr".substring(13, 15).concat("om_daily_taskfr".substring(0, 13)), userInfo.getRoomType(), arrayList, 0, null, null, null, 480);
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
