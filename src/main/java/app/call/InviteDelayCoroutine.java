/*
 * Fetches a platform account for $platformUid, waits two seconds after a successful fetch, then
 * switches to the main dispatcher to run MoneyInviteCoroutine with the response and $context. A
 * non-Success result ends the coroutine without waiting or navigating. invokeSuspend is a state
 * machine with three suspension points: the fetch, the delay and withContext. Before each one it
 * parks the values it needs afterwards in fields, so a resumed call can rebuild its locals.
 */
package app.call;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.earn.EarnOnlineRepository;
import app.earn.MomentServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import api.muser.GetUserInfoByPlatformUidRsp;
import app.paging.Result2;
import app.paging.Success;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * 收益邀约：获取账号信息成功后延迟 2 秒，再在主线程协程里处理跳转/入房。
 */
public final class InviteDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * result and response hold the fetch outcome across the two-second delay and are cleared
     * before the main-thread step.
     */
    public Result2 result;
    public GetUserInfoByPlatformUidRsp response;
    /**
     * 0 before the fetch, 1 after it, 2 after the delay, 3 after the main-thread step.
     */
    public int label;
    /**
     * Holds the Context across the delay, then holds the finished Result2 during the main-thread
     * step.
     */
    public Object L$0;
    public final String $platformUid;
    public final Context $context;

    public InviteDelayCoroutine(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.$platformUid = str;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String platformUid = this.$platformUid;
        // The scope argument is dropped; only the uid and the context are carried into the fresh
        // instance.
        return (Continuation<Unit>) (Continuation) new InviteDelayCoroutine(this.$context, platformUid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InviteDelayCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GetUserInfoByPlatformUidRsp getUserInfoByPlatformUidRsp;
        Result2 result;
        Context context;
        // The labeled block lets a resume at label 2 break straight out to the main-thread step,
        // skipping the fetch and delay code.
        delayed: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca";
                            String str = s.substring(0, 45);
                            String s3 = s.substring(45, 47);
                            throw new IllegalStateException(s3.concat(str));
                        }
                        // Label 3 resumes after the main-thread step has finished, so nothing is
                        // left to do.
                        Result2 finished = (Result2) this.L$0;
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    // Rebuilds the locals that were saved before the delay.
                    getUserInfoByPlatformUidRsp = this.response;
                    result = this.result;
                    context = (Context) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    break delayed;
                }
                // Label 1 resumes with the fetch result in obj and joins the first-call path
                // below.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                EarnOnlineRepository momentService = MomentServiceHolder.getService();
                this.label = 1;
                obj = momentService.fetchPlatformAccount(this.$platformUid, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            result = (Result2) obj;
            // Any result that is not a Success stops here, with no delay and no navigation.
            if (!(result instanceof Success)) {
                return Unit.INSTANCE;
            }
            getUserInfoByPlatformUidRsp = (GetUserInfoByPlatformUidRsp) ((Success) result).value;
            context = this.$context;
            // These three values are saved before suspending because locals do not survive a
            // suspension.
            this.L$0 = context;
            this.result = result;
            this.response = getUserInfoByPlatformUidRsp;
            this.label = 2;
            // Pauses 2000 ms before acting on the invite.
            if (DelayKt.delay(2000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        MoneyInviteCoroutine inviteCoroutine = new MoneyInviteCoroutine(getUserInfoByPlatformUidRsp, context, null);
        // inviteCoroutine has already captured the response and the context, so those fields are
        // cleared and only the result is kept.
        this.L$0 = result;
        this.result = null;
        this.response = null;
        this.label = 3;
        // withContext runs MoneyInviteCoroutine on the main dispatcher, so its toast and screen
        // launches happen on the main thread; this coroutine resumes at label 3 when it returns.
        if (BuildersKt.withContext(mainDispatcher, inviteCoroutine, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
