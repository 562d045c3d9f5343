/*
 * Base click listener that forwards a click only when more than 500 ms of wall-clock time have
 * passed since the last forwarded one, by casting itself to AuditReasonAction.
 */
package ui.action;

import android.view.View;

/**
 * 防止快速点击的监听器
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime > 500L) {
            lastClickTime = currentTime;
            ((AuditReasonAction) this).action.invoke(v);
        }
    }
}
