package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Generated binding for a layout whose only bound view is the footer text; it has no variables and
 * no observed fields.
 */
public final class TextItemBinding2 extends TextFooterBindingBase2 {
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public TextItemBinding2(View root, cc bindingComponent) {
    // Finds the one view of the layout and passes it up as the footer; index 0 is that view.
    super(bindingComponent, root,
        (TextView) iN_2.dR(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag the layout inflater left on the view so later lookups see no stale value.
    footer.setTag(null);
    root.setTag(R.id.kap, this);
    // Marks the binding dirty right away, so the first pass binds even without any variable being
    // set.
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
