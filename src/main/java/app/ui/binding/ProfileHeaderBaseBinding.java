/*
 * Base binding for a profile header layout. It keeps the root layout, five included bindings and
 * several plain views, and copies the single view each included binding exposes into its own field
 * for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {

    public ProfileHeaderBaseBinding(Object ltag, View view, ConstraintLayout mainView, ImageOnlyBaseBinding mBinding0, ImageBaseBinding6 mBinding1, ImageView imageView0, ImageView imageView1, SvgaBaseBinding2 mBinding3, SVGAImageView svgaImage, TextBaseBinding22 mBinding5, TextView textView2, TextBaseBinding8 mBinding7, View divider) {
        // The five observed local fields match the five included bindings.
        super(ltag, view, 5);

        this.handler = mainView;
        this.avatarBinding = mBinding0;
        this.bannerBinding = mBinding1;
        this.badge = imageView0;
        this.selfAvatar = imageView1;
        this.svgaBinding = mBinding3;
        this.unlikeSvga = svgaImage;
        this.titleBinding = mBinding5;
        this.nickname = textView2;
        this.subtitleBinding = mBinding7;
        this.heartOverlay = divider;
        // These lines read into the included bindings, so each must be non-null. avatar,
        // blurAvatar, animView, actionButton and address are the same objects as those bindings'
        // views.
        this.avatar = mBinding0.imageView;
        this.blurAvatar = mBinding1.imageView;
        this.animView = mBinding3.svgaView;
        this.actionButton = mBinding5.textView;
        this.address = mBinding7.textView;
    }

    /**
     * handler holds the root ConstraintLayout, and heartOverlay holds the View passed as divider.
     */
    public final ConstraintLayout handler;
    public final ImageOnlyBaseBinding avatarBinding;
    public final ImageBaseBinding6 bannerBinding;
    public final ImageView badge;
    public final ImageView selfAvatar;
    public final SvgaBaseBinding2 svgaBinding;
    public final SVGAImageView unlikeSvga;
    public final TextBaseBinding22 titleBinding;
    public final TextView nickname;
    public final TextBaseBinding8 subtitleBinding;
    public final View heartOverlay;

    public final ImageView avatar;
    public final ImageView blurAvatar;
    public final SVGAImageView animView;
    public final TextView actionButton;
    public final TextView address;
}
