/*
 * Holds the RecyclerView and the included list binding of one layout, plus emptyText copied from
 * that include's textView, so the include must be non-null. One observable local field is
 * declared, and bind attaches an instance to a view inflated from layout l2q.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final RecyclerView recyclerView;

    public final TextFrameBinding2 listBinding;

    public final TextView emptyText;

    static {
        NONE = 0;
    }

    public RoomListBaseBinding(Object _bindingComponent, View _root, RecyclerView listView, TextFrameBinding2 bindingList) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = listView;
        this.listBinding = bindingList;
        TextView textView = bindingList.textView;
        this.emptyText = textView;
    }

    public static RoomListBaseBinding bind(android.view.View view) {
        return (RoomListBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, jalsazo.camvideo.live.R.layout.l2q);
    }
}
