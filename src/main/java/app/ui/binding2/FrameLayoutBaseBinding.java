package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.iN_2;

/**
 * Base binding holding one frame layout, with no observable fields.
 */
public abstract class FrameLayoutBaseBinding extends iN_2 {
public final FrameLayout frameView;

public FrameLayoutBaseBinding(final Object _bindingComponent, final View _root, final FrameLayout frameView) {
        super(_root, 0, _bindingComponent);
        this.frameView = frameView;
    }
}
