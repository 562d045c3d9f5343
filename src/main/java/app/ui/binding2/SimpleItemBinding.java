/*
 * Binding for a layout with one subtitle TextView that writes nothing to its views:
 * executeBindings only clears the dirty flags, the item and user info setters are empty, and
 * onFieldChange reports no changes.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.live.vm.LivePageViewModel;
import app.telterix.ui.JoinDialogFragment;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class SimpleItemBinding extends MediaActionbBinding {
    public long dirtyFlags;

    /**
     * Only passes the parts to the parent; the view-based constructor sets the flags, the tags and
     * the first invalidation.
     */
    public SimpleItemBinding(Object bindingComponent, View root, TextView subTitle) {
      super(bindingComponent, root, subTitle);
   }

    public SimpleItemBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SimpleItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((TextView) bindings[0]));
        this.dirtyFlags = -1L;
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 4 marks a full refresh; because executeBindings only resets the flags, the next
         // pass just clears it.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 4 and 34 are cast to the item and user info types, dropped, and answered with true;
      // other ids return false.
      if (4 == variableId) {
         JoinDialogFragment item = (JoinDialogFragment) variable;
      } else {
         if (34 != variableId) {
            return false;
         }
         LivePageViewModel userInfo = (LivePageViewModel) variable;
      }

      return true;
   }

   @Override
   public final void setItem(JoinDialogFragment item) {}

   @Override
   public final void setUserInfo(LivePageViewModel userInfo) {}
}
