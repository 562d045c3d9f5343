package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class NoteTextBinding extends ViewDataBinding {

    public final TextView noteView;

    public NoteTextBinding(Object bindingComponent, View root, 
                              TextView noteView) {
        // Zero observed local fields; the single text view is not observed.
        super(bindingComponent, root, 0);
        this.noteView = noteView;
    }
}
