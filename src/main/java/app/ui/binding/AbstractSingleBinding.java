/*
 * Base binding that forwards its root view, a count of observed local fields and a tag to
 * ViewDataBinding in the order that class expects.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleBinding extends ViewDataBinding {

    public AbstractSingleBinding(View view, int localFieldCount, Object ltag) {
        super(ltag, view, localFieldCount);
    }
}
