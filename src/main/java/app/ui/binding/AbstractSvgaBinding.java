/*
 * Abstract binding for a layout with a single SVGA image view; subclasses implement the user
 * setter.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class AbstractSvgaBinding extends androidx.databinding.ViewDataBinding {

    public final SVGAImageView svgaImageView;

    public AbstractSvgaBinding(Object componentHost, View rootView, SVGAImageView svgaImageView
) {
        // Zero is the local field count, so no observable fields are tracked here.
        super(componentHost, rootView, 0);
        this.svgaImageView = svgaImageView;
    }

    public abstract void setUser(UserInfoActivity user);

}
