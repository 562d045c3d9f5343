/*
 * Click handler on an image view that dismisses the filter popup when one exists. It blocks
 * further clicks on that view for 600 ms, after which a PopupDismissReenableTask re-enables it.
 */
package app.chat2;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final View view;
    public final PhotoWallFilterPopup popupHolder;

    public PopupDismissClickListener(ImageView imageView, PhotoWallFilterPopup photoWallFilterPopup) {
        this.view = imageView;
        this.popupHolder = photoWallFilterPopup;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        target.setClickable(false);
        PopupWindow popupWindow = popupHolder.popupWindow;
        // A null popup window is skipped, but the re-enable task is still posted.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        target.postDelayed(new PopupDismissReenableTask(target), 600L);
    }
}
