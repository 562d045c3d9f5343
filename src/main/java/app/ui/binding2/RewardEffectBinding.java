/*
 * Abstract binding for a layout with an SVGA animation view, five included bindings and several
 * text and plain views. The constructor stores what it is given and copies one inner view out of
 * each include into its own field. bind attaches an already inflated view through the default
 * component and layout l2e.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class RewardEffectBinding extends ViewDataBinding {

    public static final int ROOT_VIEW_ID;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final CoverBinding nameBinding;
    public final TextView countText;
    public final ImageView iconView;
    public final SVGAImageView svgaView;
    public final LabelBindingBase countBinding;
    public final TextView subtitleText;
    public final AvatarBinding4 giftInfoBinding;
    public final TextView durationText;
    public final TextItemBindingBase timeBinding;
    public final TextView titleText;
    public final BaseCaptionBinding coinBinding;
    public final TextView valueText;
    public final View anchorView;
    public final View extraPanel;

    static {
        ROOT_VIEW_ID = 0;
    }

    public RewardEffectBinding( Object component, View root, SVGAImageView giftAnimView, AvatarBinding4 giftInfoBinding, ImageView imageView, CoverBinding coverBinding, BaseCaptionBinding captionBinding, LabelBindingBase labelBinding, TextItemBindingBase textItemBinding, TextView titleText, TextView subtitleText, View anchorView, View extraPanel ) {
        // 5 equals the number of included bindings taken here, which are the local fields a
        // subclass observes.
        super( component, root, 5 );
        this.svgaView = giftAnimView;
        this.giftInfoBinding = giftInfoBinding;
        this.avatarView = imageView;
        // Field names differ from parameter names: coverBinding becomes nameBinding,
        // captionBinding becomes coinBinding, labelBinding becomes countBinding and
        // textItemBinding becomes timeBinding.
        this.nameBinding = coverBinding;
        this.coinBinding = captionBinding;
        this.countBinding = labelBinding;
        this.timeBinding = textItemBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.anchorView = anchorView;
        this.extraPanel = extraPanel;
        // Reads inner views from the includes, so each include must be non-null at this point.
        this.iconView = giftInfoBinding.avatarView;
        this.badgeView = coverBinding.coverView;
        this.valueText = captionBinding.summaryView;
        this.countText = labelBinding.label;
        this.durationText = textItemBinding.caption;
    }

    public static RewardEffectBinding bind(android.view.View view) {
        return (RewardEffectBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2e);
    }
}
