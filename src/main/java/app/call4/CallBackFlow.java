/*
 * Coroutine state machine that first saves the user built from a call-back command. It then starts
 * the call-back screen, but only when a top activity exists, no audio/video chat is active, and
 * that activity is an AppCompatActivity. label records where to resume: 0 starts, 1 follows the
 * save, and 2 follows the screen launch. The launch is delegated to CallBackActivityLauncher, run
 * on the main dispatcher.
 */
package app.call4;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.BuildersKt;

import app.config13.ActivityStack;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callreport.ChatStateManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import app.follow5.UserRepository;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallBackCmd;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class CallBackFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallBackCmd cmd;
    /**
     * The resume point, 0 to 2. It is set just before each suspending call so that the next
     * invokeSuspend enters the matching case.
     */
    public int label;

    public CallBackFlow(CallBackCmd cmd, Continuation<? super CallBackFlow> completion) {
        super(2, (Continuation) completion);
        this.cmd = cmd;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);

                UserInfo userInfo = cmd.toUserInfo();
                UserRepository userRepository = UserRepository.instance;
                label = 1;

                // If saveUserInfo finishes without suspending, case 0 falls through into case 1 in
                // the same call.
                if (userRepository.saveUserInfo(userInfo, this) ==
                        coroutineSuspended) {
                    return coroutineSuspended;
                }
            case 1:
                // On a fall-through, result is still the original value already checked in case 0.
                // On a resume, it carries the save's outcome.
                ResultKt.throwOnFailure(result);
                // Read only after the save, so this is the activity on top at that moment.
                Activity activity = ActivityStack.topActivity;
                if (activity != null) {
                    ChatStateManager chatStateManager = ChatStateManager.instance;

                    if (ChatStateManager.ChatStateHolder.getInstance().isAvChatting().get()) {
                        // An active chat ends the flow without opening anything.
                        return Unit.INSTANCE;
                    } else {
                        // Any other kind of activity is skipped, and the flow returns Unit below.
                        if (activity instanceof AppCompatActivity) {
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            CallBackActivityLauncher callBackActivityLauncher = new CallBackActivityLauncher(activity, cmd, null);
                            label = 2;
                            // If the launcher completes at once, control leaves the switch through
                            // the Unit return below.
                            if (BuildersKt.withContext(MainDispatcherLoader.dispatcher, callBackActivityLauncher, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }

                    }

                }
                return Unit.INSTANCE;
            case 2:
                // Reached after the launcher resumes; a failure from it is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

        }
        // Reached only when label is outside 0 to 2.
        String s = "ll to 'resume' before 'invoke' with coroutineca";

        int i = 45;
        String head = s.substring(0, i);
        // Characters 45 to 47 move in front of the first 45 to form the message.
        String message = s.substring(i, 47).concat(head);

        throw new IllegalStateException(message);
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Only cmd is copied; label starts again at 0.
        return (Continuation<Unit>) (Continuation) new CallBackFlow(cmd, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallBackFlow) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
