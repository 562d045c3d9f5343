/*
 * Base for a theme binding over one View with a PrivateRoomThemeInfo and one observed local field
 * (count 1); subclasses implement setThemeInfo and setOnSelect, which takes a
 * PrivateRoomThemeItem.
 */
package app.ui.binding2;

import android.view.View;

import app.live.binders.PrivateRoomThemeItem;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public abstract class ThemeBindingBase extends androidx.databinding.ViewDataBinding {
  public final View view;

  public PrivateRoomThemeInfo themeInfo;

  public ThemeBindingBase(Object _bindingComponent, View _root, View view) {
    super(_bindingComponent, _root, 1);
    this.view = view;
  }

  public abstract void setThemeInfo(PrivateRoomThemeInfo themeInfo);

  public abstract void setOnSelect(PrivateRoomThemeItem view);
}
