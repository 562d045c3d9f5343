/*
 * Holds views for three layout shapes behind one base class, and each constructor fills the fields
 * from its own view set. The first takes a two-image row binding and reads its left icon, right
 * icon and the row binding's bound view. The second takes a container, two images, and caption and
 * button bindings, and stores the caption view as header. The third takes two TextViews and a
 * user-item binding and reserves one local field instead of two. Non-final fields that a
 * constructor does not set stay null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ButtonIconBindingBase;
import app.ui.binding2.CaptionBindingBase;
import app.ui.binding2.UserItemBindingBase;
import jalsazo.camvideo.live.live.view.UserItemView;

public abstract class UserItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * holder and content are typed as Object because each constructor stores a different view or
     * binding type in them; callers must cast according to the layout.
     */
    public final Object holder;
    public final View icon;
    public final Object content;
    public Object item;
    public Object button;
    public Object header;
    public View footer;

    public UserItemBinding(Object bindingComponent, View root,
            DualImageRowBinding contentBinding,
            ImageView icon) {
        super(bindingComponent, root, 2);
        this.holder = contentBinding;
        this.icon = icon;
        // content and item receive the row's two icons and footer the bound view of its nested row
        // binding, so contentBinding must be non-null.
        content = contentBinding.leftIcon;
        item = contentBinding.rightIcon;
        footer = contentBinding.rowBinding.boundView;
    }

    public UserItemBinding(Object bindingComponent, View root,
            ConstraintLayout holder,
            AppCompatImageView icon,
            AppCompatImageView imgContent,
            CaptionBindingBase item,
            ButtonIconBindingBase button) {
        super(bindingComponent, root, 2);
        this.holder = holder;
        this.icon = icon;
        this.content = imgContent;
        this.item = item;
        this.button = button;
        this.header = item.caption;
        AppCompatImageView buttonIcon = button.buttonIcon;
    }

    public UserItemBinding(Object bindingComponent, View root,
            TextView holder,
            TextView icon,
            UserItemBindingBase content) {
        super(bindingComponent, root, 1);
        this.holder = holder;
        this.icon = icon;
        this.content = content;
        UserItemView userItemView = content.userItemView;
    }
}
