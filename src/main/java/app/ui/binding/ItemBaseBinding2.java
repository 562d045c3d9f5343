/*
 * Abstract base for an item binding built around one included child, itemBinding, plus one image
 * view. It copies eleven views from that child and from its nested includes into its own final
 * fields, so callers reach them without walking the child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final ImageView closeButton;
    public final TextView titleView;
    public final TextView contentView;
    public final TextView subtitleView;
    public final TextView messageView;
    public final TextView bodyView;
    public final TextView actionView;
    public final TextView footerView;
    public final TextView countView;
    public final ImageView headerView;
    public final ImageView imageView;
    public final ImageView avatarView;

    public final BaseScreenBinding itemBinding;

    public ItemBaseBinding2(Object bindingComponent, View root, ImageView imageView, BaseScreenBinding itemBinding) {
        // One local field slot, for the single included itemBinding.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.itemBinding = itemBinding;

        // Get the bound views
        this.headerView = itemBinding.headerInclude.imageView;
        this.avatarView = itemBinding.avatarView;
        this.closeButton = itemBinding.closeButton;
        this.titleView = itemBinding.titleView;
        this.contentView = itemBinding.contentInclude.textView;
        this.subtitleView = itemBinding.subtitleView;
        this.messageView = itemBinding.messageView;
        this.footerView = itemBinding.footerInclude.textView;
        this.actionView = itemBinding.actionInclude.textView;
        this.countView = itemBinding.countView;
        this.bodyView = itemBinding.bodyInclude.textView;
    }
}
