/*
 * Relays an AnimEffectView's load start and finish to the main thread. onStart launches
 * HideLoadingCoroutine and onFinish launches ShowLoadingCoroutine, both acting on the same
 * progress bar and image.
 */
package app.dordario;

import android.widget.ImageView;
import android.widget.ProgressBar;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadingEffectListener implements AnimEffectView.LoadListener {

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public LoadingEffectListener(ProgressBar progressBar2, ImageView imageView2) {
        this.progressBar = progressBar2;
        this.imageView = imageView2;
    }

    @Override
    public final void onStart() {
        // A new MainScope on each call runs the view changes on the main thread; the scope is not
        // kept, so nothing here cancels the launched work.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        ImageView image = imageView;
        ProgressBar bar = progressBar;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoadingCoroutine(bar, image, null));
    }

    @Override
    public final void onFinish(boolean z) {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        ImageView image = imageView;
        ProgressBar bar = progressBar;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingCoroutine(bar, image, null));
    }
}
