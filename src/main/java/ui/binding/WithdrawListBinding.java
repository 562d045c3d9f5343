/*
 * Concrete binding for the withdraw list layout. The static block maps nine slots: one include
 * under the root, three includes nested in slot 1, and three views found by id, with include names
 * from StringDecoder.decode. The constructor passes them to the base and makes the four includes
 * children. Lifecycle owner, execution, pending checks and invalidation are forwarded in the order
 * list, footer, header, toolbar.
 */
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

public final class WithdrawListBinding extends WithdrawListBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    // Nine slots match the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    String[] _includeLayouts = new String[1];
    int[] _includeIds = new int[1];
    int[] _includeLayoutIds = new int[1];
    // Slot 6 inflates R.layout.nfq under the root and becomes toolbarInclude.
    _includeIds[0] = 6;
    _includeLayoutIds[0] = R.layout.nfq;
    _includeLayouts[0] = StringDecoder.decode("tract_include_activity_withdraw_list_313430291ex");
    // Group 0 ties this include to the root view in slot 0.
    sIncludes.setIncludes(0, _includeLayouts, _includeIds, _includeLayoutIds);
    String[] _nestedLayouts = new String[3];
    int[] _nestedIds = new int[3];
    int[] _nestedLayoutIds = new int[3];
    // Slots 3, 4 and 5 inflate R.layout.nft, nfr and nfs, which become listInclude, footerInclude
    // and headerInclude.
    _nestedIds[0] = 3;
    _nestedLayoutIds[0] = R.layout.nft;
    _nestedLayouts[0] = StringDecoder.decode("tract_include_activity_withdraw_list_288679976ex");
    _nestedIds[1] = 4;
    _nestedLayoutIds[1] = R.layout.nfr;
    _nestedLayouts[1] = StringDecoder.decode("tract_include_activity_withdraw_list_912009432ex");
    _nestedIds[2] = 5;
    _nestedLayoutIds[2] = R.layout.nfs;
    _nestedLayouts[2] = StringDecoder.decode("tract_include_activity_withdraw_list_1710927845ex");
    
    // Group 1 places these three includes inside the ConstraintLayout in slot 1, rootLayout.
    sIncludes.setIncludes(1, _nestedLayouts, _nestedIds, _nestedLayoutIds);
    
    // R.id.i5u fills slot 2 (divider), R.id.i_q slot 7 (totalText) and R.id.kbu slot 8
    // (emptyView).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i5u, 2);
    sViewsWithIds.put(R.id.i_q, 7);
    sViewsWithIds.put(R.id.kbu, 8);
  }
  
  
  public WithdrawListBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                                        sIncludes, sViewsWithIds));
  }
  
  private WithdrawListBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {
    // Slots are cast and reordered into the base constructor's parameter order.
    super(bindingComponent, view, (ConstraintLayout) bindings[1],
        (ViewContainerBinding) bindings[3], (View) bindings[8],
        (ViewSpacerBinding) bindings[5], (SingleViewBindingBase) bindings[4],
        (RecyclerGridBindingBase) bindings[6], (View) bindings[2], (TextView) bindings[7]);
    this.rootLayout.setTag(null);
    // Each non-null include is registered as a contained child so rebinds and lifecycle cascade to
    // it.
    if (this.listInclude != null) {
      setContainedBinding(this.listInclude);
    }
    if (this.headerInclude != null) {
      setContainedBinding(this.headerInclude);
    }
    if (this.footerInclude != null) {
      setContainedBinding(this.footerInclude);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.toolbarInclude != null) {
      setContainedBinding(this.toolbarInclude);
    }
    // Lets the binding be found again from its root view.
    view.setTag(R.id.dataBinding, this);
    // Sets bit 0x10, invalidates all four includes and requests the first rebind.
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // All four includes share the host's owner, so their observers follow the same lifecycle.
    this.listInclude.setLifecycleOwner(owner);
    this.footerInclude.setLifecycleOwner(owner);
    this.headerInclude.setLifecycleOwner(owner);
    this.toolbarInclude.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 2 go to the three onChangeWithdraw methods, and field 3 is handled inline.
    // Each maps to one bit: 0x1, 0x2, 0x4 and 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeWithdrawList(fieldId);
      case 1 :
        return onChangeWithdrawHeader(fieldId);
      case 2 :
        return onChangeWithdrawFooter(fieldId);
      case 3 :
        // Only fieldId 0, the whole-object change id, sets the bit; any other id returns false so
        // no rebind follows.
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  
  /**
   * Sets bit 0x1 for a whole-object change on local field 0.
   */
  public final boolean onChangeWithdrawList(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2 for local field 1 under the same rule.
   */
  public final boolean onChangeWithdrawHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4 for local field 2.
   */
  public final boolean onChangeWithdrawFooter(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  
  @Override
  public final void executeBindings() {
    // Flags are cleared under the lock before the children run, so changes arriving meanwhile are
    // kept as new bits.
    synchronized (this) {
      this.mDirtyFlags = 0x0L;
    }
    executeBindingsOn(this.listInclude);
    executeBindingsOn(this.footerInclude);
    executeBindingsOn(this.headerInclude);
    executeBindingsOn(this.toolbarInclude);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Any include with outstanding work makes this binding pending too; the checks stop at the
    // first hit.
    if (this.listInclude.hasPendingBindings()) {
      return true;
    }
    if (this.footerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.headerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 lies above the four field bits, so a full invalidation stays distinct. For example, a
      // later field-0 change gives 0x10 | 0x1 = 0x11.
      this.mDirtyFlags = 0x10L;
    }
    // Children are invalidated as well, or their views would keep stale values after this rebind.
    this.listInclude.invalidateAll();
    this.footerInclude.invalidateAll();
    this.headerInclude.invalidateAll();
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }
  
}
