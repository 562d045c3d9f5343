/*
 * Abstract data-binding base for a layout holding one RecyclerView, with setters for a
 * FansDialogFragment item and a String title and no observed local fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.telterix.ui.FansDialogFragment;

public abstract class FansClubRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public FansClubRecyclerBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        super( _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(FansDialogFragment Item);

    public abstract void setTitle(String Title);
}
