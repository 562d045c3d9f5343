/*
 * Runnable that makes its view clickable again; LuckyRankClickListener posts it 600 ms after
 * disabling the avatar.
 */
package app.gift4;

import android.view.View;

public final class ClickEnableTask implements Runnable {
    public final View view;

    public ClickEnableTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
