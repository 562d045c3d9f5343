package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

/**
 * Binds a layout with one included ListPanelBinding2 in slot 1 and one id-mapped view in slot 2.
 * Three slots in total.
 */
public final class VipPromotionDialogBinding extends ListPanelBinding {

	public static final iN_2.aA_2 sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new iN_2.aA_2(3);
		// Java precedence gives 46 - (2 % 46) = 44, so the string is split at index 44.
		int incIdx = 46 - 2 % 46;
		String incName = "tract_include_dialog_vip_promotion_139085148ex".substring(0, incIdx);
		sIncludes.g(0,
				new int[]{1},
				new int[]{R.layout.nyo},
				new String[]{"tract_include_dialog_vip_promotion_139085148ex".substring(incIdx, 46).concat(incName)});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.h6c, 2);
	}

	// dirty flag
	public long mDirtyFlags = -1L;

	// binding

	public VipPromotionDialogBinding(@NonNull View root, @NonNull cc component) {
		this(component, root,
				iN_2.dR(component, root, 3, sIncludes, sViewsWithIds));
	}

	private VipPromotionDialogBinding(cc component, View root, Object[] bindings) {
		// Slot 1 must hold the include declared in sIncludes; any other object makes the cast
		// fail.
		super(component, root, (ListPanelBinding2) bindings[1]);
		iN_2 containedBinding = this.includeHeader;
		if (containedBinding != null) {
			// Links the include back here so that its changes mark this binding dirty.
			containedBinding.nz = this;
		}
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.kap, this);
		gO();
	}

	@Override
	public void b2() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		includeHeader.d1();
	}

	@Override
	public boolean bw() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return includeHeader.bw();
	}

	@Override
	public void gO() {
		synchronized (this) {
			// Bit 0x2 requests a full rebind. Bit 0x1 records changes from the header include.
			mDirtyFlags = 0x2L;
		}
		includeHeader.gO();
		gf();
	}

	@Override
	public boolean iD(int variableId, Object variable) {
		return true;
	}

	@Override
	public boolean jc(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0 :
				return onChangeHeader((ListPanelBinding2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeHeader(ListPanelBinding2 component, int field) {
		// Only field 0 sets the header bit.
		if (field == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void lA(@Nullable nY lifecycleOwner) {
		super.lA(lifecycleOwner);
		includeHeader.lA(lifecycleOwner);
	}
}
