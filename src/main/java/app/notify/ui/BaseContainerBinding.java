package app.notify.ui;

import com.airbnb.lottie.LottieListener;

import app.config13.Logger2;

/**
 * Failure listener of the sign-in entry's Lottie animation (SignInEnterView): a composition that
 * fails to load is logged and swallowed, so the view stays without animation instead of throwing.
 */
public final class BaseContainerBinding implements LottieListener<Throwable> {
    @Override
    public void onResult(Throwable result) {
        Logger2.e("SignInEnterView", "lottie load failed: " + result);
    }
}
