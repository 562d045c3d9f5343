/*
 * Runs as a coroutine state machine for a reward reply. It calls replyReward with the user and
 * request ids, and if the response succeeds it shows the paid-money toast through
 * PaidMoneyNotifier on the main dispatcher. It then waits 1500 ms, fetches fresh user info, and if
 * that is non-null runs AnchorMoneySender on the main dispatcher to post the updated totals.
 * Labels 0 to 5 record the step that last suspended, and a resume skips every step before that
 * label. Any exception ends the sequence silently.
 */
package app.call11;

import app.api3.ContentService;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.Specie;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class SpecieRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $requestId;
    public final String $userId;
    public int label;

    public SpecieRefreshCoroutine(String userId, String requestId, Continuation<? super SpecieRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = userId;
        this.$requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecieRefreshCoroutine(this.$userId, this.$requestId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SpecieRefreshCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // state is the label at entry, while label itself is advanced just before each suspending
        // call.
        int state = this.label;
        // Only labels 0 through 5 are ever assigned, so any other value means the coroutine was
        // resumed improperly.
        if (state < 0 || state > 5) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        // Only a fresh start checks the incoming result here, and resumes check it in the else
        // branch below.
        if (state == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (state == 0) {
                ContentService contentService = ApiServiceFactory.create2(ContentService.class, true, true);
                String userId = this.$userId;
                String requestId = this.$requestId;
                this.label = 1;
                result = contentService.replyReward(userId, requestId, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // On resume, result holds the value of the step that suspended, or a failure that
                // throws into the catch. For example, resuming after the delay gives state 3, so
                // only the fetch and post steps run.
                ResultKt.throwOnFailure(result);
            }
            // Each step below runs only if the coroutine resumed at or before it.
            if (state <= 1) {
                ApiResponse apiResponse = (ApiResponse) result;
                // An unsuccessful reply stops here, before the toast, the delay and the user
                // refresh.
                if (!apiResponse.isSuccess()) {
                    return Unit.INSTANCE;
                }
                Specie specie = (Specie) apiResponse.getData();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The main dispatcher is used so that the toast from PaidMoneyNotifier is shown on
                // the main thread.
                MainCoroutineDispatcher context = MainDispatcherLoader.dispatcher;
                PaidMoneyNotifier paidMoneyNotifier = new PaidMoneyNotifier(specie, null);
                this.label = 2;
                // The withContext result is discarded, and a resume at label 2 goes straight on to
                // the delay without reading result.
                if (BuildersKt.withContext(context, paidMoneyNotifier, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            if (state <= 2) {
                this.label = 3;
                // The 1500 ms pause separates the toast from the user-info refetch.
                if (DelayKt.delay(1500, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            if (state <= 3) {
                UserManager userManager = UserManager.instance;
                this.label = 4;
                result = userManager.fetchUserInfo("", this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            if (state <= 4) {
                // A resume at label 4 lands here with result holding the fetched UserInfo, or
                // null.
                UserInfo userInfo = (UserInfo) result;
                // A null UserInfo skips the post and the coroutine completes.
                if (userInfo != null) {
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher context = MainDispatcherLoader.dispatcher;
                    AnchorMoneySender anchorMoneySender = new AnchorMoneySender(userInfo, null);
                    this.label = 5;
                    // After a resume at label 5, state is 5, so every guarded step is skipped and
                    // the coroutine returns Unit.
                    if (BuildersKt.withContext(context, anchorMoneySender, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Reached on normal completion and after any swallowed exception alike, so callers never
        // see a failure.
        return Unit.INSTANCE;
    }
}
