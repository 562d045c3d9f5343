/*
 * Handler that collectLatest runs for each visibleFlow value. create stores the Boolean in
 * visible, and invokeSuspend logs it and applies it to the panel's views. True shows the say-hi
 * button and the content view and hides the icon view; false does the opposite. GONE is used, so
 * hidden views take no layout space. It never suspends, so each update completes in one call.
 */
package app.chat2;

import android.view.View;

import app.eventtext.SplitTextAppender;

import app.logflag.BooleanLogHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// 更新按钮可见性
public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SayHiPanel owner;
    /**
     * Set only by create from the emitted value, and each emission gets its own instance.
     */
    public boolean visible;

    public VisibilityUpdater(SayHiPanel sayHiPanel, Continuation<? super VisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.owner = sayHiPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        VisibilityUpdater updater = new VisibilityUpdater(this.owner, (Continuation) continuation);
        updater.visible = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = (Boolean) value;
        Continuation completion = (Continuation) continuation;
        // invoke unboxes the value and passes it through create, so the flag is on a new instance
        // before invokeSuspend runs with Unit.
        return ((VisibilityUpdater) (Object) create(Boolean.valueOf(booleanValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean visible = this.visible;
        String head = "atSayHiControllerCh".substring(0, 17);
        String tag = "atSayHiControllerCh".substring(17, 19).concat(head);
        StringBuilder builder = new StringBuilder();
        SplitTextAppender.append("SayHiVisibleFlow is", 17, 19, "SayHiVisibleFlow is".substring(0, 17), builder);
        BooleanLogHelper.appendAndLog(builder, visible, tag);

        // Views missing from the layout are null and are simply skipped, so a partial layout still
        // updates whichever views exist.
        View view = owner.sayHiButton;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE );
        }
        View contentView = owner.contentView;
        if (contentView != null) {
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE );
        }
        View iconView = owner.iconView;
        if (iconView != null) {
            // The icon follows the inverse rule, so when all three views exist, either the icon or
            // the button and content are visible, never both.
            iconView.setVisibility(visible ? View.GONE : View.VISIBLE );
        }
        return Unit.INSTANCE;
    }
}
