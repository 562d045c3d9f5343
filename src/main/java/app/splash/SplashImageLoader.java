/*
 * Loads one splash image through Glide and blocks until the load finishes. GIF items are requested
 * as GIFs and all others as files, at original size. The outcome is logged and the request is
 * cleared afterwards. It never suspends, so it has no state field, and processItem launches it on
 * the IO dispatcher, which keeps the blocking get off the main thread.
 */
package app.splash;

import android.content.Context;

import app.banner.SplashScreenImgType;
import app.banner.SplashScreen;
import app.config13.Logger2;
import app.image3.ImageLoader;
import app.strings.StringDecoder;

import com.bumptech.glide.Glide;

import kotlin.Lazy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.request.FutureTarget;

public final class SplashImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashScreenController controller;
    public final SplashScreen splashItem;

    public SplashImageLoader(SplashScreenController splashScreenController, SplashScreen splashScreen, Continuation<? super SplashImageLoader> continuation2) {
        super(2, (Continuation) continuation2);
        this.controller = splashScreenController;
        this.splashItem = splashScreen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SplashImageLoader(controller, splashItem, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object objVal) {
        return ((SplashImageLoader) (Object) create((CoroutineScope) value, (Continuation) objVal)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure delivered at start is checked; the body then runs to completion in this
        // one call.
        ResultKt.throwOnFailure(value);
        Lazy loaderLazy = ImageLoader.serviceLazy;
        Context context = controller.context;
        if (context == null) {
            context = null;
        }
        SplashScreen splashScreen = splashItem;
        String imgUrl = splashScreen.getImgUrl();
        FutureTarget target;
        if (splashScreen.getImgType() != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_GIF) {
            // Integer.MIN_VALUE for width and height is Glide's original-size value, so the image
            // is not resized.
            target = Glide.with(context).asFile().load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            target = Glide.with(context).asGif().load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        try {
            // Blocks this thread until Glide finishes; a failed or interrupted load surfaces as an
            // exception caught below.
            target.get();
            String tag = Logger2.TAG;
            String r1 = ("Gl").concat("ideUtil");
            Logger2.logInfo(r1, ("pr").concat("eload success: ") + imgUrl);
        } catch (Exception e) {
            String tag = Logger2.TAG;
            Logger2.logInfo(
                (StringDecoder.decode("ideUtilGl")),
                (StringDecoder.decode("eload error: pr")) + imgUrl
                    + (StringDecoder.decode("o Exception  t")) + e);
        } finally {
            // Runs on both paths, so the target's resources are released whether or not the load
            // succeeded.
            Glide.with(context).clear(target);
        }
        return Unit.INSTANCE;
    }
}
