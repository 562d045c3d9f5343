/*
 * Suspendable check for whether to show the intro dialog, resolving to a Boolean. It returns false
 * at once unless both feature gates pass. It then suspends on the RPC status fetch and reads a
 * per-user stored flag that defaults to true. Both go to IntroDialogShowCoroutine on the main
 * dispatcher, and its answer is returned. The label field records which suspension point a resume
 * continues from.
 */
package app.dialog4;

import app.user3.UserManager;
import app.draw.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.config11.LiveFeatureConfig;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;
import outlined.StringOutlines;
import app.paging.Result2;
import app.joint.lus.RalraTiaHolderE;
import app.joint.lus.RpcService;
import kotlin.ResultKt;
import kotlin.Unit;
import app.kv.KvStore;

public final class IntroDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before starting, 1 while awaiting the status fetch, 2 while awaiting the main-thread show
     * step.
     */
    public int label;
    public final GuideDialogQueue queue;

    public IntroDialogCoroutine(Continuation $completion, GuideDialogQueue dialogQueue) {
        super(2, $completion);
        queue = dialogQueue;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new IntroDialogCoroutine($completion, queue);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IntroDialogCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean shown = false;
        if (label != 0) {
            // Any label other than 0, 1 or 2 means the state machine was resumed wrongly, so it
            // throws IllegalStateException.
            if (label != 1) {
                if (label != 2) {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                ResultKt.throwOnFailure($result);
                // Resumed from the show step: its Boolean result is the final answer.
                boolean booleanValue = (Boolean) $result;
                return booleanValue;
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            if (!AppUtils.isAllowedInterviewee() || !LiveFeatureConfig.isAnchorForceIntroduce()) {
                // Either gate being false skips the fetch and resolves to false.
                return shown;
            }
            RpcService rpcService = RalraTiaHolderE.getHolder();
            // Label is set before the call so that a later resume lands in the label 1 branch.
            this.label = 1;
            $result = rpcService.fetchStatus(this);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Reached directly when fetchStatus returns without suspending or through the label 1
        // resume; in both cases $result holds the fetch result.
        Result2 infoResult = (Result2) $result;
        StringBuilder builder = new StringBuilder();
        StringOutlines.appendSwapped("y_anchor_show_introduce_dialog_ke", 31, 33,
                "y_anchor_show_introduce_dialog_ke".substring(0, 31), builder);
        UserManager.INSTANCE.getClass();
        // The key is a fixed prefix followed by the current user's uid, so each account keeps its
        // own flag.
        String key = builder.append(UserManager.getUid()).toString();
        KvStore kvStore = KvStore.INSTANCE;
        Boolean defaultValue = Boolean.TRUE;
        kvStore.getClass();
        // A missing entry reads as true, so a user with no stored flag is eligible.
        boolean shouldShow = KvStore.getBooleanOrDefault(key, defaultValue);
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        GuideDialogQueue dialogQueue = queue;
        IntroDialogShowCoroutine showCoroutine = new IntroDialogShowCoroutine(infoResult, shouldShow, dialogQueue, null);
        this.label = 2;
        $result = BuildersKt.withContext(mainDispatcher, showCoroutine, this);
        if ($result == coroutine_suspended) {
            return coroutine_suspended;
        }
        shown = (Boolean) $result;
        return shown;
    }
}
