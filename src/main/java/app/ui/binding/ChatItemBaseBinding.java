/*
 * Base binding for a chat item layout. It holds the root ConstraintLayout, five included
 * sub-bindings, several plain views, and the single inner view of each included binding copied
 * into its own field. Subclasses supply all of these through the constructor and then read them
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ChatItemBaseBinding extends ViewDataBinding {

    public ChatItemBaseBinding(Object ltag, View view, ConstraintLayout mainView, ImageBaseBinding42 mBinding0, ImageBaseBinding22 mBinding1, ImageView imageView0, SVGAImageView svgaImage, TextView textView0, TextView textView1, TextBaseBinding32 mBinding2, TextBaseBinding42 mBinding3, View view0, ViewBaseBinding5 mBinding4) {
        // The count of 5 observed local fields matches the five included bindings this constructor
        // receives.
        super(ltag, view, 5);

        this.cardContainer = mainView;
        this.avatarBinding = mBinding0;
        this.thumbBinding = mBinding1;
        this.myAvatarImage = imageView0;
        this.swipeAnimView = svgaImage;
        this.nameText = textView0;
        this.matchTitleView = textView1;
        this.contentBinding = mBinding2;
        this.textView1Binding = mBinding3;
        this.matchTipView = view0;
        this.divider = mBinding4;
        // These five fields read into the included bindings, so each included binding must be
        // non-null when this constructor runs.
        this.avatarImage = mBinding0.imageView;
        this.matchAvatarImage = mBinding1.imageView;
        this.addressText = mBinding2.textView;
        this.matchLabelView = mBinding3.textView;
        this.matchBadgeView = mBinding4.view;
    }

    public final ConstraintLayout cardContainer;
    public final ImageBaseBinding42 avatarBinding;
    public final ImageBaseBinding22 thumbBinding;
    public final ImageView myAvatarImage;
    public final SVGAImageView swipeAnimView;
    public final TextView nameText;
    public final TextView matchTitleView;
    public final TextBaseBinding32 contentBinding;
    public final TextBaseBinding42 textView1Binding;
    public final View matchTipView;
    public final ViewBaseBinding5 divider;

    /**
     * These are the same objects as avatarBinding.imageView, thumbBinding.imageView,
     * contentBinding.textView, textView1Binding.textView and divider.view, kept here so callers
     * can reach them in one step.
     */
    public final ImageView avatarImage;
    public final ImageView matchAvatarImage;
    public final TextView addressText;
    public final TextView matchLabelView;
    public final View matchBadgeView;

    public static final int layoutResourceId;

    static {
        layoutResourceId = 0;
    }

}
