/*
 * Debounces clicks on one view: each click makes the target unclickable and posts a
 * SecondButtonResetRunnable that makes it clickable again 600 ms later.
 */
package app.live.anchorcover;

import android.view.View;

public final class SecondButtonDebounceListener implements View.OnClickListener {

    public final View target;

    public SecondButtonDebounceListener(View target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // 600ms 内禁止重复点击
        target.setClickable(false);
        target.postDelayed(new SecondButtonResetRunnable(target), 600L);
    }
}
