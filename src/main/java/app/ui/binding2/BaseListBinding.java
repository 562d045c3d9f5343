package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.ActionDetail;
import app.tabs.ActionItem;

/**
 * Base for bindings around one RecyclerView. It reserves no observable field slots.
 */
public abstract class BaseListBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView listView;


    public BaseListBinding(Object bindingComponent, View view,  RecyclerView recyclerView) {
        super( bindingComponent, view, 0);

        this.listView = recyclerView;
    }


    public abstract void setItem(@Nullable ActionItem item);
    public abstract void setDetail(@Nullable ActionDetail detail);
}
