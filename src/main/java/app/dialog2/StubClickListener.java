/*
 * Click listener that takes an id, but none of its three switch branches acts on the view or any
 * dialog.
 */
package app.dialog2;

import android.view.View;

import app.chat3.ChatFragment2;
import app.dialog6.RoomBackgroundDetailDialog;

public final class StubClickListener implements View.OnClickListener {
    public final int id;

    public StubClickListener(int id) {
        this.id = id;
    }

    // Consumes the click without further action.
    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                break;
            case 1:
                {
                    break;
                }
            default:
                {
                    int flag = RoomBackgroundDetailDialog.DEFAULT_VALUE;
                    return;
                }
        }
    }
}
