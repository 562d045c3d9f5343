/*
 * Binding for a winner list item with three variables: a SuperWinJoinUser, an Integer rank and a
 * CountItemModel, set through setVariable or the typed setters. Each setter stores its value, ORs
 * in its dirty bit and schedules a rebind. executeBindings snapshots and clears the flags, then
 * pushes only the changed values into the two included child bindings, the avatar image and the
 * visibility of imageView. mapBindings fills a 6-slot array from two includes and one id-mapped
 * view, and the constructor stores typed slots in GenericItemBaseBinding and registers both
 * includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.drasatec.SuperWinJoinUser;
import app.ui.binding.GenericItemBaseBinding;

import jalsazo.camvideo.live.R;
import ui.databinding.CountItemModel;

public final class SuperWinAvatarBinding extends GenericItemBaseBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    // 2 % 48 is 2, so split is 46, and the first tag is the 48-character literal with its last two
    // characters moved in front. The second tag does the same with split 44 on a 46-character
    // literal.
    String[] includes = new String[2];
    int split = 48 - 2 % 48;
    String head = "tract_include_item_super_win_avatar_1635771869ex".substring(0, split);
    includes[0] = "tract_include_item_super_win_avatar_1635771869ex".substring(split, 48).concat(head);
    int split1 = 46 - 2 % 46;
    String head1 = "tract_include_item_super_win_avatar_76537372ex".substring(0, split1);
    includes[1] = "tract_include_item_super_win_avatar_76537372ex".substring(split1, 46).concat(head1);
    // The two includes in the root take slots 3 and 4, from layouts oo3 and oo4.
    INCLUDES.setIncludes(0, includes, new int[]{3, 4}, new int[]{R.layout.oo3, R.layout.oo4});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot 5 is the only id-mapped view. Slots 1 and 2 are views that carry binding expressions,
    // found through their binding tags.
    SuperWinAvatarBinding.VIEWS_WITH_IDS.put(R.id.hyu, 5);
  }

  /**
   * Image whose resource follows the rank; it is taken from slot 2.
   */
  public final ImageView avatarView;

  public SuperWinAvatarBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }
  private SuperWinAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (layout oo4) becomes mainView and slot 3 (layout oo3) becomes itemBinding. Both are
    // stored under base types and cast back to their concrete binding classes wherever they are
    // used.
    super(bindingComponent, root
        , (app.ui.binding2.AbstractMixedBinding) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (app.ui.binding2.AbstractImageItemBinding) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    setContainedBinding((app.ui.binding2.AbstractMixedBinding) this.mainView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatarView = (android.widget.ImageView) bindings[2];
    // Clears the binding tags that mapBindings used to find these views.
    this.avatarView.setTag(null);
    this.imageView.setTag(null);
    setContainedBinding((app.ui.binding2.AbstractImageItemBinding) this.itemBinding);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is flag 5, the full-invalidate flag. Bits 2 to 4 track the three variables, and bits
      // 0 and 1 track changes reported through onFieldChange.
      mDirtyFlags = 0x20L;
    }
    ((app.ui.binding2.AbstractImageItemBinding) itemBinding).invalidateAll();
    ((app.ui.binding2.AbstractMixedBinding) mainView).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((app.ui.binding2.AbstractImageItemBinding) itemBinding).hasPendingBindings()) {
      return true;
    }
    if (((app.ui.binding2.AbstractMixedBinding) mainView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the user, 22 the rank and 1 the count model; any other id returns false.
    // The user is stored inline rather than through a setter, but it sets bit 0x4 and notifies in
    // the same way.
    if (10 == variableId) {
      this.mWinUser = (SuperWinJoinUser) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (22 == variableId) {
      // The cast throws a ClassCastException if a non-Integer is passed for id 22.
      setRank((Integer) variable);
    }
    else if (1 == variableId) {
      setWinData((CountItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x10, which the rebind reads for the children's user info and for the visibility
   * check.
   */
  public final void setWinData(CountItemModel WinData) {
    this.mCountModel = WinData;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Sets bit 0x8, which drives the children's counts, the avatar resource and the visibility
   * check.
   */
  public final void setRank(Integer Rank) {
    this.mRank = Rank;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets 0x1, and field 1, the mixed child binding, sets 0x2; both do so only for
    // field id 0.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingFlag(fieldId);
      case 1 :
        return onChangeViewBinding((app.ui.binding2.AbstractMixedBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoadingFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBinding(app.ui.binding2.AbstractMixedBinding ViewBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((app.ui.binding2.AbstractImageItemBinding) itemBinding).setLifecycleOwner(lifecycleOwner);
    ((app.ui.binding2.AbstractMixedBinding) mainView).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next rebind instead of having them lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuperWinJoinUser winUser = (SuperWinJoinUser) mWinUser;
    java.lang.Integer rank = (java.lang.Integer) mRank;
    CountItemModel countModel = (CountItemModel) mCountModel;
    // safeUnbox turns a null rank into 0, so the comparison below never throws when the rank is
    // missing.
    int androidxDatabindingViewDataBindingSafeUnboxRank = 0;
    boolean countModelNonNullInt10 = false;

    // Mask 0x38 covers rank (0x8), count model (0x10) and full invalidation (0x20). imageView is
    // shown only when a count model is set and the rank is exactly 10: rank 10 with a model gives
    // true, while rank 10 with a null model, or rank 9, gives false.
    if ((dirtyFlags & 0x38L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(rank)
        androidxDatabindingViewDataBindingSafeUnboxRank = androidx.databinding.ViewDataBinding.safeUnbox(rank);

        // read (countModel != null) && ((androidx.databinding.ViewDataBinding.safeUnbox(rank)) == (10))
        countModelNonNullInt10 = ((countModel) != (null)) && ((androidxDatabindingViewDataBindingSafeUnboxRank) == (10));
    }
    // Mask 0x30 means the count model changed or a full invalidate; both children receive the same
    // model.
    if ((dirtyFlags & 0x30L) != 0) {
      ((app.ui.binding2.AbstractMixedBinding) this.mainView).setUserInfo(countModel);
      ((app.ui.binding2.AbstractImageItemBinding) this.itemBinding).setUserInfo(countModel);
    }
    // Mask 0x24 means the user changed or a full invalidate.
    if ((dirtyFlags & 0x24L) != 0) {
      ((app.ui.binding2.AbstractMixedBinding) this.mainView).setItem(winUser);
      ((app.ui.binding2.AbstractImageItemBinding) this.itemBinding).setItem(winUser);
    }
    // Mask 0x28 means the rank changed or a full invalidate. The raw Integer, which may be null,
    // goes to both children and to the avatar resource adapter.
    if ((dirtyFlags & 0x28L) != 0) {
      ((app.ui.binding2.AbstractMixedBinding) this.mainView).setCount(rank);
      images.ImageResourceAdapter.setResource(this.avatarView, rank);
      ((app.ui.binding2.AbstractImageItemBinding) this.itemBinding).setCount(rank);
    }
    // Applies the visibility value computed in the first 0x38 block, under the same mask.
    if ((dirtyFlags & 0x38L) != 0) {
      app.ui.binding.ImageBindingAdapter.setVisible(this.imageView, countModelNonNullInt10);
    }
    // The children rebind after their inputs are set, so they see this pass's values.
    executeBindingsOn(((app.ui.binding2.AbstractImageItemBinding) this.itemBinding));
    executeBindingsOn(((app.ui.binding2.AbstractMixedBinding) this.mainView));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Held as Object and cast in executeBindings; it stays null until the matching variable is set.
   */
  public Object mWinUser;
  public Object mRank;
  public Object mCountModel;
  /* flag mapping
      flag 0 (0x1L): itemBinding
      flag 1 (0x2L): handler
      flag 2 (0x4L): winUser
      flag 3 (0x8L): rank
      flag 4 (0x10L): countModel
      flag 5 (0x20L): null
    flag mapping end*/
}
