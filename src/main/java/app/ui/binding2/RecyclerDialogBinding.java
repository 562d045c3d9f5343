package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;

/**
 * Binding over a header include and a footer include, both tracked through dirtyFlags.
 */
public final class RecyclerDialogBinding extends RecyclerBaseBinding4 {

	/** Included layouts of this binding. */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_MAP = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

	/** Views with an id, mapped to their binding index. */
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;

	static {
		// Layout names are stored rotated and put back together here.
		String[] name = new String[2];
		// 2 % 48 is 2, so split is 46: the last two characters move to the front.
		int split = 48 - 2 % 48;
		String head = "tract_include_dialog_room_background_656517113ex".substring(0, split);
		name[0] = "tract_include_dialog_room_background_656517113ex".substring(split, 48).concat(head);
		int split1 = 49 - 2 % 49;
		String head1 = "tract_include_dialog_room_background_2039384015ex".substring(0, split1);
		name[1] = "tract_include_dialog_room_background_2039384015ex".substring(split1, 49).concat(head1);
		// Included layouts at binding indexes 1 and 2 sit under the view at index 0.
		BINDING_MAP.setIncludes(0, name, new int[]{1, 2}, new int[]{R.layout.nu7, R.layout.nu_});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.hnj, 3);
		VIEW_IDS.put(R.id.il4, 4);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Cleared before the includes run, so a change flagged while they run stays pending
			// for the next pass.
			dirtyFlags = 0L;
		}

		// Run the pending bindings of the included layouts.
		executeBindingsOn(includeHeader);
		executeBindingsOn(includeFooter);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		// Return the flagged pending state of the contained bindings.
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		if (includeFooter.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 4 marks a full rebind: bit 0x4 is set by no change handler, so it stands only for
			// the initial request.
			dirtyFlags = 4L;
		}
		includeHeader.invalidateAll();
		includeFooter.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int varId, Object var) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(final int code, final Object data, final int flag) {
		switch (code) {
		case 0: {
			BaseSimpleBinding changedHeader = (BaseSimpleBinding) data;
			// Local field 0 is the header include; a flag of 0 marks it dirty with bit 0x1.
			return onItemChanged(flag);
		}
		case 1: {
			BaseViewBinding changedFooter = (BaseViewBinding) data;
			// Only flag 0 counts as a change; any other flag is ignored and reported as unhandled.
			if (flag == 0) {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
			return false;
		}
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Propagate lifecycle to include(s).
		includeHeader.setLifecycleOwner(owner);
		includeFooter.setLifecycleOwner(owner);
	}

	public final boolean onItemChanged(final int flag) {
		if (flag == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public RecyclerDialogBinding(Object bindingComponent, View root, BaseSimpleBinding header, LinearLayout container, RecyclerView list, BaseViewBinding footer, TextView title) {
		super(bindingComponent, root, header, container, list, footer, title);
	}
}
