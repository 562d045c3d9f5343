/*
 * Holds the single SVGAImageView of an animation layout for a subclass. The 0 passed up means no
 * observable fields are watched.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class SvgaBaseBinding extends ViewDataBinding {

  public SvgaBaseBinding(Object _bindingComponent, View _root
      , SVGAImageView svgaView) {
    super(_bindingComponent, _root, 0);
    this.svgaView = svgaView;
  }

  public final SVGAImageView svgaView;
}
