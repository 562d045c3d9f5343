package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

public abstract class AbstractImageBinding2 extends iN_2 {

    /**
     * Final, so it keeps the view given to the constructor for the binding's whole life.
     */
    public final ImageView imageView;

    public AbstractImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

}
