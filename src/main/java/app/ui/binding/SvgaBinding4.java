package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.iN_2;
import app.dialogs.SignRewardDialog;

/**
 * Abstract holder for one SVGAImageView. Subclasses receive a SignRewardDialog through bindItem.
 */
public abstract class SvgaBinding4 extends iN_2 {

    public final SVGAImageView svgaView;

    public SvgaBinding4(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(root, 0, bindingComponent);
        this.svgaView = svgaView;
    }

    /**
     * Called from the subclass's iD when variable id 4 is set.
     */
    public abstract void bindItem(SignRewardDialog item);
}
