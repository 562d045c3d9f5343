/*
 * Click handler that blocks repeat taps for 600 ms and, only once AnchorQualityLoader has stored
 * anchor quality info, shows the sk0 popup text at imageView. ClickableRestoreRunnable ends the
 * lockout. Before the info is loaded, a click only toggles clickability.
 */
package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import app.ui.UiUtils;
import app.thumbnail.CommonUtils;
import jalsazo.camvideo.live.R;

public final class ThrottledRestoreClickListener implements View.OnClickListener {
   public final View view;
   public final androidx.fragment.app.FragmentActivity fragment;
   public final ImageView imageView;

   public ThrottledRestoreClickListener(ImageView view, androidx.fragment.app.FragmentActivity fragment, ImageView imageView) {
      this.view = view;
      this.fragment = fragment;
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View v) {
      View target = this.view;
      target.setClickable(false);
      // The popup appears only after a successful quality fetch has set the static field.
      if (CommonUtils.anchorQualityInfo != null) {
         androidx.fragment.app.FragmentActivity fragment = this.fragment;
         String text = fragment.getString(R.string.sk0);
         UiUtils.showPopup(fragment, this.imageView, text);
      }

      // Posted on the same view, so after 600 ms the restore runs on that view's handler whether
      // or not a popup was shown.
      target.postDelayed(new ClickableRestoreRunnable(target), 600L);
   }
}
