package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the game center dialog: its image, its list, and its two includes (the list header and
 * the title).
 */
public abstract class GameCenterBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AbstractRecyclerBinding headerBinding;
    public final RecyclerView recyclerView;
    public final AbstractTextViewBinding titleBinding;

    public GameCenterBaseBinding(Object bindingComponent, View root, ImageView imageView,
            AbstractRecyclerBinding headerBinding, RecyclerView recyclerView, AbstractTextViewBinding titleBinding) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
