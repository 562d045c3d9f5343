package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.iN_2;

/**
 * Base binding holding one caption text view, with no observable fields.
 */
public abstract class CaptionTextBinding extends iN_2 {
public final TextView captionView;

public CaptionTextBinding(final Object _bindingComponent, final View _root, final TextView captionView) {
        super(_root, 0, _bindingComponent);
        this.captionView = captionView;
    }
}
