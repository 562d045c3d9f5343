/*
 * Concrete binding for the intimacy level-up banner that wires its three included bindings into
 * the view tree and forwards lifecycle, invalidation and binding passes to each of them. Change
 * reports from the included bindings, routed by local field id, set separate dirty bits, while
 * executeBindings clears all bits and writes no views of its own. hasPendingBindings reports work
 * if this binding or any included binding has pending changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

import util.StringDecoder;

public final class IntimacyLevelUpBinding extends IntimacyBannerBinding {
  /**
   * Seven slots: 0 and 1 are layouts, 2 to 4 are included bindings, and 5 and 6 are views found by
   * id.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
  
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  public long mDirtyFlags;
  
  public IntimacyLevelUpBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings uses INCLUDES for slots 2 to 4 and VIEWS_WITH_IDS for slots 5 and 6.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  
  private IntimacyLevelUpBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3 is the banner, 4 the intimacy binding, 5 and 6 the left and right avatars, and 2 the
    // tip.
    super(bindingComponent, view, (ImageHolderBinding)bindings[3], (ImageBindingBase)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TitleBindingBase)bindings[2]);
    // -1 keeps every bit dirty until invalidateAll sets the flags to 8.
    this.mDirtyFlags = -1L;
    ViewDataBinding banner = this.banner;
    if (banner != null)
      setContainedBinding(banner);
    ViewDataBinding intimacyBinding = this.intimacyBinding;
    if (intimacyBinding != null)
      setContainedBinding(intimacyBinding);
    ((FrameLayout)bindings[0]).setTag((Object)null);
    ((ConstraintLayout)bindings[1]).setTag((Object)null);
    ViewDataBinding tip = this.tip;
    if (tip != null)
      setContainedBinding(tip);
    // Tagging the root view attaches this binding to it.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // The included bindings run in the order tip, banner, intimacy, the same order used by
    // invalidateAll and hasPendingBindings.
    executeBindingsOn(this.tip);
    executeBindingsOn(this.banner);
    executeBindingsOn(this.intimacyBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    }
    if (this.tip.hasPendingBindings())
      return true; 
    if (this.banner.hasPendingBindings())
      return true; 
    if (this.intimacyBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    this.tip.invalidateAll();
    this.banner.invalidateAll();
    this.intimacyBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is handled as the tip (bit 0x1), 1 as the intimacy binding (bit 0x2) and 2 as the
    // banner (bit 0x4); any other id, or any field id other than 0, reports no change.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2)
          return false; 
        ImageHolderBinding imageHolderBinding = (ImageHolderBinding)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      } 
      ImageBindingBase imageBindingBase = (ImageBindingBase)object;
      return onChangeLevelInfo(fieldId);
    } 
    TitleBindingBase titleBindingBase = (TitleBindingBase)object;
    return onChangeUserInfo(fieldId);
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.tip.setLifecycleOwner(lifecycleOwner);
    this.banner.setLifecycleOwner(lifecycleOwner);
    this.intimacyBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Every variable id is reported as accepted and nothing is stored.
    return true;
  }
  
  public final boolean onChangeLevelInfo(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x2 is recorded only for field 0; other field ids return false and leave the flags
        // unchanged.
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  public final boolean onChangeUserInfo(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 is recorded only for field 0, which local field 0 passes through from the tip.
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  static {
    String[] layouts = { StringDecoder.decode("tract_include_layout_banner_intimacy_level_up_2004294237ex"),
        StringDecoder.decode("tract_include_layout_banner_intimacy_level_up_2125440401ex"),
        StringDecoder.decode("tract_include_layout_banner_intimacy_level_up_296965189ex") };
    // Slot 1 includes three layouts at binding indexes 2, 3 and 4, in the same order as the layout
    // ids.
    INCLUDES.setIncludes(1, layouts, new int[] { 2, 3, 4 }, new int[] { R.layout.om8, R.layout.omc, R.layout.omd });
    VIEWS_WITH_IDS = new SparseIntArray();
    // These two ids map to the avatar slots 5 and 6 that the constructor casts to ImageView.
    VIEWS_WITH_IDS.put(R.id.k12, 5);
    VIEWS_WITH_IDS.put(R.id.k1w, 6);
  }
}
