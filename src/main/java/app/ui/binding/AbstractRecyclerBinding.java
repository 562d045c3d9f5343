/*
 * Abstract binding holding one RecyclerView, with a setViewModel hook that takes the user object.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object componentHost, View rootView, RecyclerView recyclerView
) {
        // Zero local fields means the base class registers no change listeners for this layout.
        super(componentHost, rootView, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(UserInfoActivity user);

}
