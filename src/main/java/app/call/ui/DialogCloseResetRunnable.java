/*
 * Restores clickability of the view it holds; InstructionClickListener posts it 600 ms after
 * showing the instruction dialog.
 */
package app.call.ui;

import android.view.View;

// 恢复视图的可点击状态。
public final class DialogCloseResetRunnable implements Runnable {
    public final View view;

    public DialogCloseResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
