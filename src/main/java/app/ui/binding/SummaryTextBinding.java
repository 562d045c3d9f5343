package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout with a single text view.
 */
public abstract class SummaryTextBinding extends ViewDataBinding {

    public final TextView summaryView;

    public SummaryTextBinding(Object bindingComponent, View root, 
                                 TextView summaryView) {
        // Zero observed local fields; the single text view is not observed for changes.
        super(bindingComponent, root, 0);
        this.summaryView = summaryView;
    }
}
