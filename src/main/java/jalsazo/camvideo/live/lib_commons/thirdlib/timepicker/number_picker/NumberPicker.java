package jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Scroll wheel for one number of a date picker. Each shown value is followed by the picker's
 * label (such as a unit), and the text size is given in sp.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /** Told after the user has moved the wheel to a new value. */
    public interface OnValueCommitListener {
        void commit();
    }

    /** Told after the user has moved the wheel to a new value. */
    public interface ValueChangeCallback {
        void invoke();
    }

    public String label = "";
    public Formatter valueFormatter;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFormatter();
    }

    /**
     * Shows the text after every value; an empty label shows the values alone.
     */
    public final void setLabel(String label) {
        this.label = label == null ? "" : label;
        applyFormatter();
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.valueFormatter = formatter;
        applyFormatter();
    }

    /** Size of the value text in sp. */
    public final void setTextSize(int sizeSp) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics()));
    }

    public final void setOnValueChangedListener(final OnValueCommitListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                listener.commit();
            }
        });
    }

    public final void setOnValueChangedListener(final ValueChangeCallback listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                listener.invoke();
            }
        });
    }

    /**
     * Setting the formatter again makes the wheel redraw its values with the current label.
     */
    public final void applyFormatter() {
        super.setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                Formatter formatter = valueFormatter;
                String text = formatter != null ? formatter.format(value) : String.valueOf(value);
                return text + label;
            }
        });
    }
}
