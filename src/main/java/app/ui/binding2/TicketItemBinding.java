/*
 * Concrete binding for a row with a LinearLayout root, one included BaseTextBinding4 and one
 * TextView found by id. It has no variables of its own: invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner forward to the included innerBinding, which must
 * therefore be non-null. The public view constructor maps three slots and hands them to the
 * private constructor, which clears tags, registers the include and schedules the first rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TicketItemBinding extends BaseRoomBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // Three slots: 0 root, 1 the include, 2 the id-mapped TextView.
    sIncludes = new IncludedLayouts(3);
    String[] layoutTags = new String[1];
    // rebuild the include tag: its last two characters move to the front
    int split = 42 - 2 % 42;
    String head = "tract_include_item_room_ticket_247757205ex".substring(0, split);
    layoutTags[0] = "tract_include_item_room_ticket_247757205ex".substring(split, 42).concat(head);
    sIncludes.setIncludes(0, layoutTags,
        new int[]{
            1},
        new int[]{
            R.layout.oiy
        });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i42, 2);
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared without being tested, because the only work is running the included
    // binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(innerBinding);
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
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x2 marks a full rebind; 0x1 is only set when local slot 0 reports field 0.
        mDirtyFlags = 0x2L;
    }
    innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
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
  }

  public TicketItemBinding(Object _bindingComponent, View _root, LinearLayout rowLayout,
      TextView subtitleView, BaseTextBinding4 includeMyBinding) {
    super(_bindingComponent, _root, rowLayout, subtitleView, includeMyBinding);
  }

  public TicketItemBinding(View view, DataBindingComponent component) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, TicketItemBinding.sIncludes, TicketItemBinding.sViewsWithIds));
  }

  private TicketItemBinding(DataBindingComponent component, View view, Object[] views) {
    // views[2] becomes the subtitle view and views[1] the included text binding, matching the
    // indices in the static tables.
    this(component, view, (LinearLayout) views[0], (TextView) views[2], (BaseTextBinding4) views[1]);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    ViewDataBinding textInclude = this.innerBinding;
    if (textInclude != null) {
        setContainedBinding(textInclude);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
