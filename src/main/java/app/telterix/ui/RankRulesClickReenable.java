/*
 * Runnable that restores clickability on the rules image once the click-lock delay has passed.
 */
package app.telterix.ui;

import android.view.View;

public final class RankRulesClickReenable implements Runnable {
    public final View button;

    public RankRulesClickReenable(View view) {
        this.button = view;
    }

    @Override
    public final void run() {
        this.button.setClickable(true);
    }
}
