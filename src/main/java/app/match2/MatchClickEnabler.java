/*
 * A Runnable that makes a view clickable again, posted with a delay after a click.
 */
package app.match2;

import android.view.View;

public final class MatchClickEnabler implements Runnable {
    public final View view;

    public MatchClickEnabler(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
