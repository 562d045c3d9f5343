package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base that holds a caption TextView; it registers no observed fields.
 */
public abstract class AbstractCaptionBinding4 extends iN_2 {
    public final TextView captionView;

    public AbstractCaptionBinding4(Object bindingComponent, View root, TextView captionView2) {
        // 0 observed local fields.
        super(root, 0, bindingComponent);
        this.captionView = captionView2;
    }
}
