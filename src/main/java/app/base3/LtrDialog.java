/*
 * Dialog forced to a left-to-right layout regardless of locale. The direction is applied to its
 * window's decor view both when the dialog is created and again each time it is shown.
 */
package app.base3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public final class LtrDialog extends Dialog {
    @Override
    public final void onCreate(Bundle bundle) {
        Window window = getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setLayoutDirection(0);
        }
        super.onCreate(bundle);
    }

    @Override
    public final void show() {
        // The direction is reapplied after super.show so that it holds on the decor view once the
        // dialog is shown.
        super.show();
        Window window = getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setLayoutDirection(0);
        }
    }

    public LtrDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
