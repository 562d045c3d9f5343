/*
 * Coroutine body that starts a payment flow for an event scene from the gift panel fragment.
 * invoke builds a fresh instance through create with the same fragment and scene, then runs
 * invokeSuspend at label 0. Label 0 gathers the fragment's context, the mic user's uid and a scene
 * string, then calls PayLauncher.awaitPayResult. If that call suspends, the body returns
 * COROUTINE_SUSPENDED and later resumes at label 1, which only rethrows a failed result before
 * finishing with Unit.
 */
package app.chat3;

import android.content.Context;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import jalsazo.camvideo.live.live.data.MicGiftUserInfo;

import app.callreport.ChatStateManager;
import app.gift7.PayLauncher;
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EventSceneReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the payment call and 1 after it; any other value is rejected.
     */
    public int label;
    public final GiftPanelFragment this$0;
    public final EventScene $eventScene;

    public EventSceneReporter(GiftPanelFragment giftPanelFragment, EventScene eventScene, Continuation<? super EventSceneReporter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = giftPanelFragment;
        this.$eventScene = eventScene;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EventSceneReporter(this.this$0, this.$eventScene, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // Unit passed in is the initial result that label 0 checks.
        return ((EventSceneReporter) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                // A label other than 0 or 1 is a state this body never sets, so an
                // IllegalStateException is thrown.
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            GiftPanelFragment fragment = this.this$0;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this body must run while the fragment is attached.
            Context requireContext = fragment.requireContext();
            ChatStateManager liveManager = ChatStateManager.ChatStateHolder.getInstance();
            MicGiftUserInfo micGiftUserInfo = fragment.getMicUserInfo();
            // With no mic user, a null uid is passed to pickScene: the chat's scene, or the uid
            // when no chat is on.
            String uid = micGiftUserInfo != null ? micGiftUserInfo.getUid() : null;
            String charmBabyChatId = ChatStateManager.Companion.pickScene(uid);
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of starting the payment again.
            this.label = 1;
            if (PayLauncher.awaitPayResult(requireContext, this.$eventScene, charmBabyChatId, new PayExtraInfo(), this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
