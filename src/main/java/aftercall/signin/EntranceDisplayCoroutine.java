/*
 * Runs on the main dispatcher once EntranceFetcher has an item, and has no suspension points, so
 * it finishes in a single pass. It does nothing unless the item has a non-blank name and resource
 * URL and the controller's activity is usable. Otherwise it binds the item to the controller,
 * loads and plays the item's animation in the sign-in view, and wires the close button. It shows
 * the floating view and logs an entrance event only when the view is not already showing.
 */
package aftercall.signin;

import app.activity.Item;
import app.analytics4.EventLogger;
import app.kv.DeviceUtils;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import helpers.EventText;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import stringutil.StringUtils;

import tags.TagFormatter;

import jalsazo.camvideo.live.internal.widget.SignInEnterView;

/** Shows the fetched entrance item in the sign-in view and reports the entrance exposure. */
public final class EntranceDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Item item;
    /**
     * The controller supplies the activity, the lazily obtained sign-in view and the floating
     * controller that this body drives.
     */
    public final SignInEnterController controller;

    public EntranceDisplayCoroutine(Item item, SignInEnterController controller, Continuation<? super EntranceDisplayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.item = item;
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EntranceDisplayCoroutine(this.item, this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EntranceDisplayCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Item item = this.item;
        // A null item arrives here when the fetched list was empty, and is dropped together with
        // items that have blank names.
        if (item != null && !StringUtils.isBlank(item.getName())) {
            // Both the URL and a usable activity are required, because the animation view loads
            // the URL directly.
            if (!StringUtils.isBlank(item.getResource_url()) && !DeviceUtils.isUnavailable(this.controller.activity)) {
                SignInEnterController signInEnterController = this.controller;
                // The item is handed to the controller before the view is updated, so the
                // controller already holds it when the close handler or the popup reads it.
                signInEnterController.setPopupHost(item);
                SignInEnterView signInEnterView = signInEnterController.signInView.getValue();
                String animationUrl = item.getResource_url();
                signInEnterView.binding.animationView.setAnimationFromUrl(animationUrl);
                signInEnterView.binding.animationView.playAnimation();
                // The close handler is replaced on every run, and each one captures the same
                // controller.
                signInEnterController.signInView.getValue().setInCloseClick(new FloatViewHider(signInEnterController));
                // This check keeps a refresh from re-showing the view or logging a second exposure
                // while it is already visible.
                if (!signInEnterController.getFloatController().isShowing()) {
                    signInEnterController.getFloatController().show();
                    String action = EventText.compose("owPEsh", TagFormatter.format("PermanentEntranceControllerIM"), "owsh");
                    EventLogger eventLogger = new EventLogger("co".concat("ntact_entrance"));
                    eventLogger.putParam("ev".concat("ent_action"), action);
                    // The logger is sent only in the branch that has just shown the floating view.
                    EventLogger.send(eventLogger, false, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
