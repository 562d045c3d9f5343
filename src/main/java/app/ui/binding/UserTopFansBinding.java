/*
 * Builds a concrete binding for a layout with three included bindings under its root and six views
 * found by id. The static block describes where each include and id'd view goes, mapBindings fills
 * a ten-slot array from the view tree, and the private constructor hands those slots to the base
 * class. It then marks the includes as contained, tags the root with itself and invalidates
 * everything. Rebinding, pending checks, invalidation and the lifecycle owner all fan out to the
 * three includes, while mDirtyFlags records which include reported a whole-object change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import strings.StringLookup;

public final class UserTopFansBinding extends ProfileHeaderBindingBase {
   /**
    * Ten slots: 0 is the root, 1 to 3 the includes and 4 to 9 the views listed below.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long mDirtyFlags;

   static {
      // Index 0 places these three includes directly under slot 0, the root; each one lands in the
      // slot and uses the layout at the same position of the two int arrays.
      INCLUDES.setIncludes(
         0,
         new String[]{
            StringLookup.get("tract_include_activity_user_top_fans_617708145ex"),
            StringLookup.get("tract_include_activity_user_top_fans_1192214055ex"),
            StringLookup.get("tract_include_activity_user_top_fans_2052195329ex")
         },
         new int[]{
            1,
            2,
            3
         },
         new int[]{
            2131558976,
            R.layout.nek,
            R.layout.nes
         }
      );
      // While mapBindings walks the tree, it looks each view's id up here and puts the view in the
      // mapped slot, 4 to 9.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.i5c, 4);
      VIEWS_WITH_IDS.put(R.id.kx0, 5);
      VIEWS_WITH_IDS.put(R.id.iil, 6);
      VIEWS_WITH_IDS.put(R.id.k1k, 7);
      VIEWS_WITH_IDS.put(R.id.i9a, 8);
      VIEWS_WITH_IDS.put(R.id.hw8, 9);
   }

   public UserTopFansBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
   }

   private UserTopFansBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // contentLayout is cast but never passed on or tagged.
      // The argument order follows the super signature, not the slot order, so slot 2 comes before
      // slot 1 here.
      super(
         bindingComponent,
         root,
         (FullProfileBinding)bindings[2],
         (ImageView)bindings[5],
         (ImageView)bindings[7],
         (RecyclerView)bindings[9],
         (TextView)bindings[8],
         (TextItemBinding3)bindings[1],
         (FansTextBinding)bindings[3],
         (TextView)bindings[6]
      );
      // Starts with every bit set; invalidateAll at the end replaces this with the single
      // full-rebind bit 8.
      this.mDirtyFlags = -1L;
      if (this.headerInclude != null) {
         // A contained include sends its rebind requests through this binding instead of
         // scheduling its own pass.
         setContainedBinding(this.headerInclude);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (this.tagInclude != null) {
         setContainedBinding(this.tagInclude);
      }

      if (this.statsInclude != null) {
         setContainedBinding(this.statsInclude);
      }

      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Only the flags are cleared; a pass consists of running each include's pending bindings
         // in the order below.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.tagInclude);
      executeBindingsOn(this.headerInclude);
      executeBindingsOn(this.statsInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Checks its own flags under the lock, then each include in turn; the first one with pending
      // work makes the answer true.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.tagInclude.hasPendingBindings()) {
         return true;
      }

      if (this.headerInclude.hasPendingBindings()) {
         return true;
      }

      if (this.statsInclude.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 8 is the bit above the per-include bits 1, 2 and 4; because this assigns rather than
         // ORs, flags of 5 become 8.
         this.mDirtyFlags = 8L;
      }

      this.tagInclude.invalidateAll();
      this.headerInclude.invalidateAll();
      this.statsInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 is the fans binding (bit 1), 1 the profile binding (bit 2) and 2 the text
      // binding (bit 4). Only field id 0, the data-binding id for a whole-object change, marks
      // dirty and returns true. Example: id 2 with field 0 turns flags 0 into 4.
      switch (localFieldId) {
         case 0:
            FansTextBinding changedFans = (FansTextBinding)object;
            return this.onChangeFansBinding(fieldId);
         case 1:
            FullProfileBinding changedProfile = (FullProfileBinding)object;
            return this.onChangeProfileBinding(fieldId);
         case 2:
            TextItemBinding3 changedText = (TextItemBinding3)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
               }

               return true;
            }

            return false;
         default:
            return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Hands the owner to each include so that live data bound inside them is observed with the
      // same lifecycle.
      super.setLifecycleOwner(owner);
      this.tagInclude.setLifecycleOwner(owner);
      this.headerInclude.setLifecycleOwner(owner);
      this.statsInclude.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public final boolean onChangeProfileBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean onChangeFansBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }
}
