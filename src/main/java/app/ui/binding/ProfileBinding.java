/*
 * Binds a profile layout that combines three included child bindings with three directly mapped
 * views and forwards lifecycle, invalidation and execution to the children. The static block
 * describes which slots are includes and which are views with ids; mapBindings fills a seven-entry
 * array that the private constructor hands to MultiBindingBase. Dirty state uses bits 0x1, 0x2 and
 * 0x4 for child-binding changes and 0x8 for a full invalidation. executeBindings clears the flags
 * and then runs header, footer and tabs bindings in a fixed order.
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

public final class ProfileBinding extends MultiBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The three include tag strings come from ResourceLookup and must stay in the same order as
    // the ids and layouts given to setIncludes.
    final String[] sIncludesResources = new String[3];
    int sIncludesIndex = 0;
    sIncludesResources[sIncludesIndex++] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_change_963203545ex");
    sIncludesResources[sIncludesIndex++] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_change_437278799ex");
    sIncludesResources[sIncludesIndex++] = ResourceLookup.StringLookup.lookup("tract_include_activity_user_info_change_1689453127ex");
    // Seven entries cover the root (0), three includes (1 to 3) and three views found by id (4 to
    // 6).
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    final int[] sIncludesIds = new int[3];
    int sIncludesIdIndex = 0;
    sIncludesIds[sIncludesIdIndex++] = 1;
    sIncludesIds[sIncludesIdIndex++] = 2;
    sIncludesIds[sIncludesIdIndex++] = 3;
    // Index 0 means these includes sit inside the root view; include slots 1, 2 and 3 receive
    // include_name_text, include_nickname and include_header respectively.
    sIncludes.setIncludes(0, sIncludesResources, sIncludesIds, new int[] {
        R.layout.include_name_text,
        R.layout.include_nickname,
        R.layout.include_header});
    // Views located by resource id instead of tags: infoText goes to slot 4, ivAvatar to 5 and
    // infoIcon to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoText, 4);
    sViewsWithIds.put(R.id.ivAvatar, 5);
    sViewsWithIds.put(R.id.infoIcon, 6);
  }

  public ProfileBinding(View root,
      DataBindingComponent bindingComponent) {
    // The array returned here has seven elements, matching the count given to IncludedLayouts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // the views are mapped once, before the base constructor runs
  private ProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 3 (header include), 5 (ivAvatar), 6 (infoIcon), 2 (nickname include), 1 (name-text
    // include) and 4 (infoText) are passed in that order.
    super(bindingComponent, root
         , (HeaderBaseBinding2) bindings[3]
         , (ImageView) bindings[5]
         , (ImageView) bindings[6]
         , (AbstractNicknameBinding) bindings[2]
         , (TitleBinding2) bindings[1]
         , (TextView) bindings[4]
    );
    // Registering each child as contained lets ViewDataBinding tie the child's rebinds and
    // lifecycle to this parent.
    if (this.header != null) {
      setContainedBinding(this.header);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.footer != null) {
      setContainedBinding(this.footer);
    }
    if (this.tabs != null) {
      setContainedBinding(this.tabs);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 8 sets only bit 0x8, the full-invalidation bit, distinct from the three change bits
      // set in onFieldChange.
      mDirtyFlags = 8;
    }
    // The children are invalidated too, so each rebinds its own views on the next pass.
    this.tabs.invalidateAll();
    this.footer.invalidateAll();
    this.header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child also counts, so a parent with flags 0 can still report true.
    if (this.tabs.hasPendingBindings()) {
      return true;
    }
    if (this.footer.hasPendingBindings()) {
      return true;
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 delegate to helpers and slot 2 is handled inline; each sets its own bit when
    // fieldId is 0, for example a change on slot 1 after invalidateAll turns 0x8 into 0xA.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTitleBinding(fieldId);
      case 1 :
        return onChangeHeaderHeaderTitleBinding(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    // Unknown slot ids make no flag change and report no change.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner so LiveData-backed values in them follow this parent's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.tabs.setLifecycleOwner(lifecycleOwner);
    this.footer.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are reset before the children run, so a change arriving during their execution sets
      // a fresh bit instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.tabs);
    executeBindingsOn(this.footer);
    executeBindingsOn(this.header);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  // field id 0 stands for a change of the whole included binding
  public final boolean onChangeHeaderTitleBinding(int fieldId) {
    // Any other fieldId returns false, leaving flags unchanged and requesting no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Mirrors onChangeHeaderTitleBinding but sets bit 0x2, for local field slot 1.
   */
  public final boolean onChangeHeaderHeaderTitleBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
