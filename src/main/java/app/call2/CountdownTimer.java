/*
 * Runs a once-per-second countdown coroutine that shows a remaining-seconds hint in a text view
 * over an activity container. When the count reaches zero, it removes the view and cancels the
 * holder's countdown job. On the first run it finds the container and allocates a view id once
 * into the holder's viewCount. It then reuses the view with that id, or builds, styles and adds
 * one, and reads the starting count from the tip message. Each loop pass formats the hint with the
 * current count, decrements it, saves its state into fields and suspends for one second. Any
 * exception other than cancellation ends the body and is logged.
 */
package app.call2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import notify.PrivateRoomMinuteChargingComing;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ui4.ViewUtils;

import static app.kv.ViewUtils.intDpToPx;

import app.config13.Logger2;

import app.flags.StringHelper;

import app.typeface.TypefaceCache;

import diagnostics.TagValidator;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import jalsazo.camvideo.live.R;

/**
 * The label field records where to resume: 0 means not yet started, and 1 means resuming after the
 * one-second delay.
 */
public final class CountdownTimer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $timerView, L$0 and J$0 carry the view, the container and the next count across a
     * suspension, because locals are lost when invokeSuspend returns.
     */
    public TextView $timerView;
    public final PrivateRoomMinuteChargingComing $tipMessage;
    public FrameLayout L$0;
    public long J$0;
    public int label;
    /**
     * Holder whose activity, viewCount and countdownJob fields are read and written by the body.
     */
    public final AudioProfileHolder this$0;

    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public CountdownTimer(AudioProfileHolder audioProfileHolder, PrivateRoomMinuteChargingComing privateRoomMinuteChargingComing, Continuation<? super CountdownTimer> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = audioProfileHolder;
        this.$tipMessage = privateRoomMinuteChargingComing;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with label 0, so no state leaks between runs; the
        // scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new CountdownTimer(this.this$0, this.$tipMessage, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance and starts it at once, with Unit as the first result.
        return ((CountdownTimer) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AudioProfileHolder audioProfileHolder = this.this$0;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception exc;
        failed:
        {
            long j;
            TextView textView;
            FrameLayout frameLayout;
            // Label 1 is the resume after a delay: the saved count, view and container are
            // restored before the teardown check and the loop.
            if (label != 0) {
                if (label != 1) {
                    // Any other label is an invalid resume point and throws.
                    String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
                    throw new IllegalStateException(message);
                }
                j = this.J$0;
                textView = this.$timerView;
                frameLayout = this.L$0;
                try {
                    // Rethrows a failure delivered to the continuation, such as cancellation
                    // during the delay; it is caught and sent to the logging step below.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exc = e;
                    break failed;
                }
                try {
                    // The zero check is repeated here because a resumed run enters after the
                    // loop's own check. For example, a start of 3 shows 3, 2 and 1, one second
                    // apart, and the teardown runs on the resume whose saved count is 0. The check
                    // is for exactly 0, so the count must start positive to reach it.
                    if (j == 0L) {
                        ViewUtils.setGone(textView);
                        frameLayout.removeView(textView);
                        Job contentBinding = audioProfileHolder.countdownJob;
                        if (contentBinding != null) {
                            contentBinding.cancel(null);
                        }
                        audioProfileHolder.countdownJob = null;
                    }
                } catch (Exception e) {
                    exc = e;
                    break failed;
                }
            } else {
                // Label 0 is the first run: the container is looked up by resource id each time
                // the coroutine starts.
                ResultKt.throwOnFailure(obj);
                try {
                    Activity activity = audioProfileHolder.activity;
                    frameLayout = (FrameLayout) activity.findViewById(R.id.hqv);
                    // viewCount holds the generated id of the timer view. It is set only once, so
                    // later runs find the same view instead of adding a second one.
                    if (audioProfileHolder.viewCount == 0) {
                        audioProfileHolder.viewCount = View.generateViewId();
                    }
                    textView = (TextView) frameLayout.findViewById(audioProfileHolder.viewCount);
                    // The view is built only when the container has none with that id: white 13sp
                    // text on a drawable background, with padding and margins given in dp and
                    // converted to pixels.
                    if (textView == null) {
                        FragmentActivity fragmentActivity = audioProfileHolder.activity;
                        TextViewWrapper textViewWrapper = new TextViewWrapper(fragmentActivity);
                        textView = textViewWrapper;
                        textView.setId(audioProfileHolder.viewCount);
                        textViewWrapper.setBackgroundResource(R.drawable.gm2);
                        textView.setTextColor(-1);
                        textView.setTextSize(13.0f);
                        textView.setPadding((int) intDpToPx(10), (int) intDpToPx(8), (int) intDpToPx(10), (int) intDpToPx(8));
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMarginStart((int) intDpToPx(15));
                        layoutParams.setMarginEnd((int) intDpToPx(76));
                        layoutParams.topMargin = (int) intDpToPx(16);
                        frameLayout.addView(textView, layoutParams);
                    }
                    // The typeface is applied on every start, including to a reused view.
                    Context context = audioProfileHolder.activity;
                    AssetManager assets = context.getAssets();
                    String prefix = "nts/font_normal.ttffo".substring(0, 19);
                    textView.setTypeface(TypefaceCache.loadTypeface(assets, "nts/font_normal.ttffo".substring(19, 21).concat(prefix)));
                    // The count read here is the first value shown.
                    j = this.$tipMessage.getRemainSecond();
                } catch (Exception e) {
                    exc = e;
                    break failed;
                }
            }
            while (true) {
                try {
                    // The hint text is used as a format string, with the current count as its only
                    // argument.
                    textView.setText(String.format(this.$tipMessage.getHintMsg(), Arrays.copyOf(new Object[]{new Long(j)}, 1)));
                    j += -1L;
                    // State is saved before the delay so the resume branch continues with the same
                    // view and the already decremented count.
                    this.L$0 = frameLayout;
                    this.$timerView = textView;
                    this.J$0 = j;
                    this.label = 1;
                    if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    exc = e;
                    break;
                }
                try {
                    // This check is reached only when delay returns without suspending; it applies
                    // the same teardown as the resume path.
                    if (j == 0L) {
                        ViewUtils.setGone(textView);
                        frameLayout.removeView(textView);
                        Job contentBinding = audioProfileHolder.countdownJob;
                        if (contentBinding != null) {
                            contentBinding.cancel(null);
                        }
                        audioProfileHolder.countdownJob = null;
                    }
                } catch (Exception e) {
                    exc = e;
                    break;
                }
            }
        }
        // A cancellation is how the countdown normally stops, so it is not logged; other errors
        // are logged under the holder's tag. The body returns Unit in both cases.
        if (!(exc instanceof CancellationException)) {
            String logTag = Logger2.TAG;
            String tag = AudioProfileHolder.positionViews;
            StringBuilder builder = new StringBuilder();
            StringHelper.appendSplit("arging tip error e:ch", 19, 21, "arging tip error e:ch".substring(0, 19), builder);
            TagValidator.logError(builder, exc, tag);
        }
        return Unit.INSTANCE;
    }
}
