/*
 * Holds the views of a layout that has a root ConstraintLayout, an ImageView, a TextView and three
 * included sub-bindings. Subclasses pass in the views they have resolved, and the constructor also
 * copies one image view out of each include, so callers can reach those images without going
 * through the include.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AchieveRecordBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final ImageView itemOneImage;
  public final ImageView itemTwoImage;
  public final ImageView itemThreeImage;
  public final StatusBindingBase itemOne;
  public final AbstractImageBinding2 itemTwo;
  public final AbstractBadgeBinding itemThree;
  public final TextView textView;

  public AchieveRecordBaseBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, ImageView imageView,
        StatusBindingBase itemOne, AbstractImageBinding2 itemTwo,
        AbstractBadgeBinding itemThree, TextView textView
        ) {
    // The 3 is the local field count, which matches the three observable slots the subclass
    // handles in onFieldChange.
    super(bindingComponent, root, 3);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.textView = textView;
    // Each include is dereferenced here, so all three must be non-null or construction throws a
    // NullPointerException.
    this.itemOneImage = this.itemOne.status;
    this.itemTwoImage = this.itemTwo.imageView;
    this.itemThreeImage = this.itemThree.imageView;
  }
}
