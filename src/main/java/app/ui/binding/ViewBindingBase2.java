/*
 * Abstract ViewDataBinding base that only reorders constructor arguments, passing the local field
 * count through unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {

    public ViewBindingBase2(View root, int localFieldCount, Object auditScene) {
        super(auditScene, root, localFieldCount);
    }

}
