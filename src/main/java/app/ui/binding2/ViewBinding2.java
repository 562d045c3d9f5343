package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * Passes the local field count through unchanged, unlike siblings that fix it at zero.
 */
public abstract class ViewBinding2 extends iN_2 {
    public ViewBinding2(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
