/*
 * Builds the concrete binding for VipCardBaseBinding. The static block tells mapBindings where the
 * five includes and sixteen id'd views sit, and the constructor casts the 23 resulting slots into
 * the base constructor's parameter order. It then clears the tags of the two layouts, registers
 * the includes as contained, tags the root and invalidates everything. Rebinding, pending checks,
 * invalidation and the lifecycle owner are forwarded to all five includes. mDirtyFlags keeps one
 * bit per include and a full-rebind bit 32.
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

import jalsazo.camvideo.live.R;
import strings.StringLookup;

public final class VipCardBinding extends VipCardBaseBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray VIEWS_WITH_IDS;
   public long mDirtyFlags;

   static {
      // Includes directly under the root, slot 0, fill slots 2 to 5: slot 2 becomes headerBinding,
      // 3 actionBinding, 4 cardBinding and 5 footerBinding, as cast in the constructor.
      INCLUDES.setIncludes(
         0,
         new String[]{
            StringLookup.get("tract_include_activity_vip_card_1024666367ex"),
            StringLookup.get("tract_include_activity_vip_card_2142143812ex"),
            StringLookup.get("tract_include_activity_vip_card_328303054ex"),
            StringLookup.get("tract_include_activity_vip_card_1085020113ex")
         },
         new int[]{
            2,
            3,
            4,
            5
         },
         new int[]{
            R.layout.nf9,
            R.layout.nff,
            R.layout.nfl,
            R.layout.nf7
         }
      );
      // Slot 6, footerInclude, is nested in slot 1, the inner ConstraintLayout that becomes
      // rootLayout.
      INCLUDES.setIncludes(
         1,
         new String[]{
            StringLookup.get("tract_include_activity_vip_card_229826997ex")
         },
         new int[]{
            6
         },
         new int[]{
            R.layout.nfk
         }
      );
      // Slots 7 to 22 are views with ids, giving a total of 23 as passed to mapBindings.
      VIEWS_WITH_IDS = new SparseIntArray();
      // Slot 7 is cast to badgeView, 8 to avatarView, 9 to coverView, 10 to shadowView, 11 to
      // nameText and 12 to levelText, so the id order here does not follow the parameter order.
      VIEWS_WITH_IDS.put(R.id.kuc, 7);
      VIEWS_WITH_IDS.put(R.id.kx0, 8);
      VIEWS_WITH_IDS.put(R.id.k1k, 9);
      VIEWS_WITH_IDS.put(R.id.iwh, 10);
      VIEWS_WITH_IDS.put(R.id.i74, 11);
      VIEWS_WITH_IDS.put(R.id.ih0, 12);
      // Slots 13 to 22 go one-to-one, in order, to the trailing constructor parameters from
      // tvSettings to tvMin.
      VIEWS_WITH_IDS.put(R.id.tv_settings, 13);
      VIEWS_WITH_IDS.put(R.id.iv_card, 14);
      VIEWS_WITH_IDS.put(R.id.tv_gold, 15);
      VIEWS_WITH_IDS.put(R.id.tv_coin, 16);
      VIEWS_WITH_IDS.put(R.id.tv_gold_count, 17);
      VIEWS_WITH_IDS.put(R.id.cls2, 18);
      VIEWS_WITH_IDS.put(R.id.progress_view, 19);
      VIEWS_WITH_IDS.put(R.id.tv_day, 20);
      VIEWS_WITH_IDS.put(R.id.tv_hour, 21);
      VIEWS_WITH_IDS.put(R.id.tv_min, 22);
   }

   public VipCardBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings walks the tree from root once and returns the array the private constructor
      // reads by index.
      this(root, bindingComponent, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
   }

   private VipCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[1], (FooterBaseBinding)bindings[2], (ViewBaseBinding2)bindings[5], (ImageView)bindings[8], (ImageView)bindings[7], (ImageView)bindings[9], (VipCardScrollBinding)bindings[4], (VipCardTabsBinding)bindings[3], (TextView)bindings[11], (TextView)bindings[12], (VipCardLabelBinding)bindings[6], (View)bindings[10], (TextView)bindings[13], (ImageView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (View)bindings[19], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[22]);
      // All bits set; invalidateAll at the end replaces this with 32.
      this.mDirtyFlags = -1L;
      // Clears the tag through which mapBindings located the inner layout; the outer root's tag is
      // cleared below.
      this.rootLayout.setTag((Object)null);
      if (this.headerBinding != null) {
         // A contained include sends its rebind requests through this binding rather than
         // scheduling its own pass.
         setContainedBinding(this.headerBinding);
      }

      if (this.footerBinding != null) {
         setContainedBinding(this.footerBinding);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (this.cardBinding != null) {
         setContainedBinding(this.cardBinding);
      }

      if (this.actionBinding != null) {
         setContainedBinding(this.actionBinding);
      }

      if (this.footerInclude != null) {
         setContainedBinding(this.footerInclude);
      }

      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Only the flags are reset; the pass then runs each include's pending bindings in the
         // order below.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.actionBinding);
      executeBindingsOn(this.cardBinding);
      executeBindingsOn(this.footerBinding);
      executeBindingsOn(this.footerInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Its own flags are checked under the lock and the includes after it; the first pending one
      // returns true.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.actionBinding.hasPendingBindings()) {
         return true;
      }

      if (this.cardBinding.hasPendingBindings()) {
         return true;
      }

      if (this.footerBinding.hasPendingBindings()) {
         return true;
      }

      if (this.footerInclude.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 32 sits above the five per-include bits 1, 2, 4, 8 and 16; assigning rather than ORing
         // turns flags of 9 into 32.
         this.mDirtyFlags = 32L;
      }

      this.headerBinding.invalidateAll();
      this.actionBinding.invalidateAll();
      this.cardBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.footerInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids map to includes and bits: 0 header is bit 1, 1 footerInclude bit 2, 2 action bit
      // 4, 3 card bit 8 and 4 footerBinding bit 16. Example: local id 3 with field id 0 turns
      // flags 0 into 8, while field id 5 on the same include returns false and leaves them at 0.
      switch (localFieldId) {
         case 0:
            FooterBaseBinding changedHeader = (FooterBaseBinding)object;
            return this.onChangeHeaderBinding(fieldId);
         case 1:
            VipCardLabelBinding changedLabel = (VipCardLabelBinding)object;
            return this.onChangeFooterInclude(fieldId);
         case 2:
            VipCardTabsBinding changedTabs = (VipCardTabsBinding)object;
            return this.onChangeActionBinding(fieldId);
         case 3:
            VipCardScrollBinding changedCard = (VipCardScrollBinding)object;
            return this.onChangeCardBinding(fieldId);
         case 4:
            ViewBaseBinding2 changedFooter = (ViewBaseBinding2)object;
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
      // Gives each include the same owner, so live data inside them follows this lifecycle.
      super.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
      this.actionBinding.setLifecycleOwner(owner);
      this.cardBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
      this.footerInclude.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   /**
    * A whole-object change of the header include sets bit 1; other field ids are not handled.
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
    * Bit 2 belongs to footerInclude, the include nested in rootLayout.
    */
   public final boolean onChangeFooterInclude(int fieldId) {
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
    * Bit 8 belongs to the card include, whose content binding supplies most of the derived fields.
    */
   public final boolean onChangeCardBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 belongs to the action include, which supplies the tab layout.
    */
   public final boolean onChangeActionBinding(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }
}
