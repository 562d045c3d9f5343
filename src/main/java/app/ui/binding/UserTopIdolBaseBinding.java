/*
 * Stores the views of a layout with five included bindings, an avatar, a list and two text views.
 * The constructor saves its arguments, then fills iconView, countText and descText from the list,
 * footer and tip includes. It reserves five observed local-field slots, which match the local ids
 * 0 to 4 that UserTopIdolBinding.onFieldChange handles. bind returns the binding for an already
 * inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserTopIdolBaseBinding extends ViewDataBinding {
   public static final int CONST_FLAG = 0;
   public final AbstractThumbBinding2 headerBinding;
   public final BaseLayoutBinding2 titleBinding;
   public final ImageView iconView;
   public final ImageView avatarView;
   public final ImageHolderBinding listBinding;
   public final RecyclerView listView;
   public final TextView levelText;
   public final AbstractCaptionBinding2 footerBinding;
   public final ConstraintLayout rootLayout;
   public final TextView nameText;
   public final TextView countText;
   public final TextView descText;
   public final AbstractLabelBinding tipBinding;

   public UserTopIdolBaseBinding(Object bindingComponent, View root, AbstractThumbBinding2 headerBinding, BaseLayoutBinding2 titleBinding, ImageView avatarView, ImageHolderBinding listBinding, RecyclerView listView, ConstraintLayout rootLayout, AbstractCaptionBinding2 footerBinding, TextView nameText, AbstractLabelBinding tipBinding, TextView levelText) {
      // Five slots, one for each include whose changes the subclass tracks.
      super(bindingComponent, root, 5);
      this.headerBinding = headerBinding;
      this.titleBinding = titleBinding;
      this.avatarView = avatarView;
      this.listBinding = listBinding;
      this.listView = listView;
      this.rootLayout = rootLayout;
      this.footerBinding = footerBinding;
      this.nameText = nameText;
      this.tipBinding = tipBinding;
      this.levelText = levelText;
      // Reads from the includes stored above; a null headerBinding, listBinding, footerBinding or
      // tipBinding throws a NullPointerException here.
      ImageView thumbView = this.headerBinding.thumb;
      this.iconView = this.listBinding.imageView;
      this.countText = this.footerBinding.caption;
      this.descText = this.tipBinding.label;
   }

    /** Binds an inflated view of this binding's layout; the layout is read from the view's tag. */
    public static UserTopIdolBaseBinding bind(View view) {
        // The generic result is cast to this type on return, so a view tagged by another binding
        // layout fails with a ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
