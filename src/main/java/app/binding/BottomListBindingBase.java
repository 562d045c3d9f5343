/*
 * Abstract binding for the bottom list dialog layout. It holds a title TextView and an included
 * RecyclerBinding, and exposes that binding's RecyclerView directly as recyclerView. inflate
 * builds the binding from dialog_common_bottom_list with the default DataBindingComponent, no
 * parent and no attachment, while subclasses feed a BottomListDialog through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BottomListDialog;

public abstract class BottomListBindingBase extends ViewDataBinding {

    public final RecyclerBinding listBinding;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public BottomListDialog item;
    public static final int defaultIndex = 0;

    public BottomListBindingBase(Object component, View root, RecyclerBinding recyclerBinding, TextView textView) {
        // The 1 reserves one local observable slot, which the concrete subclass handles as slot 0
        // in onFieldChange.
        super(component, root, 1);
        listBinding = recyclerBinding;
        titleView = textView;
        // recyclerBinding must be non-null because its view is read here.
        recyclerView = recyclerBinding.recyclerView;
    }

    public abstract void setItem(BottomListDialog item);

    public static BottomListBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_common_bottom_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
