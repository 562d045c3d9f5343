/*
 * Abstract binding base for a list-item layout with a root constraint layout, a RecyclerView, a
 * frame container, an image, a text and three child bindings. The constructor passes 3 local
 * fields to ViewDataBinding, stores each view and child binding, then copies one inner view out of
 * each child into titleView, iconView and subtitleView, so callers can reach those views without
 * going through the child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AbstractCaptionBinding3 itemBinding;

    @NonNull
    public final AbstractCaptionBinding4 actionBinding;

    @NonNull
    public final AbstractImageBinding6 cardBinding;

    /**
     * Only textView is passed in directly; titleView and subtitleView are read out of the item and
     * action child bindings in the constructor.
     */
    @NonNull
    public final TextView titleView, subtitleView, textView;

    @NonNull
    public final ImageView iconView;

    public ListItemBinding3(Object bindingComponent, @NonNull View boundView, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout frameContainer, @NonNull ImageView imageView, @NonNull AbstractCaptionBinding3 itemBinding, @NonNull AbstractImageBinding6 cardBinding, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull AbstractCaptionBinding4 actionBinding) {
        super(bindingComponent, boundView, 3);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.itemBinding = itemBinding;
        this.cardBinding = cardBinding;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.actionBinding = actionBinding;
        // These reads must come after the child bindings are stored, and each one dereferences a
        // constructor argument, so a null child binding throws here.
        this.titleView = itemBinding.textView;
        this.iconView = cardBinding.imageView;
        this.subtitleView = actionBinding.captionView;
    }

    final public static int BINDING_INDEX = 0;

}
