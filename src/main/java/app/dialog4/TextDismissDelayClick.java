/*
 * Text view click handler that dismisses the LtrDialog and blocks further clicks on the text for
 * 600 ms, after which a posted Runnable re-enables it.
 */
package app.dialog4;

import android.view.View;
import android.widget.TextView;

import app.base3.LtrDialog;

public final class TextDismissDelayClick implements View.OnClickListener {
    public final View view;
    public final LtrDialog dialog;

    public TextDismissDelayClick(TextView textView, LtrDialog ltrDialog) {
        this.view = textView;
        this.dialog = ltrDialog;
    }

    @Override
    public final void onClick(View v) {
        // Stays off until the posted Runnable runs.
        this.view.setClickable(false);
        this.dialog.dismiss();
        this.view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TextDismissDelayClick.this.view.setClickable(true);
            }
        }, 600L);
    }
}
