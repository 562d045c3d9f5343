package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base for a binding whose subclass passes its own observable-field count to the
 * superclass.
 */
public abstract class BaseLayoutBinding3 extends iN_2 {
    public BaseLayoutBinding3(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
