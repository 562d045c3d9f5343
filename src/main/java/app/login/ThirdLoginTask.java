package app.login;

import com.jalsazo.ext.model.ThirdInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that ThirdLoginManager.sendThirdLogin launches: it runs the dispatcher's
 * thirdLoginTask (ThirdLoginTask.kt) with the platform, the platform's token, its extra info, the
 * scene the login came from and the stored third-party info.
 */
public final class ThirdLoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String platform;
    public final String origin;
    public final LoginEventDispatcher dispatcher;
    public final String credential;
    public final String extraInfo;
    public final ThirdInfo thirdInfo;

    public ThirdLoginTask(String platform, String origin, LoginEventDispatcher dispatcher, String credential,
                          String extraInfo, ThirdInfo thirdInfo, Continuation<? super ThirdLoginTask> completion) {
        super(2, (Continuation) completion);
        this.platform = platform;
        this.origin = origin;
        this.dispatcher = dispatcher;
        this.credential = credential;
        this.extraInfo = extraInfo;
        this.thirdInfo = thirdInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ThirdLoginTask(platform, origin, dispatcher, credential, extraInfo, thirdInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThirdLoginTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resume lands in the label 1 branch.
            this.label = 1;
            if (ThirdLoginTaskKt.thirdLoginTask(dispatcher, platform, credential, extraInfo, origin, thirdInfo, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
