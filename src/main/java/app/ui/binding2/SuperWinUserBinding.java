/*
 * Binds a SuperWinWinner (id 10), an Integer position (id 22) and a ToggleItemModel (id 1) to an
 * image view and three included bindings. Each setter stores its value in a base field, sets one
 * dirty bit and requests a rebind. executeBindings takes and clears the bits, then fans each
 * changed value out to all three includes; for the winner it also loads the avatar URL into
 * imageView. Lifecycle, invalidate and pending checks are forwarded to all three includes, so none
 * of them may be null.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.avatar.ImageLoader;
import app.drasatec.SuperWinWinner;
import app.ui.binding.BagBaseBinding;
import ui.databinding.ToggleItemModel;

import jalsazo.camvideo.live.R;

public final class SuperWinUserBinding extends BagBaseBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Seven slots: 0 root, 1 image, 2 to 4 the includes, and 5 and 6 the id-mapped views.
    sIncludes = new IncludedLayouts(7);
    String[] layoutTags = new String[3];
    layoutTags[0] = StringResolver.StringDecoder.decode("tract_include_item_super_win_user_360131617ex");
    layoutTags[1] = StringResolver.StringDecoder.decode("tract_include_item_super_win_user_695669766ex");
    layoutTags[2] = StringResolver.StringDecoder.decode("tract_include_item_super_win_user_2050456730ex");
    sIncludes.setIncludes(0, layoutTags,
        new int[]{
            2, 3, 4},
        new int[]{
            R.layout.oo_, R.layout.oo7, R.layout.oo9});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hyz, 5);
    sViewsWithIds.put(R.id.hy1, 6);
  }

  /**
   * mapBindings fills the seven slots that the private constructor then casts by index.
   */
  public SuperWinUserBinding(View root, DataBindingComponent _bindingComponent) {
    this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SuperWinUserBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The indices here must match the static tables: includes at 2, 3 and 4, and the id-mapped
    // views at 5 and 6.
    super(_bindingComponent, _root, (SeatStateBinding) bindings[2]
        , (ImageView) bindings[1]
        , (AbstractTextItemBinding2) bindings[4]
        , (AbstractTextBinding3) bindings[3]
        , (TextView) bindings[6]
        , (View) bindings[5]);
    // -1 marks every bit dirty until invalidateAll below narrows it to 0x40.
    this.mDirtyFlags = -1L;
    // included bindings report their changes to this binding
    if (this.avatarLayout != null) {
      setContainedBinding((SeatStateBinding) avatarLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView.setTag(null);
    if (this.infoBinding != null) {
      setContainedBinding((AbstractTextBinding3) infoBinding);
    }
    if (this.iconBinding != null) {
      setContainedBinding((AbstractTextItemBinding2) iconBinding);
    }
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((SeatStateBinding) avatarLayout).hasPendingBindings()) {
      return true;
    }
    if (((AbstractTextItemBinding2) iconBinding).hasPendingBindings()) {
      return true;
    }
    if (((AbstractTextBinding3) infoBinding).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x40 is the full-rebind bit and is contained in all three masks 0x48, 0x50 and 0x60.
        mDirtyFlags = 0x40L;
    }
    ((SeatStateBinding) avatarLayout).invalidateAll();
    ((AbstractTextItemBinding2) iconBinding).invalidateAll();
    ((AbstractTextBinding3) infoBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The winner is stored without updateRegistration, so changes inside the object only show up
    // when it is set again.
    if (10 == variableId) {
      this.tagBinding = (SuperWinWinner) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (22 == variableId) {
      setRank((Integer) variable);
    }
    else if (1 == variableId) {
      setUserInfo((ToggleItemModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit map: 0x8 winner, 0x10 position, 0x20 user info, 0x40 full rebind; 0x1, 0x2 and 0x4 come
   * from onFieldChange.
   */
  public final void setRank(Integer Rank) {
    this.bagBinding = Rank;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  public final void setUserInfo(ToggleItemModel UserInfo) {
    this.extraBinding = UserInfo;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local slots 0, 1 and 2 set 0x1, 0x2 and 0x4 respectively, and only when fieldId is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoBinding(fieldId);
      case 1 :
        return onChangeIconBinding(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeInfoBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIconBinding(int fieldId) {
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
    ((SeatStateBinding) avatarLayout).setLifecycleOwner(lifecycleOwner);
    ((AbstractTextItemBinding2) iconBinding).setLifecycleOwner(lifecycleOwner);
    ((AbstractTextBinding3) infoBinding).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SuperWinWinner tagBinding = (SuperWinWinner) this.tagBinding;
    Integer bagBinding = (Integer) this.bagBinding;
    ToggleItemModel extraBinding = (ToggleItemModel) this.extraBinding;
    // Example: after setRank alone the flags are 0x10, so tagDirty is 0, avatarUrl stays null and
    // the image is left untouched, while rankDirty is 0x10 and the three includes get the new
    // position.
    long tagDirty = dirtyFlags & 0x48L;
    // avatarUrl is also null when the winner is null; in that case ImageLoader.loadImage still
    // runs under tagDirty, with null.
    java.lang.String avatarUrl = (tagDirty != 0 && tagBinding != null) ? tagBinding.getAvatarUrl() : null;
    long rankDirty = dirtyFlags & 0x50L;

    // The user info goes to the avatar include as its seat and to the other two includes as user
    // info.
    if ((dirtyFlags & 0x60L) != 0) {
        ((SeatStateBinding) avatarLayout).setSeat(extraBinding);
        ((AbstractTextBinding3) infoBinding).setUserInfo(extraBinding);
        ((AbstractTextItemBinding2) iconBinding).setUserInfo(extraBinding);
    }
    if (tagDirty != 0) {
        ((SeatStateBinding) avatarLayout).setGift(tagBinding);
        ImageLoader.loadImage(this.imageView, avatarUrl);
        ((AbstractTextBinding3) infoBinding).setItem(tagBinding);
        ((AbstractTextItemBinding2) iconBinding).setItem(tagBinding);
    }
    if (rankDirty != 0) {
        ((SeatStateBinding) avatarLayout).setPosition(bagBinding);
        ((AbstractTextBinding3) infoBinding).setCount(bagBinding);
        ((AbstractTextItemBinding2) iconBinding).setCount(bagBinding);
    }
    // The three children run last, so each sees the values pushed in this pass.
    executeBindingsOn(((SeatStateBinding) avatarLayout));
    executeBindingsOn(((AbstractTextItemBinding2) iconBinding));
    executeBindingsOn(((AbstractTextBinding3) infoBinding));
  }
}
