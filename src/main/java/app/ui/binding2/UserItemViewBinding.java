package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

import jalsazo.camvideo.live.live.view.UserItemView;

/**
 * Base binding with a single UserItemView and no observable local fields.
 */
public abstract class UserItemViewBinding extends iN_2 {
  public static final int DEFAULT_ID;
  public final UserItemView userItemView;

  public UserItemViewBinding(Object _db, View _root, UserItemView userItemView) {
    super(_root, 0, _db);
    this.userItemView = userItemView;
  }

  static {
    DEFAULT_ID = 0;
  }
}
