/*
 * Binds a dialog layout made of three ConstraintLayouts, six included child layouts, a
 * RecyclerView and an ImageView, and drives the child bindings as one unit. The static tables tell
 * mapBindings where each include and each id-located view lands in a 13-slot array. The
 * constructor hands those slots to the superclass and attaches each child binding.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each forward to all six
 * children, while onFieldChange records changes from six observable slots as separate dirty bits.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import stringresolver.StringDecoder;

public final class TaskDialogUnpayBinding extends SuperWinBaseBinding2 {

	/**
	 * Slots 3 and 4 come from includes inside the view at slot 1, and slots 5 through 8 from
	 * includes inside slot 2.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps view ids to array slots 9 through 12 for views found by id rather than by binding tag.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();

	/**
	 * Bits 0x01 through 0x20 stand for changes on observable slots 0 through 5, and 0x40 stands
	 * for invalidateAll. executeBindings clears all of them without checking which are set.
	 */
	public long dirtyFlags = -1;

	static {
		// 13 is the total slot count and must match the count passed to mapBindings in the
		// constructor.
		includedLayouts = new ViewDataBinding.IncludedLayouts(13);
		final String[] includeNames = new String[]{
				StringDecoder.decode("tract_include_dialog_unpay_user_task_940099504ex"),
				StringDecoder.decode("tract_include_dialog_unpay_user_task_1108565103ex")
		};
		// Names, slots and layout resources pair up by position, so the three arrays must have the
		// same length.
		includedLayouts.setIncludes(1, includeNames, new int[]{3, 4}, new int[]{R.layout.n0d, R.layout.n03});
		final String[] includeNames2 = new String[]{
				StringDecoder.decode("tract_include_dialog_unpay_user_task_1538126241ex"),
				StringDecoder.decode("tract_include_dialog_unpay_user_task_1152981582ex"),
				StringDecoder.decode("tract_include_dialog_unpay_user_task_1137784042ex"),
				StringDecoder.decode("tract_include_dialog_unpay_user_task_431549436ex")
		};
		includedLayouts.setIncludes(2, includeNames2, new int[]{5, 6, 7, 8}, new int[]{R.layout.n0_, R.layout.n09, R.layout.n04, R.layout.n07});
		viewIds.put(R.id.iil, 9);
		viewIds.put(R.id.hwo, 10);
		viewIds.put(R.id.hsa, 11);
		viewIds.put(R.id.kvw, 12);
	}

	public TaskDialogUnpayBinding(@NonNull View root, @Nullable DataBindingComponent scene) {
		// Maps the whole view tree in one pass, and the private constructor reads the resulting
		// array by index.
		this(root, scene, mapBindings(scene, root, 13, includedLayouts, viewIds));
	}

	// Views are mapped once and then handed to the superclass
	private TaskDialogUnpayBinding(View root, DataBindingComponent scene, Object[] bindings) {
		// Slots 3 through 8 are cast to the child binding types, slot 10 to the RecyclerView and
		// slot 12 to the ImageView. A type that does not match the layout throws
		// ClassCastException.
		super(scene, root,
				(ContainerBinding) bindings[5],
				(TaskUnpayBaseBinding) bindings[6],
				(PlainBinding) bindings[4],
				(ImageView) bindings[12],
				(ImageBaseBinding3) bindings[7],
				(RecyclerView) bindings[10],
				(TextBaseBinding3) bindings[8],
				(TextDisplayBaseBinding) bindings[3]
		);

		// setContainedBinding ties each child to this binding, so a rebind that a child requests
		// is scheduled through this parent.
		if (headerBinding != null) {
			setContainedBinding(headerBinding);
		}
		if (bodyBinding != null) {
			setContainedBinding(bodyBinding);
		}
		if (footerBinding != null) {
			setContainedBinding(footerBinding);
		}
		if (tabBinding != null) {
			setContainedBinding(tabBinding);
		}

		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		((ConstraintLayout) bindings[2]).setTag(null);

		if (summaryBinding != null) {
			setContainedBinding(summaryBinding);
		}
		if (actionBinding != null) {
			setContainedBinding(actionBinding);
		}

		root.setTag(R.id.dataBinding, this);
		// invalidateAll also invalidates every child, so the first pass binds the whole tree.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// The parent's bits are cleared first, and then executeBindingsOn runs each child's
		// pending bindings in this order.
		executeBindingsOn(actionBinding);
		executeBindingsOn(footerBinding);
		executeBindingsOn(headerBinding);
		executeBindingsOn(bodyBinding);
		executeBindingsOn(tabBinding);
		executeBindingsOn(summaryBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Returns at the first child with pending work, so later children are not queried.
		if (actionBinding.hasPendingBindings()) {
			return true;
		}
		if (footerBinding.hasPendingBindings()) {
			return true;
		}
		if (headerBinding.hasPendingBindings()) {
			return true;
		}
		if (bodyBinding.hasPendingBindings()) {
			return true;
		}
		if (tabBinding.hasPendingBindings()) {
			return true;
		}
		if (summaryBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any earlier bits with 0x40 alone before the children are invalidated. The
			// single requestRebind at the end then schedules one pass for the whole tree.
			dirtyFlags = 0x40L;
		}
		actionBinding.invalidateAll();
		footerBinding.invalidateAll();
		headerBinding.invalidateAll();
		bodyBinding.invalidateAll();
		tabBinding.invalidateAll();
		summaryBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		// Returns true for any id without storing the value.
		return true;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		// For example, a change on slot 3 with field 0 goes to onChangeBalance, which ORs 0x08
		// into dirtyFlags. A field other than 0 returns false and sets nothing.
		switch (indicatorId) {
			case 0:
				return onChangeHeader(fieldId);
			case 1:
				return onChangeProfile(fieldId);
			case 2:
				return onChangeTaskItem(fieldId);
			case 3:
				return onChangeBalance(fieldId);
			case 4:
				return onChangeUserInfo(fieldId);
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 0x20L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The children get the same owner, so their LiveData observers follow the dialog's
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		actionBinding.setLifecycleOwner(lifecycleOwner);
		footerBinding.setLifecycleOwner(lifecycleOwner);
		headerBinding.setLifecycleOwner(lifecycleOwner);
		bodyBinding.setLifecycleOwner(lifecycleOwner);
		tabBinding.setLifecycleOwner(lifecycleOwner);
		summaryBinding.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Handles slot 2 and sets bit 0x04 only for field 0.
	 */
	public boolean onChangeTaskItem(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 4L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Handles slot 4 and sets bit 0x10 only for field 0.
	 */
	public boolean onChangeUserInfo(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Handles slot 3 and sets bit 0x08 only for field 0.
	 */
	public boolean onChangeBalance(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 8L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Handles slot 0 and sets bit 0x01 only for field 0.
	 */
	public boolean onChangeHeader(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 1L;
				}
				return true;
		}
		return false;
	}

	/**
	 * Handles slot 1 and sets bit 0x02 only for field 0.
	 */
	public boolean onChangeProfile(int fieldId) {
		switch (fieldId) {
			case 0:
				synchronized (this) {
					dirtyFlags |= 2L;
				}
				return true;
		}
		return false;
	}
}
