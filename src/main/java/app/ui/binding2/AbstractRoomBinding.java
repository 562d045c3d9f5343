/*
 * Abstract data binding for a room layout whose views all come from one included panel binding.
 * The constructor pulls a container frame and two image views out of that panel and exposes them
 * as final fields. bind() attaches to an already inflated root using the app-wide default binding
 * component. Subclasses supply the panel binding and register it as a contained binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRoomBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public final MainPanelBinding includedBinding;
  public final FrameLayout containerView;
  public final ImageView coverImage;
  public final ImageView backgroundImage;

  public AbstractRoomBinding(Object bindingComponent, View root_,
      MainPanelBinding includedBinding) {
    // The 1 passed to super is the number of locally observed fields; subclasses watch the single
    // included panel as local field 0.
    super(bindingComponent, root_, 1);
    this.includedBinding = includedBinding;
    // The included panel must be non-null here, because every exposed view is read from it.
    this.containerView = this.includedBinding.frameRoot;
    // the remaining panel views are read but not kept
    RelativeLayout svgView = this.includedBinding.svgPanel.svgRoot;
    ImageView thumbImage = this.includedBinding.thumbPanel.thumbView;
    ImageView photoImage = this.includedBinding.photoPanel.photoView;
    this.coverImage = this.includedBinding.badgePanel.badgeView;
    this.backgroundImage = this.includedBinding.iconPanel.iconView;
    TextView tagText = this.includedBinding.tagPanel.tagView;
  }

  public static AbstractRoomBinding bind(android.view.View view) {
    // Binds a root inflated from this one fixed layout. The cast assumes the binding generated for
    // that layout extends this class.
    return (AbstractRoomBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2f);
  }
}
