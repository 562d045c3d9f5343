package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;

public abstract class AbstractViewBinding2 extends iN_2 {

    /**
     * Final, and any View may be passed, not just an image or text view.
     */
    public final View view;

    public AbstractViewBinding2(Object bindingComponent, View root, View view) {
        super(root, 0, bindingComponent);
        this.view = view;
    }

}
