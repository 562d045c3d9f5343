package app.dordario;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui4.ViewUtils;

/**
 * Coroutine body that sets the progress bar and image to gone in one step with no suspension.
 */
public final class ShowLoadingCoroutine extends hVX.cn_2 implements h0J.lb_2 {

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public ShowLoadingCoroutine(ProgressBar progressBar, ImageView imageView, hSE.d1_2<? super ShowLoadingCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        // Each run gets a fresh instance bound to the same two views.
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new ShowLoadingCoroutine(progressBar, imageView, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the resumed result before touching the views.
        hM9.eL_2.g(obj);
        ViewUtils.setGone(this.progressBar);
        ViewUtils.setGone(this.imageView);
        return hM9.jm.g;
    }
}
