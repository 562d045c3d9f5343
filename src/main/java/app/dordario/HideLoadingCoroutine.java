package app.dordario;

import android.widget.ImageView;
import android.widget.ProgressBar;

import ui.action.AnimatorUtil;

/**
 * Coroutine body that animates the progress bar and image out of sight in one step with no
 * suspension.
 */
public final class HideLoadingCoroutine extends hVX.cn_2 implements h0J.lb_2 {

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public HideLoadingCoroutine(ProgressBar progressBar, ImageView imageView, hSE.d1_2<? super HideLoadingCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        // Each run gets a fresh instance bound to the same two views.
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new HideLoadingCoroutine(progressBar, imageView, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideLoadingCoroutine) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hUS.u suspended = hUS.u.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the resumed result before touching the views.
        hM9.eL_2.g(obj);
        AnimatorUtil.hide(this.progressBar);
        AnimatorUtil.hide(this.imageView);
        return hM9.jm.g;
    }
}
