/*
 * Abstract binding that exposes one SVGAImageView from the SVGA player library as a final field,
 * with zero local observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBindingBase extends ViewDataBinding {
  public final SVGAImageView animation;

  public SvgaBindingBase(Object _bindingComponent, View _root, SVGAImageView animation) {
    super(_bindingComponent, _root, 0);
    this.animation = animation;
  }
}
