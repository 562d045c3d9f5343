package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Binding for a layout that consists of only an icon view, with no variables and no observed
 * fields.
 */
public final class IconOnlyBinding extends EmptyBindingBase {
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public IconOnlyBinding(View root, cc bindingComponent) {
    // One slot with no includes and no id table: slot 0 is the icon.
    this(root, bindingComponent, iN_2.dR(bindingComponent, root, 1, null, null));
  }

  private IconOnlyBinding(View root, cc bindingComponent, Object[] bindings) {
    // Passes 0 because nothing is observed; the icon is not kept in a field.
    super(root, 0, bindingComponent);
    ((ImageView) bindings[0]).setTag(null);
    root.setTag(R.id.kap, this);
    // Requests the first binding pass once the root has been tagged.
    gO();
  }

  @Override
  public final void b2() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean bw() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void gO() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    gf();
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
