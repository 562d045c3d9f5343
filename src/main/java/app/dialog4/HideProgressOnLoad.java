/*
 * Image-load callback tied to one progress bar. When a resource arrives, it calls
 * ViewUtils.setGoneIfHidden on the bar with false. onError does nothing, so a failed Glide load
 * leaves the bar as it was.
 */
package app.dialog4;

import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import app.image3.ImageLoader;
import app.kv.ViewUtils;

public final class HideProgressOnLoad implements ImageLoader.LoadCallback {
    public final ProgressBar progressBar;

    public HideProgressOnLoad(final ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onError(final GlideException ex) {
    }

    @Override
    public final void onResource(final DataSource result) {
        ViewUtils.setGoneIfHidden(this.progressBar, false);
    }
}
