/*
 * Suspend-lambda that relays a passthrough notification to a GemDialogController. It has no
 * suspension point. invokeSuspend logs the message, then sends its type and data in one of two
 * cases: unconditionally when all_scenes is set, or when the controller's game type is BaiShun and
 * the message's scene list contains the BS passthrough scene. create copies the message and
 * controller into a new instance for each run.
 */
package app.live.config;

import app.flags.StringAppender;
import app.config11.GameType;
import app.config13.Logger2;
import app.scene.passthrough.NotifyPassthroughWeb;
import app.scene.passthrough.PassthroughScene;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PassthroughNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotifyPassthroughWeb $message;
    public final GemDialogController $scene;

    public PassthroughNotifyCoroutine(NotifyPassthroughWeb message, GemDialogController scene, Continuation<? super PassthroughNotifyCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$message = message;
        this.$scene = scene;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object $result, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PassthroughNotifyCoroutine(this.$message, this.$scene, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object continuation) {
        return ((PassthroughNotifyCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With no suspension point there is no label. invoke passes Unit, so this check only
        // throws if the coroutine is started with a failed result.
        ResultKt.throwOnFailure(obj);
        String tag = Logger2.TAG;
        String str = "bGameControllerWe".substring(0, 15);
        String str2 = "bGameControllerWe".substring(15, 17) + str;
        StringBuilder builder = new StringBuilder();
        StringAppender.appendSlice("ceive notifPassthroughWeb re", 26, 28, "ceive notifPassthroughWeb re".substring(0, 26), builder);
        NotifyPassthroughWeb notifyPassthroughWeb = this.$message;
        Logger2.logDebug(str2, builder.append(notifyPassthroughWeb).toString());
        // all_scenes overrides everything else. When it is true, neither the controller's game
        // type nor the message's scene list is consulted.
        boolean allScenes = notifyPassthroughWeb.getAll_scenes();
        GemDialogController auditScene = this.$scene;
        if (!allScenes) {
            GameType spaceId = auditScene.getGameType();
            List<PassthroughScene> scenes = notifyPassthroughWeb.getScenes();
            // NONE, JoyGame, Crash and Social drop the message; only BaiShun can forward it. For
            // example, a Crash controller sends nothing even when the scene list contains the BS
            // scene.
            switch (spaceId) {
                case NONE:
                case JoyGame:
                case Crash:
                case Social:
                    break;
                case BaiShun:
                    if (scenes.contains(PassthroughScene.PASSTHROUGH_SCENE_BS)) {
                        auditScene.sendEvent(notifyPassthroughWeb.getType(), notifyPassthroughWeb.getData_());
                    }
                    break;
                default:
                    // A GameType constant not named above throws NoWhenBranchMatchedException, so
                    // adding a constant to GameType needs a case here.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            auditScene.sendEvent(notifyPassthroughWeb.getType(), notifyPassthroughWeb.getData_());
        }
        return Unit.INSTANCE;
    }
}
