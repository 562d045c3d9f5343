/*
 * Long-click listener that returns true, which consumes every long click so the view's default
 * long-press handling does not run.
 */
package app.dialog4;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return true;
    }
}
