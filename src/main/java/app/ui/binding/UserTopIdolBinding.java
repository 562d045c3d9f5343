/*
 * Builds the concrete binding for UserTopIdolBaseBinding. The static block tells mapBindings where
 * the five includes and four id'd views sit, and the constructor maps the resulting eleven slots
 * onto the base fields. It then registers the includes as contained, tags the root and invalidates
 * everything. Later rebinds, pending checks, invalidation and lifecycle changes are forwarded to
 * all five includes. mDirtyFlags holds one bit per include plus a full-rebind bit, and
 * onFieldChange sets a bit when an include reports a whole-object change.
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

public final class UserTopIdolBinding extends UserTopIdolBaseBinding {
   /**
    * Eleven slots: 0 is the root, 1 the inner ConstraintLayout, 2 to 6 the five includes and 7 to
    * 10 the views with ids.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long mDirtyFlags;

   static {
      // Includes directly under slot 0 go to slots 2, 4, 5 and 6. The constructor casts slot 2 to
      // titleBinding, 4 to headerBinding, 5 to footerBinding and 6 to tipBinding.
      INCLUDES.setIncludes(
         0,
         new String[]{
            StringLookup.get("tract_include_activity_user_top_idol_1884958682ex"),
            StringLookup.get("tract_include_activity_user_top_idol_723972051ex"),
            StringLookup.get("tract_include_activity_user_top_idol_49488748ex"),
            StringLookup.get("tract_include_activity_user_top_idol_1828789518ex")
         },
         new int[]{
            2,
            4,
            5,
            6
         },
         new int[]{
            R.layout.nf2,
            R.layout.nf6,
            R.layout.nf5,
            R.layout.nez
         }
      );
      // Index 1 describes the inner ConstraintLayout; its only include goes to slot 3, which the
      // constructor casts to listBinding.
      INCLUDES.setIncludes(
         1,
         new String[]{
            StringLookup.get("tract_include_activity_user_top_idol_1304028257ex")
         },
         new int[]{
            3
         },
         new int[]{
            R.layout.ne1
         }
      );
      // Slot 7 becomes avatarView, 8 levelText, 9 nameText and 10 listView, as cast in the
      // constructor.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.kx0, 7);
      VIEWS_WITH_IDS.put(R.id.iil, 8);
      VIEWS_WITH_IDS.put(R.id.i_i, 9);
      VIEWS_WITH_IDS.put(R.id.hw8, 10);
   }

   public UserTopIdolBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
   }

   private UserTopIdolBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // The slot count 11 must equal the IncludedLayouts size; otherwise the array indexes used
      // below go out of step.
      // Java allows statements before super here only because mapBindings is static and touches no
      // instance state.
      super(bindingComponent, root, (AbstractThumbBinding2)bindings[4], (BaseLayoutBinding2)bindings[2], (ImageView)bindings[7], (ImageHolderBinding)bindings[3], (RecyclerView)bindings[10], (ConstraintLayout)bindings[1], (AbstractCaptionBinding2)bindings[5], (TextView)bindings[9], (AbstractLabelBinding)bindings[6], (TextView)bindings[8]);
      // All bits set; invalidateAll at the end overwrites this with 32.
      this.mDirtyFlags = -1L;
      if (this.headerBinding != null) {
         // A contained include forwards its rebind requests here, so one pass covers the whole
         // tree.
         setContainedBinding(this.headerBinding);
      }

      if (this.titleBinding != null) {
         setContainedBinding(this.titleBinding);
      }

      if (this.listBinding != null) {
         setContainedBinding(this.listBinding);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Like the outer root above, the inner layout has the tag through which mapBindings located
      // it cleared.
      this.rootLayout.setTag((Object)null);
      if (this.footerBinding != null) {
         setContainedBinding(this.footerBinding);
      }

      if (this.tipBinding != null) {
         setContainedBinding(this.tipBinding);
      }

      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      // Schedules the first pass; the includes are not executed until it runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // The flags are only reset. This class has no variables of its own, so a pass consists of
         // running each include's pending bindings.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.titleBinding);
      executeBindingsOn(this.listBinding);
      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.tipBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Its own bits are checked under the lock and the includes outside it; any single pending
      // include makes the result true.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.titleBinding.hasPendingBindings()) {
         return true;
      }

      if (this.listBinding.hasPendingBindings()) {
         return true;
      }

      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.tipBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 32 is the bit above the per-include bits 1 to 16. Because this assigns, flags of 3
         // become 32, not 35.
         this.mDirtyFlags = 32L;
      }

      this.titleBinding.invalidateAll();
      this.listBinding.invalidateAll();
      this.headerBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.tipBinding.invalidateAll();
      // The includes are contained, so this one request covers the rebind work they were just
      // given.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids map to includes and bits: 0 header is bit 1, 1 footer bit 2, 2 title bit 4, 3
      // list bit 8 and 4 tip bit 16. Only field id 0, the whole-object change, marks dirty and
      // returns true. Example: id 3 with field 0 turns flags 0 into 8, and any other field leaves
      // them unchanged.
      switch (localFieldId) {
         case 0:
            AbstractThumbBinding2 changedHeader = (AbstractThumbBinding2)object;
            return this.onChangeHeaderBinding(fieldId);
         case 1:
            AbstractCaptionBinding2 changedFooter = (AbstractCaptionBinding2)object;
            return this.onChangeFooterBinding(fieldId);
         case 2:
            BaseLayoutBinding2 changedTitle = (BaseLayoutBinding2)object;
            return this.onChangeTitleBinding(fieldId);
         case 3:
            ImageHolderBinding changedList = (ImageHolderBinding)object;
            return this.onChangeListBinding(fieldId);
         case 4:
            AbstractLabelBinding changedTip = (AbstractLabelBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 16L;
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
      // Every include receives the same owner, so live data inside each one follows this
      // lifecycle.
      super.setLifecycleOwner(owner);
      this.titleBinding.setLifecycleOwner(owner);
      this.listBinding.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
      this.tipBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   /**
    * A whole-object change of the header include sets bit 1; other field ids are reported as not
    * handled.
    */
   public final boolean onChangeHeaderBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 belongs to the footer include.
    */
   public final boolean onChangeFooterBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 belongs to the title include.
    */
   public final boolean onChangeTitleBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 belongs to the list include.
    */
   public final boolean onChangeListBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }
}
