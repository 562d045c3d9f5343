/*
 * Shows a short message as a non-focusable popup at the top of the current AppCompatActivity. The
 * popup is padded below the status bar and closes itself after five seconds. showMessage silently
 * does nothing for empty text or when there is no usable activity. Once shown, the popup closes
 * through a tap handler, a coroutine in the activity's lifecycle scope, or an onDestroy callback,
 * whichever comes first.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleCallbacks;
import app.base3.LtrDialog;
import app.config13.ActivityStack;
import app.config13.DensityUtils;
import app.device5.RomPropertyUtils;
import app.device5.StatusBarUtils;
import app.gif.GifDrawableEncoder;
import app.ui2.ClickDispatcher;
import app.widget.CutoutModeHelper;
import com.jalsazo.lib.images.InflaterHelper;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ToastPopup {
    public static void showMessage(String text) {
        if (text == null || text.length() == 0) {
            return;
        }

        // ActivityStack.currentActivity is read once, and only an AppCompatActivity that is
        // neither destroyed nor finishing can host the popup, since it needs a live lifecycle.
        Activity activity = ActivityStack.currentActivity;
        if (activity == null || !(activity instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity appActivity = (AppCompatActivity) activity;
        if (appActivity.isDestroyed() || appActivity.isFinishing()) {
            return;
        }

        View container = InflaterHelper.inflateWithAssets(appActivity)
                .inflate(R.layout.n9c, null);

        LtrDialog dialog = new LtrDialog(appActivity, R.style.pdo);
        dialog.setContentView(container);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawableResource(R.color.fpu);

        int cachedHeight = 0;
        int sdk = Build.VERSION.SDK_INT;

        // When the brand string contains the concatenated text and the SDK is below O (26), no
        // status-bar padding is applied.
        if (RomPropertyUtils.brand.contains("ess" + "ential") && sdk < Build.VERSION_CODES.O) {
            cachedHeight = 0;
        } else {
            // DensityUtils.statusBarHeight acts as a shared cache. When it is 0 or negative it is
            // filled from StatusBarUtils, and the local value is clamped to at least 0. For
            // example, a cached 0 and a fetched 72 store 72 and pad the top by 72 px.
            cachedHeight = DensityUtils.statusBarHeight;
            if (cachedHeight <= 0) {
                cachedHeight = Math.max(
                        DensityUtils.statusBarHeight = StatusBarUtils.getStatusBarHeight(appActivity),
                        0
                );
            }
        }

        int verticalOffset = (cachedHeight < 0) ? 0 : cachedHeight;
        dialog.getWindow().getDecorView().setPadding(0, verticalOffset, 0, 0);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_NOT_FOCUSABLE keeps key input with the activity underneath. The layout-in-screen
        // and fullscreen flags let the window reach the top edge, where the padding above keeps
        // the text clear of the status bar.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        // The short-edge cutout mode is applied only from Android P onward.
        if (sdk >= Build.VERSION_CODES.P) {
            CutoutModeHelper.setShortEdgesCutoutMode(params);
        }

        // The edited attributes take effect only once they are written back to the window.
        dialog.getWindow().setAttributes(params);

        TextView textView = container.findViewById(R.id.hev);
        textView.setText(text);
        // The whole container is clickable, and ClickDispatcher receives the dialog and the code
        // 6.
        container.setOnClickListener(new ClickDispatcher(dialog, 6));

        dialog.show();

        CoroutineScope scope = LifecycleKt.getCoroutineScope(
                ((LifecycleOwner) appActivity).getLifecycle()
        );

        // Because the launch uses the activity lifecycle's scope, that scope cancels the
        // auto-dismiss coroutine if the lifecycle ends first.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToastDismissCoroutine(dialog, null));

        // Only onDestroy does anything: it dismisses the popup so it does not outlive its
        // activity. These callbacks are handed, with the activity lifecycle, to
        // GifDrawableEncoder.requestReviewFlow.
        LifecycleCallbacks callbacks = new LifecycleCallbacks() {
            public void onCreate() {
            }

            public void onDestroy(LifecycleOwner owner) {
                dialog.dismiss();
            }

            public void onPause() {
            }

            public void onResume() {
            }

            public void onStart() {
            }

            public void onStop() {
            }
        };

        GifDrawableEncoder.requestReviewFlow(appActivity.getLifecycle(), callbacks);
    }

    // Dismisses the popup five seconds after it was shown
    private static final class ToastDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        private int label;
        private final Dialog dialog;

        public ToastDismissCoroutine(Dialog dialogParam, Continuation continuation) {
            super(2, continuation);
            this.dialog = dialogParam;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            return new ToastDismissCoroutine(dialog, continuation);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            return ((ToastDismissCoroutine) create(first, (Continuation) second))
                    .invokeSuspend(Unit.INSTANCE);
        }

        /**
         * State 0 sets label to 1 and calls delay(5000). If the delay suspends, this returns and
         * is resumed later in state 1. A failed resume, such as cancellation, is printed and
         * returns without dismissing. The isShowing check skips dialogs already closed by a tap or
         * onDestroy, and any exception from dismiss is printed rather than rethrown.
         */
        @Override
        public final Object invokeSuspend(Object result) {
            Dialog localDialog = dialog;
            CoroutineSingletons suspenedFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;

            if (state != 0) {
                if (state != 1) {
                    // Because % binds tighter than -, this is 47 - 2, which is 45, the same split
                    // point used in the other coroutines.
                    int idx = 47 - 2 % 47;
                    throw new IllegalStateException(
                            ("ll to 'resume' before 'invoke' with coroutineca".substring(idx, 47)
                                    + "ll to 'resume' before 'invoke' with coroutineca".substring(0, idx))
                    );
                }

                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            } else {
                ResultKt.throwOnFailure(result);

                try {
                    label = 1;
                    Object maybeSuspend = DelayKt.delay(5000L, this);
                    if (maybeSuspend == suspenedFlag) {
                        return suspenedFlag;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            }

            try {
                if (localDialog.isShowing()) {
                    localDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return Unit.INSTANCE;
        }
    }
}
