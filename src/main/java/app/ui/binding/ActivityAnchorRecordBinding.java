/*
 * Binds the activity_anchor_record layout. A static table maps twelve view slots, three of them
 * included layouts, and the constructors pass the slot array from mapBindings to the shared
 * superclass. The binding sets no view values itself. It keeps a dirty bitmask and forwards
 * execution, invalidation and the lifecycle owner to its three includes. Change callbacks from the
 * includes each set one bit, which hasPendingBindings then reports. Construction ends with
 * invalidateAll so the first pass binds the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

import strings.StringTable;

public final class ActivityAnchorRecordBinding extends ActivityAnchorSharedBinding {
  /**
   * Twelve bound slots: root, the row list, three includes and seven views with ids.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;
  // dirty bits: 1 appbar, 2 body, 4 footer, 8 everything
  public long mDirtyFlags = -1L;
  static {
    // These are the tags of the two includes under slot 0, resolved at runtime. Their order must
    // match the slot array and the layout array on the next line.
    String[] layouts = {StringTable.resolve("tract_include_activity_anchor_record_434740057ex"),
        StringTable.resolve("tract_include_activity_anchor_record_198198780ex")};
    // Slot 0, the root, hosts two includes, matched position by position: the first tag goes to
    // slot 2 with layout ndg, the second to slot 3 with nda.
    sIncludes.setIncludes(0, layouts, new int[] {2, 3}, new int[] {R.layout.ndg, R.layout.nda});
    String[] layouts1 = {StringTable.resolve("tract_include_activity_anchor_record_2115541564ex")};
    // The row list in slot 1 hosts the include in slot 4.
    sIncludes.setIncludes(1, layouts1, new int[] {4}, new int[] {R.layout.ndb});
    sViewsWithIds = new SparseIntArray();
    // Views with ids land in slots 5 to 11 after the includes.
    sViewsWithIds.put(R.id.ij3, 5);
    sViewsWithIds.put(R.id.ier, 6);
    sViewsWithIds.put(R.id.anchor_record_header_title, 7);
    sViewsWithIds.put(R.id.anchor_record_header_icon, 8);
    sViewsWithIds.put(R.id.anchor_record_footer_layout, 9);
    sViewsWithIds.put(R.id.anchor_record_footer_icon, 10);
    sViewsWithIds.put(R.id.anchor_record_body_layout, 11);
  }

  /** Inflates activity_anchor_record without a parent; the mapper makes this binding for it. */
  public static ActivityAnchorRecordBinding inflate(LayoutInflater inflater) {
    // DataBindingUtil returns a general ViewDataBinding, so the cast throws ClassCastException if
    // the layout is mapped to a different binding class.
    return (ActivityAnchorRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_anchor_record, null, false);
  }

  public ActivityAnchorRecordBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree under root once and fills a 12-entry array using sIncludes
    // and sViewsWithIds. The private constructor then unpacks that array.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAnchorRecordBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments reach the superclass by slot: 4, 3 and 2 are the includes, 0 is the root, 1 is the
    // row list, and 5 and 7 to 11 are the views with ids.
    super(bindingComponent, root, (TabBinding) bindings[4]
      , (FullSheetBinding) bindings[3]
      , (DisplayPreviewBinding) bindings[2]
      , (TextView) bindings[5]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[1]
      , (TextView) bindings[7]
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[9]
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[11]
      );
    // only type-checked
    TextView extraText = (TextView) bindings[6];
    ViewDataBinding appbar = this.appbarInclude;
    if (appbar != null) {
      // setContainedBinding makes the include a child of this binding. The call is skipped when
      // the include slot is null.
      setContainedBinding(appbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.headerLayout.setTag(null);
    ViewDataBinding body = this.bodyInclude;
    if (body != null) {
      setContainedBinding(body);
    }
    ViewDataBinding footer = this.footerInclude;
    if (footer != null) {
      setContainedBinding(footer);
    }
    // Tagging root with this binding lets DataBindingUtil.getBinding(root) return it.
    root.setTag(R.id.dataBinding, this);
    // This marks everything dirty (0x8) and schedules the first rebind. It must run after the
    // include fields are set, because it calls into each include.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before any work starts. A change that arrives while
      // the includes execute then sets a fresh bit and is not lost.
      mDirtyFlags = 0L;
    }
    // Only the includes hold bound values, so execution is handed to them. The dirty bits are not
    // read to choose what to run.
    executeBindingsOn(footerInclude);
    executeBindingsOn(bodyInclude);
    executeBindingsOn(appbarInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first, then each include in turn. Any include with pending work makes
      // this binding pending too.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (bodyInclude.hasPendingBindings()) {
        return true;
    }
    if (appbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns instead of ORing, so 0x8 replaces any earlier bits; a full rebind covers
        // them.
        mDirtyFlags = 0x8L;
    }
    // The includes are invalidated too, so the full rebind reaches their views.
    footerInclude.invalidateAll();
    bodyInclude.invalidateAll();
    appbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId selects the include: 0 is appbar, 1 is body, 2 is footer. Only fieldId 0 sets a
    // bit. For example, a footer change with fieldId 0 turns 0x8 into 0xC and returns true. Any
    // other fieldId, or an unknown localFieldId, returns false.
    switch (localFieldId) {
      case 0 : {
        TabBinding appbar = (TabBinding) object;
        return appbarInclude0(fieldId);
      }
      case 1 : {
        FullSheetBinding body = (FullSheetBinding) object;
        return bodyInclude0(fieldId);
      }
      case 2 : {
        DisplayPreviewBinding footer = (DisplayPreviewBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each include gets the same owner, so its observation follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    bodyInclude.setLifecycleOwner(lifecycleOwner);
    appbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Handles a change from the appbar include. fieldId 0 sets bit 0x1 and returns true, which asks
   * ViewDataBinding for a rebind. Any other id leaves the flags unchanged and returns false.
   */
  public final boolean appbarInclude0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same as the appbar handler, but for the body include, using bit 0x2.
   */
  public final boolean bodyInclude0(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
