/*
 * Abstract base binding that pairs a title TextView with an included list layout whose
 * RecyclerView is exposed as listView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerViewBinding3 bodyBinding;
    public final RecyclerView listView;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Declares one observed local field. bodyBinding must be non-null, since its recyclerView is
     * read here.
     */
    public TextRecyclerBinding(final Object obj, final View root, final TextView titleText, final RecyclerViewBinding3 bodyBinding) {
        super(obj, root, 1);
        this.titleText = titleText;
        this.bodyBinding = bodyBinding;
        this.listView = bodyBinding.recyclerView;
    }
}
