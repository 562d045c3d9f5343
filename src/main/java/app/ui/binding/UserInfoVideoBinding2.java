/*
 * Concrete binding that passes one UserInfoActivity down to four included child bindings. setUser
 * stores the user, sets a dirty bit and requests a rebind; executeBindings then takes the bits,
 * pushes the user into each child when needed and runs every child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to the same children, and onFieldChange turns a
 * child's change into that child's bit.
 */
package app.ui.binding;

import app.live.user.UserInfoActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.opensource.svgaplayer.SVGAImageView;

import jalsazo.camvideo.live.R;

public final class UserInfoVideoBinding2 extends UserInfoVideoBaseBinding {
  /**
   * Tells the library which included layouts sit where within the ten-slot bindings array it
   * builds when the layout is mapped.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Include entries for view index 0: binding slots 2, 3 and 5 pair, in order, with the three
    // layout resources and the three names below.
    int[] _mstIncludeId = {2,
    3,
    5};
    int[] _inRoot =     {R.layout.nhj,
        R.layout.nhr,
        R.layout.ne2};
    String[] _includeLayouts = new String[]{
    ResourceLookup.stringLookup.decode("tract_include_activity_user_info_video_v2_2047356407ex"),
    ResourceLookup.stringLookup.decode("tract_include_activity_user_info_video_v2_489706942ex"),
    ResourceLookup.stringLookup.decode("tract_include_activity_user_info_video_v2_960418995ex")};
    sIncludes.setIncludes(0, _includeLayouts, _mstIncludeId, _inRoot);
    // View index 1 hosts a single include, placed in binding slot 4.
    sIncludes.setIncludes(1, new String[]{ResourceLookup.stringLookup.decode("tract_include_activity_user_info_video_v2_851996088ex")}, new int[] {4}
    , new int[]
    {R.layout.nh1});
    // Views found by id are mapped to binding slots 6 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h4d, 6);
    sViewsWithIds.put(R.id.h5q, 7);
    sViewsWithIds.put(R.id.kw2, 8);
    sViewsWithIds.put(R.id.kwy, 9);
  }
  // bits 0x1-0x8: included bindings changed, 0x10: user changed, 0x20: everything invalidated
  public long dirtyFlags;

  public UserInfoVideoBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ItemInfoBindingBase2 userInfoInclude, ImageView imageTop,
      ImageView imageBottom, AbstractImageBinding3 includeTwo, ImageView imageEnd,
      ImageActionBaseBinding includeThree, SVGAImageView svgaView, LinearLayout linearLayout,
      ContentBindingBase2 infoInclude) {
    super(_bindingComponent, _root, rootLayout, userInfoInclude, imageTop, imageBottom, includeTwo, imageEnd, includeThree, svgaView, linearLayout, infoInclude);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change arriving while this method
    // runs sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    UserInfoActivity user = mUser;
    // After setUser the flags are 0x10, and 0x10 & 0x30 is non-zero, so the user is pushed; if
    // only a child reported a change, say 0x1, then 0x1 & 0x30 is zero and no setter runs.
    if ((dirtyFlags & 0x30L) != 0) {

      userInfoInclude.setUser(user);

      includeTwo.setUser(user);

      includeThree.setUser(user);

      infoInclude.setUserInfo(user);
    }
    // Children are executed on every pass, whether or not the user was pushed, so their own
    // pending changes are applied too.
    executeBindingsOn(includeThree);
    executeBindingsOn(includeTwo);
    executeBindingsOn(userInfoInclude);
    executeBindingsOn(infoInclude);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    // Each child is invalidated as well, so a full rebind of this layout also rebuilds the
    // included views.
    includeThree.invalidateAll();
    includeTwo.invalidateAll();
    userInfoInclude.invalidateAll();
    infoInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Outstanding work in any child counts as pending for the parent.
    if (includeThree.hasPendingBindings()) {
      return true;
    }
    if (includeTwo.hasPendingBindings()) {
      return true;
    }
    if (userInfoInclude.hasPendingBindings()) {
      return true;
    }
    if (infoInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (23 == variableId) {
      setUser((UserInfoActivity) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(UserInfoActivity User) {
    // mUser is assigned first so the rebind requested below reads the new user.
    this.mUser = User;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children receive the same owner, so their observation follows the same lifecycle as this
    // layout.
    includeThree.setLifecycleOwner(lifecycleOwner);
    includeTwo.setLifecycleOwner(lifecycleOwner);
    userInfoInclude.setLifecycleOwner(lifecycleOwner);
    infoInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot's handler returns true only when it set a dirty bit; an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTwo(fieldId);
      case 1 :
        return onChangeInfoInclude(fieldId);
      case 2 :
        return onChangeUserInfoInclude(fieldId);
      case 3 :
        return onChangeIncludeThree(fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  public boolean onChangeIncludeTwo(int fieldId) {
    // Any other field id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeInfoInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public boolean onChangeUserInfoInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeThree(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
