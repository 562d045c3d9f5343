/*
 * Abstract binding for a match screen with a root ConstraintLayout, an SVGA image view and nested
 * header and footer bindings. It declares three local fields, which VelvoToScrollBinding uses for
 * the footer, the header and the item's observable state. The Item field holds the
 * MatchScrollFragment that setItem supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchScrollFragment;

public abstract class VelvoToBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public MatchScrollFragment Item;
    public final TabHeaderBinding layoutHeader;
    public final TabFooterBinding layoutFooter;
    public final SVGAImageView svgaImage;

    public VelvoToBinding(Object databindingComponent, View view, ConstraintLayout rootLayout, SVGAImageView svgaImage, TabHeaderBinding layoutHeader, TextView textView, TabFooterBinding layoutFooter) {
        super(databindingComponent, view, 3);
        this.rootLayout = rootLayout;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.svgaImage = svgaImage;
    }

    public abstract void setItem(MatchScrollFragment Item);
}
