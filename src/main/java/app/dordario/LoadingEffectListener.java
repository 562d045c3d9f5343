package app.dordario;

import android.widget.ImageView;
import android.widget.ProgressBar;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

/**
 * Routes animation load events onto a coroutine so the views change from the dispatcher's scope.
 */
public final class LoadingEffectListener implements AnimEffectView.LoadListener {

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public LoadingEffectListener(ProgressBar progressBar2, ImageView imageView2) {
        this.progressBar = progressBar2;
        this.imageView = imageView2;
    }

    @Override
    public final void onStart() {
        // Start hides the loading views with an animation.
        h9c.cc scope = h7T.w7_2.T();
        ImageView image = imageView;
        ProgressBar bar = progressBar;
        h7T.eq.b2(scope, null, null, new HideLoadingCoroutine(bar, image, null), 3);
    }

    @Override
    public final void onEnd(boolean z) {
        // End removes them at once, whatever the success flag.
        h9c.cc scope = h7T.w7_2.T();
        ImageView image = imageView;
        ProgressBar bar = progressBar;
        h7T.eq.b2(scope, null, null, new ShowLoadingCoroutine(bar, image, null), 3);
    }
}
