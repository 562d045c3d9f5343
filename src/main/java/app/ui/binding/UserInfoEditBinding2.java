/*
 * Binds a user-info editing layout built from six included sub-layouts and four id-tagged views.
 * Static tables place them into twelve slots for mapBindings. The constructor hands the slots to
 * the superclass, registers each non-null include as a child and invalidates everything. The
 * binding holds no variables of its own, so its dirty flags only record observed changes and full
 * invalidation. Every rebind, pending check and lifecycle-owner change is forwarded to the six
 * includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.recyclerview.NoScrollBarRecyclerView;
import strings.StringCodec;

public final class UserInfoEditBinding2 extends UserInfoBaseBinding3 {
  /**
   * Twelve slots: 0 is the root LinearLayout, 1 a ConstraintLayout, 2 to 7 the includes and 8 to
   * 11 the views from VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
  static {
    final String[] includeLayouts0 = new String[] {
          StringCodec.decode("tract_include_fragment_user_info_edit_1650340344ex"),
          StringCodec.decode("tract_include_fragment_user_info_edit_1837259027ex"),
          StringCodec.decode("tract_include_fragment_user_info_edit_1768186025ex")};
    // Includes found inside slot 0 go to slots 2, 6 and 7, matched in order to layouts oca, ocg
    // and ocb.
    INCLUDES.setIncludes(0, includeLayouts0,
        new int[] {2, 6, 7},
        new int[] {R.layout.oca, R.layout.ocg, R.layout.ocb});
    final String[] includeLayouts1 = new String[] {
          StringCodec.decode("tract_include_fragment_user_info_edit_597043614ex"),
          StringCodec.decode("tract_include_fragment_user_info_edit_322915320ex"),
          StringCodec.decode("tract_include_fragment_user_info_edit_899544355ex")};
    // Includes nested inside slot 1 go to slots 3, 4 and 5, so slot 1 must be the parent of those
    // three layouts.
    INCLUDES.setIncludes(1, includeLayouts1,
        new int[] {3, 4, 5},
        new int[] {R.layout.oce, R.layout.och, R.layout.ocf});
  }
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // Views found by these ids fill slots 8 to 11 in the order listed.
    VIEW_IDS.put(R.id.kv8, 8);
    VIEW_IDS.put(R.id.hro, 9);
    VIEW_IDS.put(R.id.hwu, 10);
    VIEW_IDS.put(R.id.iu_, 11);
  }

  public UserInfoEditBinding2(View p_root, DataBindingComponent p_bindingComponent) {
    this(p_root, p_bindingComponent, mapBindings(p_bindingComponent, p_root, 12, INCLUDES, VIEW_IDS));
  }
  private UserInfoEditBinding2(View p_root, DataBindingComponent p_bindingComponent, Object[] bindings) {
    // Each slot is cast to the type the superclass expects. A slot whose view or include
    // mapBindings did not find stays null.
    super(p_bindingComponent, p_root, (IncludeBindingBase) bindings[2], (ViewBindingHolder) bindings[7], (LayoutBindingBase2) bindings[4], (ImageView) bindings[8], (ConstraintLayout) bindings[1], (UserListBinding) bindings[6], (RecyclerView) bindings[9], (NoScrollBarRecyclerView) bindings[10], (TextViewBindingBase) bindings[5], (TextBindingHolder) bindings[3], (View) bindings[11]);
    if (includeTask != null) {
      setContainedBinding(includeTask);
    }
    if (userInfoLayout != null) {
      setContainedBinding(userInfoLayout);
    }
    if (userInfoTitle != null) {
      setContainedBinding(userInfoTitle);
    }
    // Clears the layout tags that mapBindings read, so these views carry no binding tags
    // afterwards.
    this.userInfoContainer.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    if (userInfoHeader != null) {
      setContainedBinding(userInfoHeader);
    }
    if (ratingInclude != null) {
      setContainedBinding(ratingInclude);
    }
    if (tagInclude != null) {
      setContainedBinding(tagInclude);
    }
    // Stores this binding on the root view under R.id.dataBinding so it can be found again from the view.
    p_root.setTag(R.id.dataBinding, this);
    // Field initialization has set mDirtyFlags to -1 by now. invalidateAll replaces it with 0x40
    // and marks each include dirty.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: any bits set earlier are dropped and only the
      // full-rebind bit 0x40 remains.
      mDirtyFlags = 0x40L;
    }
    includeTask.invalidateAll();
    tagInclude.invalidateAll();
    userInfoTitle.invalidateAll();
    ratingInclude.invalidateAll();
    userInfoHeader.invalidateAll();
    userInfoLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // After this binding's own flags, the includes are checked one by one, stopping at the first
    // one that has work.
    if (includeTask.hasPendingBindings()) {
      return true;
    }
    if (tagInclude.hasPendingBindings()) {
      return true;
    }
    if (userInfoTitle.hasPendingBindings()) {
      return true;
    }
    if (ratingInclude.hasPendingBindings()) {
      return true;
    }
    if (userInfoHeader.hasPendingBindings()) {
      return true;
    }
    if (userInfoLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and ignores the value, returning true in every case.
    return true;
  }
  // Each observed include sets its own dirty bit when it reports a full change (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10, and id 5 maps to 0x20. For
        // example, a full change on id 3 sets 0x8.
        return onChangeNickname(fieldId);
      case 1 :
        return onChangeLayout(fieldId);
      case 2 :
        return onChangeViewHolder(fieldId);
      case 3 :
        return onChangeTextHolder(fieldId);
      case 4 :
        return onChangeUserList(fieldId);
      case 5 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      default :
        return false;
    }
  }
  public final boolean onChangeNickname(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewHolder(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTextHolder(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserList(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    // All bits are cleared together and none of them selects work here, since every include is
    // executed each time.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(includeTask);
    executeBindingsOn(tagInclude);
    executeBindingsOn(userInfoTitle);
    executeBindingsOn(ratingInclude);
    executeBindingsOn(userInfoHeader);
    executeBindingsOn(userInfoLayout);
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that LiveData in each include follows the same lifecycle.
    includeTask.setLifecycleOwner(lifecycleOwner);
    tagInclude.setLifecycleOwner(lifecycleOwner);
    userInfoTitle.setLifecycleOwner(lifecycleOwner);
    ratingInclude.setLifecycleOwner(lifecycleOwner);
    userInfoHeader.setLifecycleOwner(lifecycleOwner);
    userInfoLayout.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Starts at -1 until the constructor's invalidateAll sets 0x40.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
