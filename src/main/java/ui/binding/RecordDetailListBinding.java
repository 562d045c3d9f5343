package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class RecordDetailListBinding extends IncludeRecordDetailListBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Three slots: root at index 0 and the two included layouts at indices 1 and 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    String[] layoutNames = new String[2];
    // Each name is stored rotated; the trailing two characters move back to the front.
    String head = "tract_include_activity_record_detail_298350449ex".substring(0, 46);
    layoutNames[0] = "tract_include_activity_record_detail_298350449ex".substring(46, 48).concat(head);
    String head1 = "tract_include_activity_record_detail_804333125ex".substring(0, 46);
    layoutNames[1] = "tract_include_activity_record_detail_804333125ex".substring(46, 48).concat(head1);
    // Slots 1 and 2 take the two layouts and the two names, matched by position.
    includedLayouts.setIncludes(0, layoutNames, new int[]{1, 2}, new int[]{R.layout.ng7, R.layout.ngc});
  }

  public long dirtyFlags;

  public RecordDetailListBinding(Object bindingComponent, View root, ConstraintLayout container,
      TextLabelBinding labelBinding, TextCaptionBinding captionBinding) {
    super(bindingComponent, root, container, labelBinding, captionBinding);
  }

  public RecordDetailListBinding(View view, DataBindingComponent component) {
    // In this binding the caption include sits in slot 1 and the label include in
    // slot 2, which is the reverse of the constructor's parameter order, hence the
    // crossed indices.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, RecordDetailListBinding.includedLayouts, null));
  }

  private RecordDetailListBinding(DataBindingComponent component, View view, Object[] bindings) {
    this(component, view, (ConstraintLayout) bindings[0], (TextLabelBinding) bindings[2], (TextCaptionBinding) bindings[1]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    ViewDataBinding label = this.labelBinding;
    if (label != null) {
        setContainedBinding(label);
    }
    ViewDataBinding caption = this.captionBinding;
    if (caption != null) {
        setContainedBinding(caption);
    }
    view.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Both children are executed after the local flags are cleared, so a change they raise is
    // kept.
    executeBindingsOn(captionBinding);
    executeBindingsOn(labelBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (captionBinding.hasPendingBindings()) {
      return true;
    }
    if (labelBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind; 0x1 is a label change and 0x2 a caption change.
      dirtyFlags = 0x4L;
    }
    captionBinding.invalidateAll();
    labelBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 of either child sets a dirty bit; other ids report no change.
    switch (localFieldId) {
      case 0 :
        TextLabelBinding label = (TextLabelBinding) object;
        return onChangeLabelBinding(fieldId);
      case 1 :
        TextCaptionBinding caption = (TextCaptionBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
              dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  public final boolean onChangeLabelBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    captionBinding.setLifecycleOwner(lifecycleOwner);
    labelBinding.setLifecycleOwner(lifecycleOwner);
  }
}
