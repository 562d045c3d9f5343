/*
 * Abstract data binding base holding one RecyclerView, passing zero local fields to
 * ViewDataBinding, and requiring subclasses to implement refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding  {

    public final RecyclerView recyclerView;

    public RecyclerBinding6(Object auditScene, View root, RecyclerView recyclerView) {
        super(auditScene, root, 0);
        this.recyclerView = recyclerView;
    }
    public abstract void refresh();
}
