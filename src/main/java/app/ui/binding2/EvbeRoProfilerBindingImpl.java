/*
 * Concrete binding for that screen: a static table tells mapBindings where the 16 views and
 * included layouts sit, the constructor links the six child bindings so their rebind requests
 * reach this one, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all six children. Its own state is the bitmask mDirtyFlags, one bit per child
 * plus bit 6 for a full refresh, as the flag mapping at the end records.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class EvbeRoProfilerBindingImpl extends EvbeRoProfilerBinding  {

  /**
   * Describes, per parent slot, which included layouts it contains, their binding slots and layout
   * resources; sized for 16 slots.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to the binding slots, 9 to 15, that mapBindings fills for those views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // Slot 1 holds one include, bound into slot 3 from layout o6s; its name string comes from
    // StringDecoder at class load.
    String[] sIncludes1 = {StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_1641195439ex")};
    sIncludes.setIncludes(1,
            sIncludes1,
            new int[] {3},
            new int[] {R.layout.o6s});
    // Slot 2 holds five includes bound into slots 4 to 8, pairing names, slots and layouts by
    // position, e.g. the second name goes with o6q into slot 5.
    String[] strings = {StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_1680643446ex"), StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_1756673813ex"), StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_1243540243ex"), StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_1345683832ex"), StringDecoder.StringDecoder.decode("tract_include_fragment_party_room_profiler_666574630ex")};
    sIncludes.setIncludes(2,
            strings,
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.o6t, R.layout.o6q, R.layout.o6m, R.layout.o6n, R.layout.o6v});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ipg, 9);
    sViewsWithIds.put(R.id.idd, 10);
    sViewsWithIds.put(R.id.ih8, 11);
    sViewsWithIds.put(R.id.ibx, 12);
    sViewsWithIds.put(R.id.iha, 13);
    sViewsWithIds.put(R.id.ihd, 14);
    sViewsWithIds.put(R.id.ios, 15);
  }

  public EvbeRoProfilerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // 16 must cover every slot index used, 0 to 15, or the casts in the private constructor would
    // index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 0 to 2 are the ScrollView, LinearLayout and ConstraintLayout containers, 3 to 8 the
   * include bindings and 9 to 15 the id-mapped TextViews; each cast assumes that layout shape.
   */
  private EvbeRoProfilerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ConstraintLayout) bindings[2]
      , (TextView) bindings[9]
      , (app.ui.binding2.BaseTextBinding3) bindings[3]
      , (TextView) bindings[10]
      , (app.ui.binding2.BaseProgressLabelBinding) bindings[5]
      , (TextView) bindings[12]
      , (app.ui.binding2.BaseTitleBinding) bindings[4]
      , (TextView) bindings[11]
      , (TextView) bindings[14]
      , (TextView) bindings[13]
      , (app.ui.binding2.BaseLabelBinding) bindings[7]
      , (app.ui.binding2.TextSlotBinding) bindings[6]
      , (TextView) bindings[15]
      , (app.ui.binding2.BaseLabelTextBinding) bindings[8]
      );
    this.rootLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Each child is marked as contained in this binding, so a child's requestRebind is routed here
    // and the children are executed as part of this binding's pass.
    setContainedBinding(this.textBinding);
    setContainedBinding(this.subtitleBinding);
    setContainedBinding(this.titleBinding);
    setContainedBinding(this.labelBinding);
    setContainedBinding(this.profilerBinding);
    setContainedBinding(this.captionBinding);
    // Registering the binding on the root tag lets DataBindingUtil.getBinding return it for this
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 6 (0x40) marks a full refresh; plain assignment drops any per-child bits already
        // set.
        mDirtyFlags = 0x40L;
    }
    // Children are invalidated too, so hasPendingBindings and executeBindings see them as pending.
    textBinding.invalidateAll();
    titleBinding.invalidateAll();
    subtitleBinding.invalidateAll();
    profilerBinding.invalidateAll();
    labelBinding.invalidateAll();
    captionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Own bits are checked first, then the children in order, stopping at the first that has
    // pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (textBinding.hasPendingBindings()) {
      return true;
    }
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (subtitleBinding.hasPendingBindings()) {
      return true;
    }
    if (profilerBinding.hasPendingBindings()) {
      return true;
    }
    if (labelBinding.hasPendingBindings()) {
      return true;
    }
    if (captionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    textBinding.setLifecycleOwner(lifecycleOwner);
    titleBinding.setLifecycleOwner(lifecycleOwner);
    subtitleBinding.setLifecycleOwner(lifecycleOwner);
    profilerBinding.setLifecycleOwner(lifecycleOwner);
    labelBinding.setLifecycleOwner(lifecycleOwner);
    captionBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child (0 text, 1 title, 2 subtitle, 3 label, 4 caption, 5 profiler)
    // and the child's bit is set only for fieldId 0; e.g. title with fieldId 0 turns 0x40 into
    // 0x42. Returning true lets the base class schedule a rebind; any other id returns false.
    switch (localFieldId) {
      case 0 : {
        app.ui.binding2.BaseTextBinding3 text = (app.ui.binding2.BaseTextBinding3) object;
        return onTextChanged(fieldId);
      }
      case 1 : {
        app.ui.binding2.BaseTitleBinding title = (app.ui.binding2.BaseTitleBinding) object;
        return onTitleChanged(fieldId);
      }
      case 2 : {
        app.ui.binding2.BaseProgressLabelBinding progress = (app.ui.binding2.BaseProgressLabelBinding) object;
        return onProgressChanged(fieldId);
      }
      case 3 : {
        app.ui.binding2.BaseLabelBinding label = (app.ui.binding2.BaseLabelBinding) object;
        return onLabelChanged(fieldId);
      }
      case 4 : {
        app.ui.binding2.BaseLabelTextBinding caption = (app.ui.binding2.BaseLabelTextBinding) object;
        return onCaptionChanged(fieldId);
      }
      case 5 : {
        app.ui.binding2.TextSlotBinding profiler = (app.ui.binding2.TextSlotBinding) object;
        // The profiler child is handled inline rather than through a helper, with the same fieldId
        // 0 rule, setting 0x20.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }
  /**
   * Helpers for children 0 to 4 each OR their child's bit under the lock, so concurrent changes
   * accumulate instead of overwriting one another.
   */
  public final boolean onTextChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onTitleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onProgressChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onLabelChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onCaptionChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Own bits are cleared before the children run, so a change reported during their execution
      // sets a fresh bit and stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(textBinding);
    executeBindingsOn(titleBinding);
    executeBindingsOn(subtitleBinding);
    executeBindingsOn(profilerBinding);
    executeBindingsOn(labelBinding);
    executeBindingsOn(captionBinding);
  }
  /**
   * All bits set until the constructor's invalidateAll lowers it to 0x40.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textBinding
      flag 1 (0x2L): titleBinding
      flag 2 (0x4L): subtitleBinding
      flag 3 (0x8L): labelBinding
      flag 4 (0x10L): captionBinding
      flag 5 (0x20L): profilerBinding
      flag 6 (0x40L): invalidate all
    flag mapping end*/
}
