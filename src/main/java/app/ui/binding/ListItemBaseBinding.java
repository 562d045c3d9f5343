/*
 * Abstract data-binding base for a list-item layout built from four included bindings and two text
 * views. The constructor stores each include under a field whose name differs from its parameter.
 * It then lifts the image, recycler and text views out of three includes so callers reach them
 * without going through the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final ImageHolderBinding2 includeHeader;
    public final RecyclerBinding3 includeBody;
    public final TextHolderBinding2 includeFooter;
    public final TextView titleView;
    public final TextCardBinding3 includeContent;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    static {
        BINDING_VERSION = 0;
    }

    public ListItemBaseBinding(Object bindingComponent, View root, ImageHolderBinding2 includeImage,
            RecyclerBinding3 includeList, TextHolderBinding2 includeText, TextView titleView,
            TextCardBinding3 includeLabel, TextView subtitleView) {
        // Four observed local fields, one for each include argument.
        super(bindingComponent, root, 4);
        // Parameters map to fields by position, not by name: includeImage becomes includeHeader,
        // includeList becomes includeBody, includeText becomes includeFooter and includeLabel
        // becomes includeContent.
        this.includeHeader = includeImage;
        this.includeBody = includeList;
        this.includeFooter = includeText;
        this.titleView = titleView;
        this.includeContent = includeLabel;
        this.subtitleView = subtitleView;
        // All four includes are dereferenced here, so a null include throws during construction.
        imageView = includeImage.imageView;
        recyclerView = includeList.recyclerView;
        textView = includeText.textView;
        TextView labelView = includeLabel.textView;
    }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static ListItemBaseBinding bind(View view) {
        // The generic result is cast to this return type, so a view whose tag names a layout of
        // another binding class fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
