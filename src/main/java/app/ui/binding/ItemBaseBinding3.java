/*
 * Abstract holder for an item's icon, title and included caption binding. mSubtitle is read from
 * that include's captionView, so mDescription must not be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding3 extends ViewDataBinding {

  public ItemBaseBinding3(Object _bindingComponent, View _root, ImageView mIcon,
      CaptionTextBinding3 mDescription, TextView mTitle) {
    super(_bindingComponent, _root, 1);
    this.mIcon = mIcon;
    this.mDescription = mDescription;
    this.mTitle = mTitle;
    this.mSubtitle = mDescription.captionView;
  }

  public final ImageView mIcon;

  public final CaptionTextBinding3 mDescription;

  public final TextView mTitle;

  public final TextView mSubtitle;
}
