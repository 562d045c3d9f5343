/*
 * Animates a text view with four frame strings while it is visible. Becoming visible launches a
 * coroutine in GlobalScope on the main dispatcher and hands it this view through GiftBatchType.
 * Hiding or detaching the view cancels that job through stopAnimation. The animating flag keeps
 * repeated visible events from launching a second job.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.files.SystemUtils;

import com.jalsazo.lib.images.wrapper.TextViewWrapper;

import app.config13.Logger;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

import notify.GiftBatchType;

import kotlinx.coroutines.CoroutineScope;

import text.StringDecoder;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class LoadingTextView extends TextViewWrapper {
    public static final Logger.LogTag loadingTag;
    public boolean animating;
    public Job animationJob;
    public int frameIndex;
    /**
     * The four frame strings, decoded once per instance.
     */
    public final List<String> frames = SystemUtils.listOfArray(new String[]{StringDecoder.decode("   "), StringDecoder.decode(" . "), StringDecoder.decode(" .."), StringDecoder.decode("...")});

    public LoadingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    static {
        String tail = "adingTextLo".substring(0, 11 - (2 % 11));
        loadingTag = new Logger.LogTag("adingTextLo".substring(11 - (2 % 11), 11).concat(tail));
    }

    public final void stopAnimation() {
        String tail = "opLoadingAnimst".substring(0, 13);
        Logger.TagLogger.logWithTag(loadingTag, "opLoadingAnimst".substring(13, 15).concat(tail));
        // Clearing the flag lets the next visible event start a fresh job. Dropping the reference
        // means a later stop does not cancel the same job again.
        this.animating = false;
        Job job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.animationJob = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // 0 is View.VISIBLE, and any other value, including INVISIBLE, stops the animation. This
        // callback also fires when an ancestor's visibility changes.
        if (visibility == 0) {
            if (!this.animating) {
                // Cancels any leftover job before launching, since a GlobalScope job is not tied
                // to the view's lifecycle.
                stopAnimation();
                String message = "st".concat("artLoadingAnim");
                Logger.TagLogger.logWithTag(loadingTag, message);
                this.frameIndex = 0;
                this.animating = true;
                this.animationJob = BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new GiftBatchType(this, null));
                return;
            }
            return;
        }
        stopAnimation();
    }

    public LoadingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, -1);
    }
}
