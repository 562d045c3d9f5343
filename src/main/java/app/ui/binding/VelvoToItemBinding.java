/*
 * Binds an item layout made of five included sub-layouts and five id-tagged views. All of them are
 * passed ready-made to the public constructor and handed straight to the superclass. The static
 * tables describe eleven slots: the root in 0, the includes in 1 to 5 and the views in 6 to 10.
 * Observed changes and full invalidation set bits in mDirtyFlags. Each rebind, pending check and
 * lifecycle-owner change is forwarded to the five includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;
import strings.StringCodec;

public final class VelvoToItemBinding extends ProfileHeaderBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
  static {
    final String[] includeLayouts0 = new String[] {
          StringCodec.decode("tract_include_item_fake_match_1918571818ex"),
          StringCodec.decode("tract_include_item_fake_match_1238142444ex"),
          StringCodec.decode("tract_include_item_fake_match_814463721ex"),
          StringCodec.decode("tract_include_item_fake_match_140978686ex"),
          StringCodec.decode("tract_include_item_fake_match_1799925046ex")};
    // Includes inside root slot 0 are stored in slots 1 to 5, matched in order to layouts obx,
    // obq, obu, obr and obw.
    INCLUDES.setIncludes(0, includeLayouts0,
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.obx, R.layout.obq, R.layout.obu, R.layout.obr, R.layout.obw});
  }
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // These ids fill slots 6 to 10 in the order listed.
    VIEW_IDS.put(R.id.h42, 6);
    VIEW_IDS.put(R.id.ini, 7);
    VIEW_IDS.put(R.id.iu6, 8);
    VIEW_IDS.put(R.id.h1x, 9);
    VIEW_IDS.put(R.id.h_b, 10);
  }

  public VelvoToItemBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageOnlyBaseBinding mHeader, ImageBaseBinding6 mContent, ImageView mExtra, ImageView mFooter, SvgaBaseBinding2 mLeftView, SVGAImageView mRightView, TextBaseBinding22 mTitleView, TextView mSubtitleView, TextBaseBinding8 mRightHeader, View mRightExtra) {
    // Only forwards the arguments. No child registration, tag clearing or invalidateAll happens
    // here.
    super(_bindingComponent, _root, container, mHeader, mContent, mExtra, mFooter, mLeftView, mRightView, mTitleView, mSubtitleView, mRightHeader, mRightExtra);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x20, the full-rebind bit, then invalidates each include.
      mDirtyFlags = 0x20L;
    }
    bannerBinding.invalidateAll();
    svgaBinding.invalidateAll();
    subtitleBinding.invalidateAll();
    avatarBinding.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // This binding's own flags are checked first, then the includes in order, returning at the
    // first one with pending work.
    if (bannerBinding.hasPendingBindings()) {
      return true;
    }
    if (svgaBinding.hasPendingBindings()) {
      return true;
    }
    if (subtitleBinding.hasPendingBindings()) {
      return true;
    }
    if (avatarBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id, ignores the value and returns true.
    return true;
  }
  // Each observed include sets its own dirty bit when it reports a full change (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0 to 3 go to helpers that set 0x1, 0x2, 0x4 and 0x8, and id 4 sets 0x10. For
        // example, a full change on id 2 calls onChangeAge and sets 0x4.
        return onChangeName(fieldId);
      case 1 :
        return onChangeRegion(fieldId);
      case 2 :
        return onChangeAge(fieldId);
      case 3 :
        return onChangeScore(fieldId);
      case 4 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      default :
        return false;
    }
  }
  public final boolean onChangeName(int fieldId) {
    // Only fieldId 0, a change of the whole observed object, sets the bit and returns true; other
    // field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRegion(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAge(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeScore(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    // Clears every bit at once; the includes are run regardless of which bits were set.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(bannerBinding);
    executeBindingsOn(svgaBinding);
    executeBindingsOn(subtitleBinding);
    executeBindingsOn(avatarBinding);
    executeBindingsOn(titleBinding);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed to each include after the superclass stores it.
    super.setLifecycleOwner(lifecycleOwner);
    bannerBinding.setLifecycleOwner(lifecycleOwner);
    svgaBinding.setLifecycleOwner(lifecycleOwner);
    subtitleBinding.setLifecycleOwner(lifecycleOwner);
    avatarBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Has no initializer, so it is 0 until invalidateAll or a field change sets a bit.
   */
  public long mDirtyFlags;
}
