/*
 * Holds the views and included bindings of a won-gift float layout so that a subclass can bind
 * them, and offers an inflate entry point. The constructor stores its arguments and copies three
 * inner views out of child bindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

public abstract class GiftWonFloatBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final TextView amountView;
    public final TightTextView descView;
    public final SvgaBinding2 avatarBinding;
    public final ViewBaseBinding3 nameBinding;
    public final ImageOverlayBaseBinding coinBinding;
    public final CaptionTextBinding bgBinding;
    public final SVGAImageView svgaView;
    public final ImageView iconImage;
    public final TextView amountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftWonFloatBindingBase( Object bindingComponent,  View view, SvgaBinding2 avatarBinding, ViewBaseBinding3 nameBinding, ImageOverlayBaseBinding coinBinding, ImageView iconView, TextView amountView, TightTextView descView, CaptionTextBinding bgBinding) {
        // The 4 reserves four observed local fields, matching the field ids 0 to 3 that
        // GiftWonFloatBinding handles.
        super( bindingComponent, view, 4);
        this.avatarBinding = avatarBinding;
        this.nameBinding = nameBinding;
        this.coinBinding = coinBinding;
        this.iconView = iconView;
        this.amountView = amountView;
        this.descView = descView;
        this.bgBinding = bgBinding;
        // These reads dereference avatarBinding, coinBinding and bgBinding, so those three
        // arguments must not be null.
        this.svgaView = avatarBinding.svgaView;
        this.iconImage = coinBinding.overlayView;
        this.amountText = bgBinding.captionView;
    }

    public static GiftWonFloatBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates layout ll8 with the default binding component; the data binding library picks
        // the concrete binding class registered for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.ll8, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
