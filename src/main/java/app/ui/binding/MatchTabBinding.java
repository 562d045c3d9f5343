/*
 * Abstract tab binding holding a ConstraintLayout, an SVGA view, a title TextView and an included
 * LabelBinding7. It stores the MatchFragment model for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

import app.match.MatchFragment;

public abstract class MatchTabBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout root;

  public final SVGAImageView svga;

  public final LabelBinding7 included;

  public final TextView title;

  public MatchFragment model;

  public MatchTabBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      SVGAImageView svga, LabelBinding7 included, TextView firstTextView, TextView title) {
    // Two observable local fields are reserved; VelvoToTabBinding uses slot 0 for the included
    // binding and slot 1 for the page index.
    super(_bindingComponent, _root, 2);
    this.root = root;
    this.svga = svga;
    this.included = included;
    this.title = title;
  }

  public abstract void setModel(MatchFragment model);
}
