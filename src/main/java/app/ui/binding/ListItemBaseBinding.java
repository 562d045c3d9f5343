package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout that holds four includes. The public view fields are taken from inside those
 * includes.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {
    public static final int BINDING_VERSION;
    public final ImageItemBinding includeImage;
    public final RecyclerItemBinding includeList;
    public final TextItemBinding includeText;
    public final TextView titleView;
    public final LabelItemBinding includeLabel;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    static {
        BINDING_VERSION = 0;
    }

    public ListItemBaseBinding(Object bindingComponent, View root, ImageItemBinding includeImage,
            RecyclerItemBinding includeList, TextItemBinding includeText, TextView titleView,
            LabelItemBinding includeLabel, TextView subtitleView) {
        // Four tracked observable slots, one for each include.
        super(bindingComponent, root, 4);
        this.includeImage = includeImage;
        this.includeList = includeList;
        this.includeText = includeText;
        this.titleView = titleView;
        this.includeLabel = includeLabel;
        this.subtitleView = subtitleView;
        // Reads into each include at construction, so no include passed in may be null.
        imageView = includeImage.imageView;
        recyclerView = includeList.recyclerView;
        textView = includeText.textView;
        TextView labelView = includeLabel.label;
    }
}
