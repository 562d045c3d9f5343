package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Banner with one include at slot 1 and a text view at slot 2.
 */
public final class GiftPanelBannerBinding extends ItemTitleBinding {
  public static final iN_2.aA_2 INCLUDES;

  static {
    String[] incl0 = new String[1];
    // 51 - 2 % 51 is 49; the last two characters are moved to the front.
    incl0[0] = "tract_include_layout_gift_panel_banner_1794139068ex".substring(51 - 2 % 51, 51).concat("tract_include_layout_gift_panel_banner_1794139068ex".substring(0, 51 - 2 % 51));
    // The 3 covers slots 0 to 2 and must match the count given to dR.
    INCLUDES = new iN_2.aA_2(3);
    INCLUDES.g(0, new int[]{1}, new int[]{R.layout.onf}, incl0);
  }

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.i_d, 2);
  }

  public long dirtyFlags = -1L;

  public GiftPanelBannerBinding(View root, cc bindings) {
    final Object[] binds = iN_2.dR(bindings, root, 3, INCLUDES, VIEW_IDS);
    super(bindings, root, (ImageHolderBinding3) binds[1], (TextView) binds[2]);
    // The include points back to this parent so its changes reach jc.
    if(this.headerBinding!=null) {
        this.headerBinding.nz = this;
    }
    final ConstraintLayout layout = (ConstraintLayout) binds[0];
    layout.setTag(null);
    root.setTag(R.id.kap, this);
    gO();
  }

  @Override
  public final void gO() {
    synchronized (this) {
      // 0x2 is the full refresh bit; 0x1 is for changes from the header include.
      dirtyFlags = 0x2L;
    }
    headerBinding.gO();
    gf();
  }

  @Override
  public final boolean bw() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The parent stays dirty while the header include is.
    if (headerBinding.bw()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean iD(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean jc(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0: {
        ImageHolderBinding3 header = (ImageHolderBinding3) object;
        // Only field 0 of the header include is watched.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void lA(nY lifecycleOwner) {
    super.lA(lifecycleOwner);
    // The header shares the parent's lifecycle owner.
    headerBinding.lA(lifecycleOwner);
  }

  @Override
  public final void b2() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Parent flags are cleared first, then the header's.
    headerBinding.d1();
  }
}
