/*
 * Restores clickability of a user row's view when run; UserItemClickListener posts it with a 600
 * ms delay.
 */
package app.live.binders;

import android.view.View;

public final class UserClickReset implements Runnable {
    public final View view;

    public UserClickReset(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
