package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Abstract base; the subclass supplies the observable-field count.
 */
public abstract class ContentBaseBinding2 extends iN_2 {
    public ContentBaseBinding2(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
