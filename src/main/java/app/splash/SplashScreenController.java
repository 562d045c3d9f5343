/*
 * Presenter that, once its view is set up, waits five seconds, fetches the splash screen list from
 * the remote API, stores it as JSON in KvStore and prepares each item's media. initView launches a
 * local coroutine on the lifecycle scope with the IO dispatcher. processItem then checks the share
 * cache for items of ordinals 4 and 5, scheduling a delayed download when a file is absent, and
 * launches SplashImageLoader for other types. A fetch failure other than cancellation shows a
 * toast.
 */
package app.splash;

import app.fetch.RemoteFetcher;
import app.api.SplashApiHolder;
import app.banner.SplashScreenImgType;
import app.banner.SplashScreen;
import app.banner.GetSplashScreenResponse;
import app.base3.LifecycleViewPresenter;
import app.share.ShareUtils;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.flags.StringAppender;
import app.device.JsonUtils;
import app.log.LogHelper;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.kv.KvStore;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashScreenController extends LifecycleViewPresenter {
    public SplashScreenController(View view, LifecycleOwner nYVar, boolean z) {
        super(view, nYVar, z);
    }

    @Override
    public final void initView(View view) {
        // Three-state suspend machine: 0 starts the five-second delay, 1 resumes after it and
        // starts the fetch, and 2 resumes with the fetch result.
        final class SplashRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;

            public SplashRefreshCoroutine(Continuation<? super SplashRefreshCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new SplashRefreshCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(Object value, Object objVal) {
                return ((SplashRefreshCoroutine) (Object) create((CoroutineScope) value, (Continuation) objVal)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.state;
                // Leaving this block means value holds the fetch result, either returned directly
                // by api.fetch or passed back on resumption in state 2.
                fetched: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca").substring(45, 47).concat(("ll to 'resume' before 'invoke' with coroutineca").substring(0, 45)));
                            }
                            ResultKt.throwOnFailure(value);
                            break fetched;
                        }
                        ResultKt.throwOnFailure(value);
                    } else {
                        ResultKt.throwOnFailure(value);
                        this.state = 1;
                        if (DelayKt.delay(5000L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // The API object comes from a lazy holder, so it is created on first access.
                    RemoteFetcher api = SplashApiHolder.lazyApi.getValue();
                    // State 2 is set before calling fetch, so a suspended fetch resumes at the
                    // result handling instead of repeating the request.
                    this.state = 2;
                    value = api.fetch(this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Result2 result = (Result2) value;
                SplashScreenController controller = SplashScreenController.this;
                if (result instanceof Success) {
                    GetSplashScreenResponse info = (GetSplashScreenResponse) ((Success) result).value;
                    String key = ("lash_screen_infosp").substring(16, 18).concat(("lash_screen_infosp").substring(0, 16));
                    Gson gson = JsonUtils.gson;
                    // The whole list is saved before any item is processed, so an exception while
                    // processing items does not prevent the cache write. The key is the literal
                    // with its last two characters moved to the front.
                    String json = JsonUtils.toJson(info.getSplashScreens());
                    KvStore.INSTANCE.putValue(json, key);
                    Iterator<SplashScreen> iterator = info.getSplashScreens().iterator();
                    while (iterator.hasNext()) {
                        try {
                            // An exception from one item is logged and ends the loop, so the
                            // remaining items are skipped for this fetch.
                            SplashScreenController.processItem(controller, iterator.next());
                        } catch (Exception e) {
                            String tag = Logger2.TAG;
                            String logTag = ("s-logxh").substring(5, 7).concat(("s-logxh").substring(0, 5));
                            StringBuilder builder = new StringBuilder();
                            StringAppender.appendSlice("-securityForEach error dq", 23, 25,
                                    ("-securityForEach error dq").substring(0, 23), builder);
                            LogHelper.logError(builder, e, logTag);
                            break;
                        }
                    }
                }
                // Cancellation is excluded, so a scope torn down during the fetch shows no error
                // toast.
                if (result instanceof Failure && !(((Failure) result).error instanceof CancellationException)) {
                    Lazy toastLazy = ToastUtil.INSTANCE.getMainHandler();
                    ToastUtil.show(ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf));
                }
                return Unit.INSTANCE;
            }
        }
        // Tied to the lifecycle scope, so the coroutine is cancelled when the owner is destroyed;
        // its delay and fetch run on the IO dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashRefreshCoroutine(null));
    }

    @Override
    public final void onDetach() {}

    /**
     * Dispatches one item by image type. Ordinals 4 and 5 share the branch that checks the local
     * cache file, and every other type goes to Glide through SplashImageLoader.
     */
    public static final void processItem(SplashScreenController controller, SplashScreen splashScreen) {
        SplashScreenImgType imgType = splashScreen.getImgType();
        LifecycleOwner owner = controller.lifecycleOwner;
        switch (imgType.ordinal()) {
            // SVGA and MP4 types
            case 4:
            case 5:
                File gP_2 = ShareUtils.getCacheFile(splashScreen.getImgUrl());
                // A null file and a missing file both schedule SplashDelayCoroutine, which queues
                // the download after 30 seconds; an existing file needs no work.
                if (gP_2 == null || !gP_2.exists()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashDelayCoroutine(splashScreen, null));
                    String tag = Logger2.TAG;
                    Logger2.logInfo(("Sp").concat("lashScreenController"), ("Fi").concat("le is not exists url=") + splashScreen.getImgUrl());
                    break;
                }
                break;
            default:
                // Each item gets its own coroutine, so several image loads may run concurrently on
                // the IO dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashImageLoader(controller, splashScreen, null));
                break;
        }
    }
}
