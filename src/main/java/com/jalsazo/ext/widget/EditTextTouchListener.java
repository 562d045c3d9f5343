/*
 * Touch handler for one digit box of VerifyCodeEt: it makes that box current and, 200 ms later,
 * puts the caret at the end of the current box's text.
 */
package com.jalsazo.ext.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final VerifyCodeEt owner;
    public final int index;

    public EditTextTouchListener(VerifyCodeEt owner,  int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.currentIndex = index;
        owner.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (owner.detached) {
                    return;
                }
                // Reads currentIndex when the delay ends, so a box reached by typing in the
                // meantime gets the caret.
                EditText current = owner.inputs.get(owner.currentIndex);
                current.setSelection(current.getText().length());
            }
        }, 200L);
        return false;
    }
}
