/*
 * Abstract base holding a header and an item child binding, plus an avatar image, a content layout
 * and two text views. It passes 2 local fields to ViewDataBinding, one per child observed by
 * UserInfoEditBinding.onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserListBinding extends ViewDataBinding  {

    public final ViewBindingBase2 headerBinding;
    public final ImageView avatarView;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ItemTextBinding itemBinding;

    public UserListBinding(Object auditScene, View root, ViewBindingBase2 headerBinding, ImageView avatarView,
        ConstraintLayout contentLayout, RecyclerView mainScroller, TextView titleText, ItemTextBinding itemBinding,
        TextView subtitleText) {
        // With a count of 2, a subclass may use local field ids 0 and 1.
        super(auditScene, root, 2);
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemBinding = itemBinding;
        this.subtitleText = subtitleText;
    }
}
