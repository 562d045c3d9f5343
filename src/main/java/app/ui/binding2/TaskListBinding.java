/*
 * Abstract data-binding base for a layout holding one RecyclerView. It has abstract setters for a
 * JoinDialogFragment item and a LivePageViewModel, and the 0 passed to super means it observes no
 * local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.JoinDialogFragment;
import app.live.vm.LivePageViewModel;

public abstract class TaskListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TaskListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(JoinDialogFragment Item);

    public abstract void setData(LivePageViewModel Data);
}
