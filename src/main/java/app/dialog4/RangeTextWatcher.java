/*
 * Text watcher that checks a typed integer against an inclusive range and shows a message in the
 * form's label. Too low shows a message naming the minimum, too high shows another message, and a
 * value inside the range empties the label.
 */
package app.dialog4;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.ui.binding.EditFormBaseBinding;
import jalsazo.camvideo.live.R;
import kotlin.text.StringsKt;

public final class RangeTextWatcher implements TextWatcher {
    public final int minValue;
    public final EditFormBaseBinding counter;
    public final Context context;
    public final int maxValue;

    public RangeTextWatcher(int minValue, EditFormBaseBinding editFormBaseBinding, Context context, int maxValue) {
        this.minValue = minValue;
        this.counter = editFormBaseBinding;
        this.context = context;
        this.maxValue = maxValue;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Blank or all-space input leaves the label unchanged.
        if (StringsKt.trim(String.valueOf(s)).toString().length() != 0) {
            int value = 0;
            try {
                // Non-numeric text, or a number outside the int range, gives null. The value then
                // stays 0 and counts as below the minimum whenever minValue is above 0.
                Integer parsed = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(s)).toString());
                if (parsed != null) {
                    value = parsed.intValue();
                }
            } catch (Exception unused) {
                value = 0;
            }

            // With min 10 and max 100, 5 shows the minimum message, 150 shows the maximum message,
            // and both 10 and 100 clear the label.
            if (value < this.minValue) {
                TextView textView = this.counter.labelText;
                Context context = this.context;
                int messageRes = R.string.r7p;

                Object[] formatArgs = new Object[1];
                formatArgs[0] = String.valueOf(this.minValue);
                textView.setText(context.getString(messageRes, formatArgs));
                return;
            }
            if (value > this.maxValue) {
                this.counter.labelText.setText(R.string.rt2);
            } else {
                this.counter.labelText.setText("");
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
