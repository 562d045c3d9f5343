package app.videotab;

import app.dispatch.StringHelper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicks.ClickDispatcher;

import com.opensource.svgaplayer.SVGAImageView;

import Log2.Logger2;

import functions.Function2;

import coroutines.CoroutineDelay;
import coroutines.CoroutineScope;

import Coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import ResultConstants.ResultKt;
import ResultConstants.Unit;

import app.ui4.ViewUtils;

/**
 * After 100 ms it shows the guide overlay, starts its animation and makes the loading layout
 * clickable.
 */
public final class GuideOverlayContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final VideoTabFragment owner;

    public GuideOverlayContinuation(VideoTabFragment owner, Continuation2<? super GuideOverlayContinuation> continuation2) {
        super(2, (Continuation2) continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2<Unit> create(Object object, Continuation2<?> cont) {
        return (Continuation2<Unit>) (Continuation2) new GuideOverlayContinuation(this.owner, (Continuation2) cont);
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        return ((GuideOverlayContinuation) (Object) this.create((CoroutineScope) object, (Continuation2) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Same two-state machine as AppendVideosContinuation; only labels 0 and 1 are valid.
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Wait briefly before showing the guide overlay.
                if (CoroutineDelay.delay(100L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageStart);
                throw new IllegalStateException(message);
            }
        }
        String logTag = Logger2.logTag;
        // The tag is rebuilt by moving the last two characters to the front.
        String suffixStart = "-videodq".substring(0, 6);
        String suffix = "-videodq".substring(6, 8).concat(suffixStart);
        StringHelper.logSubstring("ow video guidesh", 14, 16, "ow video guidesh".substring(0, 14), suffix);
        VideoTabFragment fragment = this.owner;
        RelativeLayout loadingLayout = fragment.loadingLayout;
        // Each fragment view may be null, for example when the view has gone, so every one is
        // checked.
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
        SVGAImageView animation = fragment.svgaImage;
        if (animation != null) {
            animation.eq();
        }
        View overlay = fragment.loadingLayout;
        if (overlay != null) {
            // Tapping the overlay goes through ClickDispatcher with code 7 on the fragment.
            overlay.setOnClickListener(new ClickDispatcher(fragment, 7));
        }
        return Unit.INSTANCE;
    }
}
