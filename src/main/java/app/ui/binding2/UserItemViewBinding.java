/*
 * Abstract binding whose only view field is a UserItemView; the 0 passed to the parent means it
 * tracks no observable local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.live.view.UserItemView;

public abstract class UserItemViewBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;
  public final UserItemView userItemView;

  public UserItemViewBinding(Object _db, View _root, UserItemView userItemView) {
    super(_db, _root, 0);
    this.userItemView = userItemView;
  }

  static {
    DEFAULT_ID = 0;
  }
}
