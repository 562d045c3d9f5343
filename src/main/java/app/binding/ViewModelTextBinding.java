/*
 * Abstract binding for one TextView driven by a ThemeColorViewModel, with setters for that view
 * model and for a WebViewFragment row item. The 1 passed to the superclass reserves the observable
 * slot that TextItemBinding uses for the barTitle LiveData.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coroutine.ThemeColorViewModel;
import app.coroutine.WebViewFragment;

public abstract class ViewModelTextBinding extends ViewDataBinding {

    public final TextView textView;
    /**
     * Set by the subclass's setViewModel and read in executeBindings.
     */
    public ThemeColorViewModel viewModel;

    public ViewModelTextBinding(Object component, View root, TextView view) {
        super(component, root, 1);
        this.textView = view;
    }

    public abstract void setRowItem(WebViewFragment item);

    public abstract void setViewModel(ThemeColorViewModel viewModel);
}
