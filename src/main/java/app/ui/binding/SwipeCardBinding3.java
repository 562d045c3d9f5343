/*
 * Abstract base binding for a swipe-card layout bound to a MatchScrollFragment. The constructor
 * stores four included bindings and four direct views. It then lifts widgets from inside those
 * includes, some two levels deep, into direct fields so callers need not walk the nested bindings.
 * setViewModel is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchScrollFragment;

import jalsazo.camvideo.live.internal.widget.swipecard.SwipeCardLayout;

public abstract class SwipeCardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ContentPanelBinding bottomBinding;
    public final VelvoToBinding cardBinding;
    public final RecyclerView cardList;
    public final SVGAImageView svgaImage;
    /**
     * Set by setViewModel in SwipeCardFragmentBinding and read by its executeBindings.
     */
    public MatchScrollFragment viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares five observed local fields. Every included binding must be non-null here, because
     * swipeCard, progressBar, loadingBar, matchAnimation, nameText, ageText and infoText are read
     * from them. matchAnimation is the card include's SVGA view, separate from the svgaImage
     * argument.
     */
    public SwipeCardBinding3(final Object obj, final View root, final SwipeCardBinding2 headerBinding, final ConstraintLayout rootLayout, final ContentPanelBinding bottomBinding, final VelvoToBinding cardBinding, final RecyclerView cardList, final SVGAImageView svgaImage, final TextBadgeBinding footerBinding, final TextView titleText) {
        super(obj, root, 5);
        this.headerBinding = headerBinding;
        this.rootLayout = rootLayout;
        this.bottomBinding = bottomBinding;
        this.cardBinding = cardBinding;
        this.cardList = cardList;
        this.svgaImage = svgaImage;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.swipeCard = headerBinding.swipeCard;
        this.progressBar = bottomBinding.progressCard.progressBar;
        this.loadingBar = bottomBinding.progressPanel.bar;
        this.matchAnimation = cardBinding.svgaImage;
        this.nameText = cardBinding.layoutHeader.titleView;
        this.ageText = cardBinding.layoutFooter.titleView;
        this.infoText = footerBinding.textView;
    }
    public final SwipeCardBinding2 headerBinding;
    public final TextBadgeBinding footerBinding;
    public final ConstraintLayout rootLayout;
    public final SwipeCardLayout swipeCard;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public abstract void setViewModel(MatchScrollFragment p0);

    /**
     * Binds an existing view inflated from layout l57 using the default binding component. The
     * cast assumes that layout's binding is this type.
     */
    public static SwipeCardBinding3 bind(View view) {
        return (SwipeCardBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l57);
    }
    public final SVGAImageView matchAnimation;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView infoText;
}
