/*
 * Click listener whose onClick ignores the clicked view and does nothing.
 */
package app.chat3;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View it) {
    }
}
