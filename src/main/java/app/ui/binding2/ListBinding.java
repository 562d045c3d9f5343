/*
 * Gathers an image view, a directly held recycler view and two included child bindings, one
 * supplying a recycler view and one a text view. It declares two observable local fields to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AbstractRecyclerBinding headerBinding;
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AbstractTextViewBinding titleBinding;

    public ListBinding(Object _bindingComponent, View _root, ImageView iconImage, AbstractRecyclerBinding headerBinding, RecyclerView listView, AbstractTextViewBinding titleBinding) {
        super(_bindingComponent, _root, 2);
        this.iconImage = iconImage;
        this.headerBinding = headerBinding;
        // contentList is read from the header binding's recyclerView field, so headerBinding must
        // be non-null when this constructor runs, or a NullPointerException is thrown.
        this.contentList = headerBinding.recyclerView;
        this.listView = listView;
        this.titleBinding = titleBinding;
        TextView titleText = titleBinding.textView;
    }

}
