/*
 * Abstract binding base that holds one final SVGAImageView and declares bindItem, through which
 * subclasses receive a SignRewardDialog item.
 */
package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;
import app.dialogs.SignRewardDialog;

public abstract class SvgaBinding4 extends ViewDataBinding {

    public final SVGAImageView svgaView;

    public SvgaBinding4(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, 0);
        this.svgaView = svgaView;
    }

    public abstract void bindItem(SignRewardDialog item);
}
