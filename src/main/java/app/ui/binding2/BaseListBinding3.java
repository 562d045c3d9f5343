/*
 * Holds the child views of an inflated list layout as final fields, so callers reach them without
 * lookups. The constructor also copies two views out of the included bindings. The class is
 * abstract, so a subclass supplies the binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final BaseProgressBinding listBinding;
    public final RecyclerView infoBinding;
    public final BaseListBinding2 baseListBinding;
    public final TextView textView;
    public final ProgressBar titleView;
    public final RecyclerView secondRecycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseListBinding3(Object _bindingComponent, View _root
            , BaseProgressBinding listBinding, RecyclerView infoBinding
            , BaseListBinding2 baseListBinding, TextView textView) {
        // The 2 is the number of observable local field slots the base class reserves. The later
        // reads of listBinding.progressBar and baseListBinding.listView mean both included
        // bindings must be non-null, or construction throws NullPointerException.
        super( _bindingComponent, _root, 2 );
        this.listBinding = listBinding;
        this.infoBinding = infoBinding;
        this.baseListBinding = baseListBinding;
        this.textView = textView;
        this.titleView = listBinding.progressBar;
        this.secondRecycler = baseListBinding.listView;
    }
}
