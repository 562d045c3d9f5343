package app.dialog4;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

import app.ui.UiUtils;
import app.thumbnail.CommonUtils;

// ─── ThrottledClickListener ─────────────────────────────────────────
/**
 * Disables the clicked view for 600 ms and shows a popup on the image view.
 */
public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final androidx.fragment.app.FragmentActivity fragment;
    public final ImageView imageView;

    public ThrottledClickListener(ImageView nextButton,
                                  androidx.fragment.app.FragmentActivity fragment,
                                  ImageView imageView) {
        this.view      = nextButton;
        this.fragment  = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        View button = this.view;
        // The button is disabled first so repeated taps inside the 600 ms window are ignored.
        button.setClickable(false);
        // The popup is shown only once the anchor quality info has loaded; the button is re-enabled
        // either way.
        if (CommonUtils.anchorQualityInfo != null) {
            androidx.fragment.app.FragmentActivity f = fragment;
            String text = f.getString(R.string.rhz);
            UiUtils.showPopup(f, imageView, text);
        }
        // Re-enabling is posted to the button itself, so it runs only while the view is attached.
        button.postDelayed(new ReEnableClickRunnable(button), 600L);
    }
}
