/*
 * View helpers: awaitLayout suspends a coroutine until a view has a finished layout, and
 * createEmptyView inflates an empty-state layout with an image and optional text.
 */
package app.config13;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.WeakHashMap;

import androidx.core.view.ViewPropertyAnimatorCompat;
import app.views.ViewState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import jalsazo.camvideo.live.R;
import kotlinx.coroutines.CancellableContinuationImpl;

/** 布局计算 */
public final class ViewLayoutUtil {
    /** 协程等待 layout 完成 */
    public static final Object
    awaitLayout(
            View v, Continuation<? super Unit> continuation) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> map = ViewState.animators;
        // Returns Unit at once when the view is laid out with no pending layout request, so no
        // continuation is created.
        if (!v.isLaidOut() ||
                v.isLayoutRequested()) {
            Continuation gb =
                    IntrinsicsKt.intercepted(continuation);
            CancellableContinuationImpl<? super Unit>
                    cancel = new CancellableContinuationImpl<Unit>(gb, 1);
            // Ties the continuation to the caller's job, so cancelling the caller ends the wait.
            cancel.initCancellability();
            // The state is checked again after setup; if it has already settled, the continuation
            // resumes directly instead of waiting for a layout change.
            if (!v.isLaidOut() ||
                    v.isLayoutRequested()) {
                class LayoutGb
                        implements View.OnLayoutChangeListener {
                    @Override
                    public void onLayoutChange(
                            View v,
                            int left, int top, int right, int bottom
                            , int oldLeft, int oldTop, int oldRight
                            , int oldBottom
                    ) {
                        // The listener removes itself on the first layout change, so it fires
                        // once; the isActive check skips resuming a continuation that was
                        // cancelled.
                        v.removeOnLayoutChangeListener(this);
                        if (cancel.isActive()) {
                            cancel.resumeWith(Unit.INSTANCE);
                        }
                    }
                }
                LayoutGb onLayoutChange = new LayoutGb();
                v.addOnLayoutChangeListener(onLayoutChange);
            } else if (cancel.isActive()) {
                cancel.resumeWith(Unit.INSTANCE);
            }
            // getResult gives COROUTINE_SUSPENDED while the wait is pending, and that value is
            // returned so the caller suspends; otherwise execution falls through to Unit.
            Object tmp = cancel.getResult();
            if (tmp == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return tmp;
            }
        }
        return Unit.INSTANCE;
    }

    /** 创建空数据视图 layout //l8z.xml */
    public static View
    createEmptyView(
            Activity activity
            , int clipFreeId,
            Integer num
    ) {
        // Inflated with no parent, so the root's layout params take effect only when the caller
        // adds the view to a container.
        View baseView = activity
                .getLayoutInflater()
                .inflate(R.layout.l8z, null);
        ImageView ivEmpty = baseView.findViewById(R.id.ivEmpty);
        TextView tvEmpty = baseView.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(clipFreeId);
        if (null != num) {
            num.intValue();
            // num is a string resource id and goes to the resource overload of setText; null
            // leaves the layout's default text.
            tvEmpty.setText(num.intValue());
        }
        return baseView;
    }
}
