package app.config13;

import android.view.View;

/**
 * 动作点击监听－带保护时间
 */
public final class ActionClickListener extends ThrottledClickListener {
    // 监听动作
    public final h0J.iN_2<View, hM9.jm> onClickAction;

    /**
     * Runs the given action on click, as long as intervalMillis has passed since the previous
     * accepted click.
     */
    public ActionClickListener(long j, h0J.iN_2<? super View, hM9.jm> function1) {
        super(j);
        this.onClickAction = (h0J.iN_2<View, hM9.jm>) function1;
    }
}
