package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class RecordDetailListBinding extends IncludeRecordDetailListBinding {
  public static final iN_2.aA_2 includedLayouts;

  static {
    // Three slots: root at index 0 and the two included layouts at indices 1 and 2.
    includedLayouts = new iN_2.aA_2(3);
    String[] layoutNames = new String[2];
    // Each name is stored rotated; the trailing two characters move back to the front.
    String head = "tract_include_activity_record_detail_298350449ex".substring(0, 46);
    layoutNames[0] = "tract_include_activity_record_detail_298350449ex".substring(46, 48).concat(head);
    String head1 = "tract_include_activity_record_detail_804333125ex".substring(0, 46);
    layoutNames[1] = "tract_include_activity_record_detail_804333125ex".substring(46, 48).concat(head1);
    // Slots 1 and 2 take the two layouts and the two names, matched by position.
    includedLayouts.g(0, new int[]{1, 2}, new int[]{R.layout.ng7, R.layout.ngc}, layoutNames);
  }

  public long dirtyFlags;

  public RecordDetailListBinding(Object bindingComponent, View root, ConstraintLayout container,
      TextLabelBinding labelBinding, TextCaptionBinding captionBinding) {
    super(bindingComponent, root, container, labelBinding, captionBinding);
  }

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Both children are executed after the local flags are cleared, so a change they raise is
    // kept.
    captionBinding.d1();
    labelBinding.d1();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (captionBinding.bw()) {
      return true;
    }
    if (labelBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind; 0x1 is a label change and 0x2 a caption change.
      dirtyFlags = 0x4L;
    }
    captionBinding.gO();
    labelBinding.gO();
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
      return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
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
  public final void lA(nY lifecycleOwner) {
    super.lA(lifecycleOwner);
    captionBinding.lA(lifecycleOwner);
    labelBinding.lA(lifecycleOwner);
  }
}
