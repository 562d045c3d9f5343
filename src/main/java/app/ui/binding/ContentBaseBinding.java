package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView titleView;

    public final BaseScreenBinding contentBinding;
    public final HeaderContentBase headerBinding;

    public ContentBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, BaseScreenBinding contentBinding, HeaderContentBase headerBinding) {
        super(bindingComponent, root, 2);
        this.root = rootLayout;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;

        // Get the bound views
        this.iconView = contentBinding.imageView;
        this.titleView = headerBinding.textView;
    }
}
