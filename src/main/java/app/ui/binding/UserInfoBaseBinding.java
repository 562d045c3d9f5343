/*
 * Stores the views of a layout with an edit field, avatar, list, divider, container and four
 * included bindings. After storing its arguments, the constructor lifts the group and the title
 * view out of two of the includes so callers reach them directly. Four observed local-field slots
 * are reserved with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
   public static final int SHARED_FLAG = 0;
   public final ImageView avatarView;
   public final AbstractGroupBinding contentInclude;
   public final LinearLayout container;
   public final RecyclerView recyclerView;
   public final EditText nameEdit;
   public final EmptyBindingBase headerInclude;
   public final Group group;
   public final View divider;
   public final TextView titleView;
   public final AbstractTitleBinding2 headerBinding;
   public final AbstractNoteBinding footerBinding;

   public UserInfoBaseBinding(Object bindingComponent, View root, EditText nameEdit, EmptyBindingBase headerInclude, AbstractGroupBinding contentInclude, LinearLayout container, ImageView avatarView, RecyclerView recyclerView, View divider, AbstractTitleBinding2 headerBinding, AbstractNoteBinding footerBinding) {
      super(bindingComponent, root, 4);
      this.avatarView = avatarView;
      this.contentInclude = contentInclude;
      this.container = container;
      this.recyclerView = recyclerView;
      this.nameEdit = nameEdit;
      this.headerInclude = headerInclude;
      this.divider = divider;
      this.headerBinding = headerBinding;
      this.footerBinding = footerBinding;
      // These reads depend on the includes assigned above; a null contentInclude or headerBinding
      // throws a NullPointerException here.
      this.group = this.contentInclude.group;
      this.titleView = this.headerBinding.title;
      TextView noteView = this.footerBinding.note;
   }
}
