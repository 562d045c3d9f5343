package app.dialog4;

import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

import app.image.ImageResult;
import app.image3.ImageLoader;
import app.kv.ViewUtils;

/**
 * Hides the progress bar once the image has loaded; a failed load leaves it shown.
 */
public final class HideProgressOnLoad implements ImageLoader.Listener {
    public final ProgressBar progressBar;

    public HideProgressOnLoad(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onFailed(final GlideException ex) {
    }

    @Override
    public final void onLoaded(final ImageResult result) {
        ViewUtils.setGoneIfHidden(this.progressBar, false);
    }
}
