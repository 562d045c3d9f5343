/*
 * Lifecycle callback tied to one popup that dismisses the popup's window when the observed owner
 * is destroyed, so a showing popup closes along with its screen. Every other lifecycle event is
 * ignored.
 */
package ui.popup;

import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleCallbacks;
import popup.BasePopup;

public final class PopupDismissObserver implements LifecycleCallbacks {
  public final BasePopup<?> holder;

  public PopupDismissObserver(BasePopup<?> holder) {
    this.holder = holder;
  }

  @Override
  public final void onCreate() {
  }

  @Override
  public final void onDestroy(LifecycleOwner lifecycleOwner) {
    BasePopup<?> dest = this.holder;
    // holder must be non-null; only a window that exists and is showing gets dismissed.
    if (dest.popupWindow != null && dest.popupWindow.isShowing()) {
      PopupWindow popupWindow = dest.popupWindow;
      if (popupWindow != null) {
        popupWindow.dismiss();
      }
    }
  }

  @Override
  public final void onPause() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onStop() {
  }
}
