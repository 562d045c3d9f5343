/*
 * Abstract base for the layout R.layout.l5_ with seven observable local fields; it takes the root,
 * six child bindings and an SVGA view, and copies selected inner views of those child bindings
 * into its own final fields. Subclasses implement setData for the MatchFragment held in data, and
 * bind attaches a binding to an already inflated view using the default component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchFragment;

public abstract class PromotionPayBindingBase extends androidx.databinding.ViewDataBinding {

    public PromotionPayBindingBase(Object component, View rootView, ConstraintLayout rootLayout, AbstractConstraintBinding headerBinding, MatchTabBinding footerBinding, RecyclerBinding4 bodyBinding, SVGAImageView svgaView, TabTextBinding listBinding, TextModelBinding titleBinding, ViewPagerBinding4 pagerBinding) {
        super(component, rootView, 7);
        this.rootLayout = rootLayout;        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;        this.bodyBinding = bodyBinding;
        this.svgaView = svgaView;        this.listBinding = listBinding;
        // The child bindings are read here, so every child binding argument, plus
        // headerBinding.includedLayout and footerBinding.included, must be non-null or
        // construction throws a NullPointerException.
        this.titleBinding = titleBinding;        this.pagerBinding = pagerBinding;                ConstraintLayout headerRoot = headerBinding.root;
        this.progressBar = headerBinding.includedLayout.bar;
        this.loadingBar = headerBinding.progressBar;        ConstraintLayout footerRoot = footerBinding.root;
        this.svgaImage = footerBinding.svga;
        this.titleText = footerBinding.included.label;
        this.subtitleText = footerBinding.title;        this.recyclerView = bodyBinding.list;        this.actionText = listBinding.label;        this.priceText = titleBinding.label;        this.pager = pagerBinding.pager;    }
    /**
     * Held for setData, which subclasses implement.
     */
    public MatchFragment data;
    public final ConstraintLayout rootLayout;
    public final TextModelBinding titleBinding;
    public final RecyclerBinding4 bodyBinding;
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView titleText;
    public final AbstractConstraintBinding headerBinding;
    public final ViewPagerBinding4 pagerBinding;
    public final ViewPager2 pager;
    public final SVGAImageView svgaView;
    public final SVGAImageView svgaImage;
    public final ProgressBar progressBar;
    public final TabTextBinding listBinding;
    public final ProgressBar loadingBar;
    public final MatchTabBinding footerBinding;
    public final RecyclerView recyclerView;
    public abstract void setData(MatchFragment data);
    public static final int BINDING_VERSION;
    static {        BINDING_VERSION = 0;
    }

    public static PromotionPayBindingBase bind(View view) {
        // Uses the default binding component; the cast needs the binding created for this view to
        // be a PromotionPayBindingBase.
        return (PromotionPayBindingBase) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l5_);
    }
}
