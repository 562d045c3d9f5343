package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import strings.StringDecoder;

/**
 * Binding for the record detail screen. It wires five included sub-bindings and keeps its own
 * dirty bits in mDirtyFlags.
 */
public final class RecordDetailBinding extends ScreenBaseBinding
{
  /**
   * Include table sized for 14 view slots. Slot 0 lists the includes under the root, and slot 1
   * lists the includes nested under the content layout.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts at all bits set, so the binding counts as pending until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    String[] _includeLayouts = new String[4];
    int[] _includeIds = new int[4];
    int[] _includeLayoutIds = new int[4];
    _includeIds[0] = 3;
    _includeLayoutIds[0] = R.layout.ng4;
    _includeLayouts[0] = StringDecoder.decode("tract_include_activity_record_detail_1541970635ex");
    _includeIds[1] = 4;
    _includeLayoutIds[1] = R.layout.ngd;
    _includeLayouts[1] = StringDecoder.decode("tract_include_activity_record_detail_895479613ex");
    _includeIds[2] = 5;
    _includeLayoutIds[2] = R.layout.ng8;
    _includeLayouts[2] = StringDecoder.decode("tract_include_activity_record_detail_504064804ex");
    _includeIds[3] = 7;
    _includeLayoutIds[3] = R.layout.ng_;
    _includeLayouts[3] = StringDecoder.decode("tract_include_activity_record_detail_2016899228ex");
    
    // The include ids 3, 4, 5 and 7 must match the bindings[] indexes that the private constructor
    // casts to sub-binding types.
    sIncludes.setIncludes(0, _includeLayouts, _includeIds, _includeLayoutIds);
    String[] _nestedLayouts = new String[1];
    int[] _nestedIds = new int[1];
    int[] _nestedLayoutIds = new int[1];
    _nestedIds[0] = 6;
    _nestedLayoutIds[0] = R.layout.ng3;
    _nestedLayouts[0] = StringDecoder.decode("tract_include_activity_record_detail_119192619ex");
    
    sIncludes.setIncludes(1, _nestedLayouts, _nestedIds, _nestedLayoutIds);
    
    // Maps layout view ids to bindings[] slots 2 and 8 to 13. These slots must agree with the
    // casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i5u, 2);
    sViewsWithIds.put(R.id.il3, 8);
    sViewsWithIds.put(R.id.iw_, 9);
    sViewsWithIds.put(R.id.i7u, 10);
    sViewsWithIds.put(R.id.i7x, 11);
    sViewsWithIds.put(R.id.kbw, 12);
    sViewsWithIds.put(R.id.kb0, 13);
  }
  
  
  public RecordDetailBinding(View view, DataBindingComponent bindingComponent) {
    // The 14 passed here must equal the IncludedLayouts size, or mapBindings will index past the
    // array.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14,
                                        sIncludes, sViewsWithIds));
  }
  
  private RecordDetailBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {
    // The argument order must follow the super constructor's parameters. Each cast depends on the
    // slot numbers set up in the static block.
    super(bindingComponent, view, (IncludeRecordDetailListBinding) bindings[4],
        (ConstraintLayout) bindings[1], (IncludeRecordDetailBinding) bindings[5],
        (View) bindings[12], (View) bindings[13], (RecyclerBindingBase) bindings[7],
        (View) bindings[2], (TextView) bindings[11], (TextSummaryBinding) bindings[3],
        (TextItemBinding) bindings[6], (View) bindings[9]);
    // Each include is linked back to this binding so that its changes reach the parent. The null
    // checks allow an include that is absent from the inflated layout.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    this.contentLayout.setTag(null);
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.bottomBinding != null) {
      setContainedBinding(this.bottomBinding);
    }
    if (this.actionBinding != null) {
      setContainedBinding(this.actionBinding);
    }
    if (this.extraBinding != null) {
      setContainedBinding(this.extraBinding);
    }
    // Tags the root with this binding so the binding can be found again from the view.
    view.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are declared, yet every id is reported as accepted.
    return true;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Unlike the constructor, these calls have no null checks, so every include must be present at
    // this point.
    this.actionBinding.setLifecycleOwner(owner);
    this.headerBinding.setLifecycleOwner(owner);
    this.contentBinding.setLifecycleOwner(owner);
    this.extraBinding.setLifecycleOwner(owner);
    this.bottomBinding.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the observed field, and each one sets its own bit. Only fieldId 0, a
    // whole-object change, marks the binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeRecordTitle(fieldId);
      case 1 :
        return onChangeRecordTime(fieldId);
      case 2 :
        return onChangeRecordNote(fieldId);
      case 3 :
        return onChangeRecordAmount(fieldId);
      case 4 :
        if (fieldId == 0) {
          synchronized (this) {
            // Bit 0x10 belongs to the fifth observed field, which has no named handler.
            this.mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  
  /**
   * Title change sets bit 0x1. Other field ids are ignored and return false.
   */
  public final boolean onChangeRecordTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRecordTime(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRecordNote(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRecordAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  
  
  @Override
  public final void executeBindings() {
    // The flags are cleared under the lock before children run, so a change made during the pass
    // sets a fresh bit and is not lost.
    synchronized (this) {
      this.mDirtyFlags = 0x0L;
    }
    // The parent has no expressions of its own, so binding means running each include's d1 in
    // turn.
    executeBindingsOn(this.actionBinding);
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.extraBinding);
    executeBindingsOn(this.bottomBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Reports pending when own bits are set or when any include still has work.
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.actionBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    if (this.extraBinding.hasPendingBindings()) {
      return true;
    }
    if (this.bottomBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x20 is the bit just above the five field bits 0x1 to 0x10, used as the full-invalidate
      // marker.
      this.mDirtyFlags = 0x20L;
    }
    this.actionBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.contentBinding.invalidateAll();
    this.extraBinding.invalidateAll();
    this.bottomBinding.invalidateAll();
    // Rebind is requested only after every child has been invalidated.
    requestRebind();
  }
  
}
