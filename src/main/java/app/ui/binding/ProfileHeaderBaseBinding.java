package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Five local fields. The direct views are pulled out of each included binding.
 */
public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {

    public ProfileHeaderBaseBinding(Object ltag, View view, ConstraintLayout mainView, ImageOnlyBaseBinding mBinding0, ImageBaseBinding6 mBinding1, ImageView imageView0, ImageView imageView1, SvgaBaseBinding2 mBinding3, SVGAImageView svgaImage, TextBaseBinding22 mBinding5, TextView textView2, TextBaseBinding8 mBinding7, View divider) {
        super(ltag, view, 5);

        this.rootLayout = mainView;
        this.avatarBinding = mBinding0;
        this.bannerBinding = mBinding1;
        this.badgeView = imageView0;
        this.frameView = imageView1;
        this.svgaBinding = mBinding3;
        this.svgaImage = svgaImage;
        this.titleBinding = mBinding5;
        this.nameView = textView2;
        this.subtitleBinding = mBinding7;
        this.dividerSvgaLayout = divider;
        // Each included binding is dereferenced here, so all five must be non-null.
        this.mainView = mBinding0.imageView;
        this.photoView = mBinding1.imageView;
        this.svgaLayer = mBinding3.svgaView;
        this.titleView = mBinding5.textView;
        this.textView = mBinding7.textView;
    }

    public final ConstraintLayout rootLayout;
    public final ImageOnlyBaseBinding avatarBinding;
    public final ImageBaseBinding6 bannerBinding;
    public final ImageView badgeView;
    public final ImageView frameView;
    public final SvgaBaseBinding2 svgaBinding;
    public final SVGAImageView svgaImage;
    public final TextBaseBinding22 titleBinding;
    public final TextView nameView;
    public final TextBaseBinding8 subtitleBinding;
    public final View dividerSvgaLayout;

    public final ImageView mainView;
    public final ImageView photoView;
    public final SVGAImageView svgaLayer;
    public final TextView titleView;
    public final TextView textView;
}
