/*
 * Abstract binding base that forwards its arguments to ViewDataBinding with the component moved to
 * the front.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase2 extends ViewDataBinding {
    public SingleViewBindingBase2(View view, int localCount, Object data) {
        super(data, view, localCount);
    }
}
