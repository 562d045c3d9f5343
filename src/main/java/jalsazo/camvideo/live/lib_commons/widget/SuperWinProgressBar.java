/*
 * Composite view that inflates a progress layout through data binding and keeps a percent label
 * centered above the bar's current fill point. setProgress forwards to the inner bar. The change
 * listener registered in the constructor then moves the label's left margin to the fill edge and
 * sets its text to the progress followed by '%'. setCountText writes a separate text field.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import app.binding.ProgressAnimBinding;

import app.config13.Logger2;

import app.dispatch.FcmTokenListener;

import app.misc.MediaFactory;

import strings.TextDecoder;

import jalsazo.camvideo.live.R;

public final class SuperWinProgressBar extends FrameLayoutWrapper {

    public static final int STABLE = 0;

    public final ProgressAnimBinding binding;

    public final void setProgress(int i) {
        binding.progressBar.setProgress(i);
    }

    /** Shows the target count beside the bar. */
    public final void setCountText(String text) {
        binding.percentText.setText(text);
    }

    public SuperWinProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperWinProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = InflaterHelper.inflateWithAssets(context);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // binding holds its views.
        binding = (ProgressAnimBinding) DataBindingUtil.inflate(inflater, R.layout.lic, this, true, null);
        binding.setProgressValue();
        RoundCornerProgressBar.OnProgressChangeListener listener = new RoundCornerProgressBar.OnProgressChangeListener() {
            @Override
            public final void onProgressChanged(int progress, int max) {
                Logger2.log(TextDecoder.decode("welraRenProgressBarSu"),
                        MediaFactory.buildMessage("ProgressChanged progress=on", new StringBuilder(), progress, "max=, ", max));
                // A zero max would divide by zero, so returning early leaves the label at its
                // previous position and text.
                if (max == 0) {
                    return;
                }
                ProgressAnimBinding localBinding = SuperWinProgressBar.this.binding;
                // Example: a bar 400 px wide at progress 30 of max 100 gives an offset of 120.
                // With the bar's left at 16 and a label 40 px wide, leftMargin = 16 + 120 - 20 =
                // 116, which centers the label on the fill edge.
                float offset = (float) localBinding.progressBar.getWidth() * progress / max;
                TextView textView = localBinding.labelText;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.leftMargin = (int) ((localBinding.progressBar.getLeft() + offset) - ((float) (textView.getWidth() / 2)));
                textView.setLayoutParams(layoutParams);
                // The text is the raw progress value plus '%', so it reads as a true percentage
                // only when max is 100.
                textView.setText(new StringBuilder().append(progress).append('%').toString());
                // Logs progress and max, followed by the computed offset and left margin.
                String tag = TextDecoder.decode("welraRenProgressBarSu");
                StringBuilder builder = new StringBuilder();
                FcmTokenListener.appendValues("ProgressChanged progress=on", builder, progress, "max=, ", max);
                Logger2.log(tag, builder.append(TextDecoder.decode("rogressWidth= p")).append(offset)
                        .append(TextDecoder.decode("eftMargin= l")).append(layoutParams.leftMargin).toString());
            }
        };

        binding.progressBar.setOnProgressChangeListener(listener);
    }

}
