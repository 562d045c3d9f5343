package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Binding base with no observed objects that holds one caption text view.
 */
public abstract class CaptionTextBinding3 extends iN_2  {

    public final TextView captionView;

    public CaptionTextBinding3(final Object bindingComponent, final View root, final TextView captionView) {
        super(root, 0, bindingComponent);
        this.captionView = captionView;
    }
}
