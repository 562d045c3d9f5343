/*
 * Coroutine body that waits 100 ms and then updates the video tab's overlay views. It logs a debug
 * line, passes the fragment's loading layout to setGoneIfHidden, makes the status text and SVGA
 * view visible, calls eq() on the SVGA view, and routes clicks on the loading layout through
 * ClickDispatcher. The suspend-lambda state machine keeps its progress in label.
 */
package app.videotab;

import app.dispatch.StringHelper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import com.opensource.svgaplayer.SVGAImageView;

import app.config13.Logger2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui4.ViewUtils;

public final class GuideOverlayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 after it; any other value throws.
     */
    public int label;
    public final VideoTabFragment owner;

    public GuideOverlayContinuation(VideoTabFragment owner, Continuation<? super GuideOverlayContinuation> continuation2) {
        super(2, (Continuation) continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> cont) {
        // A fresh instance per launch, so label starts at 0 for each run.
        return (Continuation<Unit>) (Continuation) new GuideOverlayContinuation(this.owner, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        return ((GuideOverlayContinuation) (Object) this.create((CoroutineScope) object, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                // Rethrows any failure passed in before the delay starts.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Wait briefly before showing the guide overlay.
                if (DelayKt.delay(100L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after the delay suspended; control falls through to the view updates.
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            // Reached only if label is neither 0 nor 1; the message is rebuilt by rotating the
            // literal and thrown as IllegalStateException.
            default: {
                String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageStart);
                throw new IllegalStateException(message);
            }
        }
        String logTag = Logger2.logTag;
        String suffixStart = "-videodq".substring(0, 6);
        String suffix = "-videodq".substring(6, 8).concat(suffixStart);
        // The message pieces are split at index 14, and the tag is rebuilt by moving its last two
        // characters to the front.
        StringHelper.logSubstring("ow video guidesh", 14, 16, "ow video guidesh".substring(0, 14), suffix);
        VideoTabFragment fragment = this.owner;
        // Each of the fragment's view fields may be null, so each one is checked before use.
        RelativeLayout loadingLayout = fragment.loadingLayout;
        if (loadingLayout != null) {
            app.kv.ViewUtils.setGoneIfHidden(loadingLayout, true);
        }
        TextView statusText = fragment.statusText;
        if (statusText != null) {
            ViewUtils.setVisible(statusText);
        }
        SVGAImageView svgaImage = fragment.svgaImage;
        if (svgaImage != null) {
            ViewUtils.setVisible(svgaImage);
        }
        // eq() is called only after the SVGA view has been made visible.
        SVGAImageView animation = fragment.svgaImage;
        if (animation != null) {
            animation.eq();
        }
        View overlay = fragment.loadingLayout;
        if (overlay != null) {
            // The listener is attached last, once the views are shown; it is a ClickDispatcher
            // built from the fragment and code 7.
            overlay.setOnClickListener(new ClickDispatcher(fragment, 7));
        }
        return Unit.INSTANCE;
    }
}
