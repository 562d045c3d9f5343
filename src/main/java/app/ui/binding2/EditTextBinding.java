/*
 * Shows the view model's room name state as the hint of the EditText and refreshes it when the
 * view model is replaced or the observed value changes. Changes set dirty bits and request a
 * rebind. executeBindings clears the bits, registers the room name LiveData in slot 0 and copies
 * its value into the hint.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;
import app.livedata.CountLiveObservable;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class EditTextBinding extends AbstractEditTextBinding {

	/**
	 * The bits are 0x01 for a value change in slot 0, 0x02 for a new view model and 0x08 for
	 * invalidateAll. Any of them, under the mask 0x0B, reapplies the hint.
	 */
	public long dirtyFlags;

	public EditTextBinding(Object watchScene, View root, EditText editText) {
		super(watchScene, root, editText);
	}

	public EditTextBinding(View view, DataBindingComponent component) {
		this(component, view, (EditText) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.editText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Replaces the all-ones start value with 0x08, so the hint is applied on the first pass.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = dirtyFlags;
			dirtyFlags = 0;
		}
		PrivateRoomNameDialog viewModel = this.viewModel;
		String text = null;
		if ((dirty & 0x0BL) != 0) {
			CountLiveObservable observable = null;
			if (viewModel != null) {
				observable = viewModel.getRoomNameState();
			}

			// Registration comes before the value is read so that later changes reach
			// onFieldChange, and passing null drops the earlier observer.
			updateLiveDataRegistration(0, observable);

			if (observable != null) {
				text = observable.getValue();
			}
		}

		if ((dirty & 0x0BL) != 0) {
			// With no view model or a null value, the hint is set to null, which clears the
			// previous hint.
			editText.setHint(text);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x08L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		// Id 4 takes the view model and id 34 the presenter, and any other id returns false.
		if (4 == variableId) {
			setViewModel((PrivateRoomNameDialog) object);
		} else if (34 != variableId) {
			return false;
		} else {
			setPresenter((PrivateRoomViewModel) object);
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int localFieldId) {
		if (indicatorId != 0) {
			return false;
		}
		// For example, when a new room name arrives on slot 0 with field 0, dirtyFlags becomes
		// 0x01. Since 0x01 & 0x0B is non-zero, the next pass updates the hint.
		if (localFieldId == 0) {
			synchronized (this) {
				dirtyFlags = dirtyFlags | 0x01L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setViewModel(@Nullable PrivateRoomNameDialog viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags = dirtyFlags | 0x02;
		}

		// Listeners of property 4 are notified, the same id that setVariable routes to this
		// method.
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public void setPresenter(@Nullable PrivateRoomViewModel presenter) {

	}
}
