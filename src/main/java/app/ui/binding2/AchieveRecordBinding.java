/*
 * Connects a layout with three included sub-bindings to the data binding runtime. The public
 * constructor has mapBindings fill seven slots from the static include and id tables. The private
 * constructor casts those slots into the base fields, adopts each include as a child and tags the
 * root. mDirtyFlags records changes: 0x1, 0x2 and 0x4 come from observable changes on local fields
 * 0 to 2, and 0x8 marks a full invalidate. executeBindings clears the bits and forwards to the
 * includes, since no view here is set from a variable.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class AchieveRecordBinding extends AchieveRecordBaseBinding {
  /**
   * Tells mapBindings which include layouts sit under slot 0, and which slots and layout resources
   * they fill. The tag strings pass through StringDecoder.decode when the class loads.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending changes; after construction it is only written under synchronized(this).
   */
  public long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {StringDecoder.decode("tract_include_item_achieve_record_1565485702ex"), StringDecoder.decode("tract_include_item_achieve_record_507006606ex"), StringDecoder.decode("tract_include_item_achieve_record_1073685677ex")},
        new int[] {1, 2, 3},
        new int[] {R.layout.oa3, R.layout.oa4, R.layout.oa6});
    // Maps view ids to slots 4 to 6, which mapBindings fills by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.isy, 4);
    sViewsWithIds.put(R.id.h91, 5);
    sViewsWithIds.put(R.id.h4q, 6);
  }

  public AchieveRecordBinding(Object bindingComponent, View root,
      ConstraintLayout rootLayout, ImageView imageView,
      StatusBindingBase itemOne, AbstractImageBinding2 itemTwo,
      AbstractBadgeBinding itemThree, TextView textView) {
    super(bindingComponent, root, rootLayout, imageView, itemOne, itemTwo, itemThree, textView);
  }

  public AchieveRecordBinding(View view, DataBindingComponent component) {
    // A count of 7 covers slots 0 to 6, and each is read exactly once below.
    // Slot indices do not follow constructor order. The constructor arguments are
    // matched by variable, not by slot number.
    // Slots 1, 2 and 3 hold nested include bindings, not plain views. Each is linked
    // back to this binding below when present.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, AchieveRecordBinding.sIncludes, AchieveRecordBinding.sViewsWithIds));
  }

  private AchieveRecordBinding(DataBindingComponent component, View view, Object[] views) {
    // Slot 6 becomes imageView, slot 4 textView, slot 1 itemOne, slot 3 itemTwo and slot 2
    // itemThree. A layout change that alters these view types makes the casts throw at inflation.
    this(component, view, (ConstraintLayout) views[0], (ImageView) views[6], (StatusBindingBase) views[1], (AbstractImageBinding2) views[3], (AbstractBadgeBinding) views[2], (TextView) views[4]);
    // This -1 is replaced by 0x8 when invalidateAll runs at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    ViewDataBinding statusInclude = this.itemOne;
    if (statusInclude != null) {
        // setContainedBinding makes this binding the include's parent, so the include's rebind
        // requests go through this binding.
        setContainedBinding(statusInclude);
    }
    ViewDataBinding imageInclude = this.itemTwo;
    if (imageInclude != null) {
        setContainedBinding(imageInclude);
    }
    ViewDataBinding badgeInclude = this.itemThree;
    if (badgeInclude != null) {
        setContainedBinding(badgeInclude);
    }
    // Storing the binding under the keyed R.id.dataBinding tag lets it be looked up again from the
    // root view.
    view.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first binding pass.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flags are reset here, because the rest of the pass is forwarding to the includes.
      mDirtyFlags = 0L;
    }
    // executeBindingsOn runs each include's pending bindings inside this pass instead of leaving
    // them for a later frame.
    executeBindingsOn(itemOne);
    executeBindingsOn(itemThree);
    executeBindingsOn(itemTwo);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The binding is pending if it has any dirty bit of its own or if any include still has one.
      // The includes are checked in the same order executeBindings runs them.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (itemOne.hasPendingBindings()) {
      return true;
    }
    if (itemThree.hasPendingBindings()) {
      return true;
    }
    if (itemTwo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so it drops bits 0x1 to 0x4, because 0x8 already forces a
      // full pass. The includes are invalidated too, so they rebind together with this one.
      mDirtyFlags = 0x8L;
    }
    itemOne.invalidateAll();
    itemThree.invalidateAll();
    itemTwo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id, stores nothing and always reports true.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot of the registered observable. fieldId 0 is the library's id for a
    // change to any property, and other field ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeItemThree(fieldId);
      case 1 :
        return onChangeItemOne(fieldId);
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
    // The owner is passed down so LiveData observed inside the includes follows the same
    // lifecycle.
    itemOne.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Sets bit 0x2 for local field 1. It returns true only for fieldId 0, which tells the runtime
   * that a rebind is needed.
   */
  public final boolean onChangeItemOne(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeItemThree(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
