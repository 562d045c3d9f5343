/*
 * Abstract binding that holds a nested header binding, a title TextView and a ConstraintLayout
 * root, plus a public item that subclasses fill through bindItem.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.live.model2.ClubUserTask;

public abstract class ItemHeaderBindingBase extends androidx.databinding.ViewDataBinding {
  public ClubUserTask item;
  public final AbstractStatusBinding header;
  public final TextView titleText;
  public final ConstraintLayout rootLayout;

  public ItemHeaderBindingBase(Object bindingComponent, View root, AbstractStatusBinding header, TextView titleText, ConstraintLayout rootLayout) {
    // The 1 reserves a single observable local-field slot for a subclass's onFieldChange.
    super(bindingComponent, root, 1);
    this.header = header;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  public abstract void bindItem(ClubUserTask item);

}
