/*
 * Abstract binding base with no views of its own; the constructor only reorders its arguments into
 * ViewDataBinding's (component, view, count) call.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding3 extends ViewDataBinding {
    public CardBaseBinding3(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
