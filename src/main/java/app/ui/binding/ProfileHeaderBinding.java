/*
 * Abstract binding for the record task layout, exposing avatar and frame images, an info row, name
 * and level texts, record, play, stop, reset and save controls, status texts and icon, and a
 * RecordWaveView. Five included bindings are kept as fields, and one view from each is also copied
 * into a direct field: two Lottie animations and three text views. The constructor only stores
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.record.RecordWaveView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final LottieBaseBinding lottieBinding;

    public final ImageView avatarImage;

    public final ImageView frameImage;

    public final LinearLayout infoRow;

    public final View dividerView;

    public final LottieOverlayBinding overlayBinding;

    public final TextView nameText;

    public final TextView levelText;

    public final CaptionBindingBase3 captionBinding;

    public final TitleTextBinding13 titleBinding;

    public final TitleBindingBase titleBase;

    /**
     * titleLabel and badgeAnimation are the Lottie views taken from inside lottieBinding and
     * overlayBinding.
     */
    public final LottieAnimationView titleLabel;

    public final LottieAnimationView badgeAnimation;

    /**
     * subtitleText, countText and hintText are likewise text views taken from captionBinding,
     * titleBinding and titleBase.
     */
    public final TextView subtitleText;

    public final TextView countText;

    public final TextView hintText;

    // The record row's own views (view_anchor_record_task), found by id.
    public final ImageView recordButton;

    public final ImageView playButton;

    public final TextView resetButton;

    public final ImageView stopButton;

    public final TextView saveButton;

    public final TextView recordTip;

    public final TextView durationText;

    public final TextView stateText;

    public final ImageView stateIcon;

    public final RecordWaveView waveView;

    public final ImageView toggleIcon;

    /** Inflates the record row (view_anchor_record_task); the mapper makes its binding. */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_anchor_record_task, root, attachToRoot);
    }

    public ProfileHeaderBinding(Object dataBindingComponent, View rootView, LottieBaseBinding lottieBinding, ImageView avatarImage, ImageView frameImage, LinearLayout infoRow, View dividerView, LottieOverlayBinding overlayBinding, TextView nameText, TextView levelText, CaptionBindingBase3 captionBinding, TitleTextBinding13 titleBinding, TitleBindingBase titleBase, ImageView recordButton, ImageView playButton, TextView resetButton, ImageView stopButton, TextView saveButton, TextView recordTip, TextView durationText, TextView stateText, ImageView stateIcon, RecordWaveView waveView, ImageView toggleIcon) {
        // Five observed-object slots, one per included binding.
        super(dataBindingComponent, rootView, 5);
        this.lottieBinding = lottieBinding;
        this.avatarImage = avatarImage;
        this.frameImage = frameImage;
        this.infoRow = infoRow;
        this.dividerView = dividerView;
        this.overlayBinding = overlayBinding;
        this.nameText = nameText;
        this.levelText = levelText;
        this.captionBinding = captionBinding;
        this.titleBinding = titleBinding;
        this.titleBase = titleBase;
        this.recordButton = recordButton;
        this.playButton = playButton;
        this.resetButton = resetButton;
        this.stopButton = stopButton;
        this.saveButton = saveButton;
        this.recordTip = recordTip;
        this.durationText = durationText;
        this.stateText = stateText;
        this.stateIcon = stateIcon;
        this.waveView = waveView;
        this.toggleIcon = toggleIcon;
        // Each alias below dereferences its included binding, so all five must be non-null or the
        // constructor throws partway through.
        LottieAnimationView lottieAnimationView = this.lottieBinding.lottieView;
        // titleLabel and lottieBinding.lottieView are one object; hiding or animating it through
        // either field affects the same view.
        this.titleLabel = lottieAnimationView;
        LottieAnimationView lottieAnimationView1 = this.overlayBinding.lottieView;
        this.badgeAnimation = lottieAnimationView1;
        TextView textView = this.captionBinding.textView;
        this.subtitleText = textView;
        TextView textView1 = this.titleBinding.titleView;
        // countText is titleBinding.titleView, and hintText below is titleBase.title.
        this.countText = textView1;
        TextView textView2 = this.titleBase.title;
        this.hintText = textView2;
    }
}
