/*
 * Concrete binding for a user info card. The public constructor lets mapBindings turn the inflated
 * view tree into a 17-slot array guided by the static include and id tables, and the private
 * constructor passes the slots to UserProfileBinding, registers seven included bindings as
 * contained, clears mapping tags, tags the root with itself and invalidates everything. Field
 * changes in the included bindings set one bit each, 0x1 to 0x40, in mDirtyFlags; executeBindings
 * clears the bits and runs every included binding, while invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to the same seven.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView;

public final class UserInfoCardBinding2 extends UserProfileBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll replaces the value with 0x80, so the
   * binding reports pending work from the start.
   */
  public long mDirtyFlags = -1L;

  public UserInfoCardBinding2(View root, DataBindingComponent component) {
    // Slot 0 is the outer ConstraintLayout, 1 and 2 are inner ConstraintLayouts, 3 to 9 are
    // included bindings, and 10 to 16 are views found by resource id.
    this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
  }

  private UserInfoCardBinding2(DataBindingComponent component, View root, Object[] tempBindings) {
    // The casts must agree with the static tables; slot 16, for instance, is the view with id
    // ivAvatar and is cast to AvatarImageView.
    super(component, root, (BaseViewBinding3) tempBindings[3],
        (BaseUserInfoCardBinding) tempBindings[4], (BaseFlexboxBinding) tempBindings[9],
        (ConstraintLayout) tempBindings[1], (ConstraintLayout) tempBindings[2],
        (ContentLayoutBinding2) tempBindings[7], (ImageView) tempBindings[10],
        (AvatarImageView) tempBindings[16], (ImageView) tempBindings[12],
        (BaseSvgaImageBinding) tempBindings[5], (LinearLayout) tempBindings[13],
        (BaseUserInfoBinding) tempBindings[8], (BaseImageViewBinding) tempBindings[6],
        (TextView) tempBindings[11]);
    ViewDataBinding bannerBinding = this.bannerBinding;
    if (bannerBinding != null) {
      // Containment routes the included binding's rebind requests through this parent.
      setContainedBinding(bannerBinding);
    }
    ViewDataBinding statsBinding = this.statsBinding;
    if (statsBinding != null) {
      setContainedBinding(statsBinding);
    }
    ViewDataBinding bodyBinding = this.bodyBinding;
    if (bodyBinding != null) {
      setContainedBinding(bodyBinding);
    }
    // Tags used by mapBindings to find these layouts are cleared once the views are mapped.
    this.primaryLayout.setTag(null);
    this.secondaryLayout.setTag(null);
    ViewDataBinding animationBinding = this.animationBinding;
    if (animationBinding != null) {
      setContainedBinding(animationBinding);
    }
    ViewDataBinding headerBinding = this.headerBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    ((ConstraintLayout) tempBindings[0]).setTag(null);
    ViewDataBinding badgeBinding = this.badgeBinding;
    if (badgeBinding != null) {
      setContainedBinding(badgeBinding);
    }
    ViewDataBinding footerBinding = this.footerBinding;
    if (footerBinding != null) {
      setContainedBinding(footerBinding);
    }
    // Tagging the root with this binding lets later lookups on the view return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 is the bit just above the seven field bits 0x1 through 0x40, so it records a full
        // rebind apart from any single change.
        mDirtyFlags = 128L;
    }
    this.bannerBinding.invalidateAll();
    this.statsBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.footerBinding.invalidateAll();
    this.animationBinding.invalidateAll();
    this.badgeBinding.invalidateAll();
    this.bodyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock; the included bindings are checked only when they are
      // zero, stopping at the first with pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bannerBinding.hasPendingBindings()) {
        return true;
    }
    if (statsBinding.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (animationBinding.hasPendingBindings()) {
        return true;
    }
    if (badgeBinding.hasPendingBindings()) {
        return true;
    }
    if (bodyBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and every variable id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  // Marks the dirty bit of the included binding whose field changed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field ids map to bits: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8, 4 sets 0x10, 5
    // sets 0x20 and 6 sets 0x40; ids above 6 fall to the default and return false.
    switch (localFieldId) {
      case 0 : {
        // The cast fails with a ClassCastException if the reported object is of another binding
        // type.
        BaseUserInfoCardBinding footer = (BaseUserInfoCardBinding) object;
        return onChangeFooterBinding(fieldId);
      }
      case 1 : {
        BaseFlexboxBinding stats = (BaseFlexboxBinding) object;
        return onChangeStatsBinding(fieldId);
      }
      case 2 : {
        BaseUserInfoBinding badge = (BaseUserInfoBinding) object;
        return onChangeBadgeBinding(fieldId);
      }
      case 3 : {
        ContentLayoutBinding2 banner = (ContentLayoutBinding2) object;
        return onChangeBannerBinding(fieldId);
      }
      case 4 : {
        BaseImageViewBinding body = (BaseImageViewBinding) object;
        return onChangeBodyBinding(fieldId);
      }
      case 5 : {
        BaseViewBinding3 header = (BaseViewBinding3) object;
        return onChangeHeaderBinding(fieldId);
      }
      case 6 : {
        BaseSvgaImageBinding animation = (BaseSvgaImageBinding) object;
        // As in the other cases, only field id 0, which data binding uses for a change to the
        // whole observed object, marks the binding dirty; otherwise changed stays false.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  /**
   * Records a change from local field 5 by setting 0x20, only for field id 0; the lock keeps
   * concurrent flag updates from being lost.
   */
  public final boolean onChangeHeaderBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
      return true;
    }
    return false;
  }

  public final boolean onChangeBannerBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
      return true;
    }
    return false;
  }

  public final boolean onChangeBadgeBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
      return true;
    }
    return false;
  }

  /**
   * Called for local field 0; sets 0x1.
   */
  public final boolean onChangeFooterBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  public final boolean onChangeBodyBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatsBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing first under the lock means a change reported while the included bindings
        // execute leaves a new bit for the next pass.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(this.bannerBinding);
    executeBindingsOn(this.statsBinding);
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.animationBinding);
    executeBindingsOn(this.badgeBinding);
    executeBindingsOn(this.bodyBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Every included binding gets the same owner, so LiveData in each included layout follows this
    // binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    this.statsBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.animationBinding.setLifecycleOwner(lifecycleOwner);
    this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    this.bodyBinding.setLifecycleOwner(lifecycleOwner);
  }

  static {
    // Seventeen slots; each setIncludes call tells mapBindings which slots the include tags under
    // one parent slot fill, in the order of the tag strings and layout ids.
    sIncludes = new IncludedLayouts(17);
    String[] include0Layouts = new String[2];
    include0Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_1047278176ex");
    include0Layouts[1] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_1462407185ex");
    // Includes under slot 0 fill slots 3 and 4.
    sIncludes.setIncludes(0,
      include0Layouts,
      new int[]{3,4},
      new int[]{R.layout.o2b,
        R.layout.o2f});
    String[] include1Layouts = new String[4];
    include1Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_1321632503ex");
    include1Layouts[1] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_740257834ex");
    include1Layouts[2] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_1752128685ex");
    include1Layouts[3] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_1820634878ex");
    // Includes under slot 1 fill slots 5, 6, 7 and 9, skipping 8.
    sIncludes.setIncludes(1,
      include1Layouts,
      new int[]{5,6,7,9},
      new int[]{R.layout.o2e,
        R.layout.o2n,
        R.layout.o2k,
        R.layout.o2l});
    String[] include2Layouts = new String[1];
    include2Layouts[0] = FragmentPropFSourceHelper.sSourceHelper.getStringById("tract_include_fragment_dialog_user_info_card_2060649911ex");
    // The single include under slot 2 fills slot 8.
    sIncludes.setIncludes(2,
      include2Layouts,
      new int[]{8},
      new int[]{R.layout.o2o});
    // The seven resource ids map to slots 10 through 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.krq, 10);
    sViewsWithIds.put(R.id.igc, 11);
    sViewsWithIds.put(R.id.k0u, 12);
    sViewsWithIds.put(R.id.hgz, 13);
    sViewsWithIds.put(R.id.krj, 14);
    sViewsWithIds.put(R.id.ijo, 15);
    sViewsWithIds.put(R.id.ivAvatar, 16);
  }
}
