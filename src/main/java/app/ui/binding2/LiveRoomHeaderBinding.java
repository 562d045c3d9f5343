package app.ui.binding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.lib_commons.widget.MarqueeTextView;

/**
 * Base binding for the live room header. Subclasses supply the includes and views.
 */
public abstract class LiveRoomHeaderBinding extends ViewDataBinding {

    public static final int ROOT_VIEW_ID;
    public final ImageView avatarImage;
    public final ImageView avatarView;
    public final ImageFrameBaseBinding avatarBinding;
    public final ImageView badgeImage;
    public final ImageView badgeView;
    public final ScoreBinding badgeBinding;
    public final TextView durationText;
    public final ConstraintLayout marqueeLayout;
    public final TextViewBinding3 marqueeBinding;
    public final MarqueeTextView marqueeText;
    public final TimerBinding timerBinding;
    public final ConstraintLayout timerLayout;
    public final ImageView titleImage;
    public final ImageAnchorBinding titleBinding;

    static {
        ROOT_VIEW_ID = 0;
    }

    public LiveRoomHeaderBinding( Object component, View root, ImageFrameBaseBinding photoBinding, ImageAnchorBinding imageBinding, ScoreBinding scoreBinding, ImageView imageView, ImageView imageView1, TimerBinding timerBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, TextViewBinding3 textViewBinding, MarqueeTextView promptText ) {
        // 5 is the number of observed local fields for this layout.
        super( component, root, 5 );
        this.avatarBinding = photoBinding;
        this.titleBinding = imageBinding;
        this.badgeBinding = scoreBinding;
        this.avatarView = imageView;
        this.badgeView = imageView1;
        this.timerBinding = timerBinding;
        this.timerLayout = constraintLayout;
        this.marqueeLayout = constraintLayout1;
        this.marqueeBinding = textViewBinding;
        this.marqueeText = promptText;
        // Inner views are read from the includes here. The photo, image, score, timer and text
        // includes must all be non-null, or construction throws.
        this.avatarImage = photoBinding.imageView;
        this.titleImage = imageBinding.imageView;
        this.badgeImage = scoreBinding.scoreView;
        Chronometer chronometer = timerBinding.timerView;
        ImageView timerIcon = timerBinding.iconBinding.imageView;
        this.durationText = textViewBinding.textView;
    }

    public static LiveRoomHeaderBinding bind(android.view.View view) {
        return (LiveRoomHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2i);
    }
}
