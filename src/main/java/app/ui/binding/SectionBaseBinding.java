package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base; the subclass supplies the observable-field count.
 */
public abstract class SectionBaseBinding extends iN_2 {
    public SectionBaseBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
