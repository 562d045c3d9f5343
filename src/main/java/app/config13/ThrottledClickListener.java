/*
 * Abstract click listener that runs a click only when more than intervalMillis has passed since
 * the last accepted click.
 */
package app.config13;

import android.view.View;

/**
 * 防重复点击监听器
 * 通过保护机制防止快速连续点击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    /**
     * This field is static, so all instances share it: a click accepted by any listener starts the
     * window that every listener then checks against its own interval.
     */
    public static long lastClickTime = 0L;

    // 构造函数：设置限制时间
    public ThrottledClickListener(long intervalMillis) {
        // Rejected clicks leave lastClickTime unchanged, so the window counts from the last
        // accepted click; for example, with an interval of 800 and a last click at 1000, a click
        // at 1800 is rejected and one at 1801 runs, and Math.abs also lets a click through when
        // the clock has jumped back by more than the interval.
        this.intervalMillis = intervalMillis;
    }

    // 点击事件处理
    // 当用户点击视图时被调用
    @Override
    public final void onClick(View view) {
        // 获取当前系统时间（毫秒）
        long currentTime = System.currentTimeMillis();
        // 如果距离上次点击的时间间隔大于设定的限制时间
        // 则执行点击动作
        if (Math.abs(currentTime - lastClickTime) > intervalMillis) {
            // 更新最后点击时间为当前时间
            lastClickTime = currentTime;
            // 执行点击动作
            ((ActionClickListener) this).onClickAction.invoke(view);
        }
    }
}
