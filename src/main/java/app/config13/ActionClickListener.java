/*
 * Pairs a click-throttle interval with a Kotlin function, which ThrottledClickListener.onClick
 * calls with the clicked view once the interval has passed.
 */
package app.config13;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 动作点击监听－带保护时间
 */
public final class ActionClickListener extends ThrottledClickListener {
    // 监听动作
    public final Function1<View, Unit> onClickAction;

    public ActionClickListener(long j, Function1<? super View, Unit> function1) {
        super(j);
        // The wider parameter type is narrowed by an unchecked cast so that the base class can
        // invoke the action with a View.
        this.onClickAction = (Function1<View, Unit>) function1;
    }
}
