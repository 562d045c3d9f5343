package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;

/**
 * A pass-through base that forwards the view, local field count and tag to iN_2.
 */
public abstract class AbstractSingleBinding extends iN_2 {

    public AbstractSingleBinding(View view, int localFieldCount, Object ltag) {
        super(view, localFieldCount, ltag);
    }
}
