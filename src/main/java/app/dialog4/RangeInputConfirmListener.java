/*
 * Confirm-button handler for a numeric input dialog that accepts a value only inside the inclusive
 * min..max range.
 */
package app.dialog4;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.EditFormBaseBinding;
import app.base3.LtrDialog;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RangeInputConfirmListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final Function1 callback;
    public final EditFormBaseBinding inputHolder;
    public final int max;
    public final int min;
    
    public RangeInputConfirmListener(final EditFormBaseBinding inputHolder, final int min, final int max, final Function1 callback, final LtrDialog dialog) {
        this.inputHolder = inputHolder;
        this.min = min;
        this.max = max;
        this.callback = callback;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Input is trimmed and then parsed. Text that is not an integer, or falls outside Int
        // range, parses to null and counts as 0. Example: " 007 " becomes 7 and is passed on as
        // "7".
        final Integer value = StringsKt.toIntOrNull(StringsKt.trim(this.inputHolder.inputField.getText().toString()).toString());
        int intValue;
        if (value != null) {
            intValue = value;
        }
        else {
            intValue = 0;
        }
        // Input outside the range does nothing and leaves the dialog open. With min 1, empty input
        // becomes 0 and is rejected; with min 0, it is accepted as "0".
        if (intValue >= this.min && intValue <= this.max) {
            this.callback.invoke(String.valueOf(intValue));
            this.dialog.dismiss();
        }
    }
}
