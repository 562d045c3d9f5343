/*
 * Binds a ButtonItem (variable id 10) and a ChatItemBinder (variable id 1) to a title TextView, an
 * icon whose visibility follows the item, and two included bindings. Setters and onFieldChange OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags under
 * the lock, then pushes only the values whose bits are set before running both children.
 * Construction maps five slots, registers both includes and starts with every flag set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.chat.ui2.ChatItemBinder;
import app.live.model2.ButtonItem;
import app.ui.binding.ItemBaseBinding;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RoomUtilBtnBinding extends ItemBaseBinding  {

  public static final IncludedLayouts sIncludes;

  public long mDirtyFlags;

  static {
    // Slots: 0 root, 1 icon, 2 title, 3 and 4 the two includes; there are no id-only views, so
    // mapBindings gets null for the id table.
    sIncludes = new IncludedLayouts(5);
    String[] layoutTags = new String[2];
    // rebuild the include tags: their last two characters move to the front
    String head = "tract_include_item_room_util_btn_1305218263ex".substring(0, 43);
    layoutTags[0] = "tract_include_item_room_util_btn_1305218263ex".substring(43, 45).concat(head);
    String head1 = "tract_include_item_room_util_btn_1145699660ex".substring(0, 43);
    layoutTags[1] = "tract_include_item_room_util_btn_1145699660ex".substring(43, 45).concat(head1);
    sIncludes.setIncludes(0, layoutTags,
        new int[]{
            3, 4},
        new int[]{
            R.layout.oiz, R.layout.oi1});
  }

  @Override
  public final void executeBindings() {
    // Bits: 0x1 item replaced or item field 0, 0x2 and 0x4 field changes on local slots 1 and 2,
    // 0x8 ChatItemBinder replaced, 0x10 item field 18, 0x20 full rebind.
    long dirtyFlags = 0;
    boolean barNew = false;
    java.lang.String barName = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ButtonItem bar = (ButtonItem) this.barBinding;
    ChatItemBinder middle = (ChatItemBinder) this.middleBinding;
    // 0x31 means item, item field 18 or full rebind. For example, flags of only 0x10 recompute
    // barNew but leave barName null, because 0x21 is not set.
    if ((dirtyFlags & 0x31L) != 0) {
      if ((dirtyFlags & 0x21L) != 0 && bar != null) {
        barName = bar.getName();
      }
      barNew = (bar != null) ? bar.isNew() : false;
    }

    // 0x28 means ChatItemBinder replaced or full rebind; both includes receive the same
    // ChatItemBinder.
    if ((dirtyFlags & 0x28L) != 0) {
        ((RoomImageBindingBase) this.rightBinding).setItemSelect(middle);
        ((AbstractImageModelBinding) this.innerBinding).setUserInfo(middle);
    }
    // The title is only written under 0x21, so the null barName from a 0x10-only pass never blanks
    // it.
    if ((dirtyFlags & 0x21L) != 0) {
        ((RoomImageBindingBase) this.rightBinding).setRoomInfo(bar);
        ((AbstractImageModelBinding) this.innerBinding).setItem(bar);
        TextViewBindingAdapter.setText(this.titleView, barName);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        app.binding.ViewBindingAdapter.setVisible(this.iconView, barNew);
    }
    // Children run after their inputs are set, so they render this pass's values.
    executeBindingsOn(innerBinding);
    executeBindingsOn((RoomImageBindingBase) rightBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (innerBinding.hasPendingBindings()) {
      return true;
    }
    if (((RoomImageBindingBase) rightBinding).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x20 alone forces every update branch, because each mask tested in executeBindings
        // (0x31, 0x28, 0x21) contains it.
        mDirtyFlags = 0x20L;
    }
    innerBinding.invalidateAll();
    ((RoomImageBindingBase) rightBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      ButtonItem bar = (ButtonItem) variable;
      // Registering the item in slot 0 routes its property changes to onFieldChange as
      // localFieldId 0, replacing any earlier registration in that slot.
      updateRegistration(0, bar);
      this.barBinding = bar;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else if (1 == variableId) {
      setMiddle((ChatItemBinder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar(fieldId);
      case 1 :
        return onChangeMiddle(fieldId);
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

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    innerBinding.setLifecycleOwner(lifecycleOwner);
    ((RoomImageBindingBase) rightBinding).setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Field id 18 on the item sets 0x10, which updates only the icon visibility.
    if (fieldId == 18) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMiddle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The ChatItemBinder is stored and marked dirty but not registered with updateRegistration, so
   * changes inside it do not reach onFieldChange.
   */
  public final void setMiddle(ChatItemBinder Middle) {
    this.middleBinding = Middle;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public RoomUtilBtnBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      RoomImageBindingBase rightBinding, ImageView newIcon, AbstractImageModelBinding innerBinding,
      TextView nameText) {
    super(_bindingComponent, _root, rootLayout, rightBinding, newIcon, innerBinding, nameText);
  }

  public RoomUtilBtnBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, RoomUtilBtnBinding.sIncludes, null));
  }

  private RoomUtilBtnBinding(DataBindingComponent component, View view, Object[] views) {
    this(component, view, (ConstraintLayout) views[0], (RoomImageBindingBase) views[4], (ImageView) views[1], (AbstractImageModelBinding) views[3], (TextView) views[2]);
    // -1 sets every bit; the invalidateAll call at the end then replaces it with 0x20.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) this.leftBinding).setTag(null);
    ViewDataBinding roomImageInclude = (RoomImageBindingBase) this.rightBinding;
    if (roomImageInclude != null) {
        setContainedBinding(roomImageInclude);
    }
    this.iconView.setTag(null);
    ViewDataBinding imageModelInclude = this.innerBinding;
    if (imageModelInclude != null) {
        setContainedBinding(imageModelInclude);
    }
    this.titleView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
