/*
 * Abstract binding whose only view is a FrameLayout container, with a static bind method for views
 * inflated from activity_common_web.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final FrameLayout container;

  static {
    DEFAULT_VALUE = 0;
  }
  
  public FrameContainerBinding2(Object bindingComponent, View root, FrameLayout container) {
    // With zero local fields, nothing observable is watched, and container is the one view a
    // subclass must pass in.
    super(bindingComponent, root, 0);
    this.container = container;
  }

    /** Binds a view inflated from activity_common_web, whose binding FrameContainerBinding is. */
    public static FrameContainerBinding2 bind(View view) {
        return (FrameContainerBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.activity_common_web);
    }
}
