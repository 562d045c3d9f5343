/*
 * Loads the avatar of the view model's current user into the ImageView and reloads it when the
 * view model or its user info LiveData changes. setViewModel and onFieldChange set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * LiveData in slot 0 and hands the avatar URL to ImageLoader.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import app.avatar.ImageLoader;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class AvatarImageBinding extends AbstractImageBinding {

	/**
	 * The dirty bits are 0x01 when the user info value changes, 0x02 when the view model is
	 * replaced and 0x08 on full invalidation. executeBindings rebinds when any bit of the mask
	 * 0x0B is set.
	 */
	public long dirtyFlags;

	public AvatarImageBinding(Object component, View root, ImageView imageView) {
		super(component, root, imageView);
	}

	public AvatarImageBinding(View view, DataBindingComponent component) {
		this(component, view, (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.imageView.setTag(null);
		// Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
		// view.
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = dirtyFlags;
			// The bits are cleared under the same lock the setters use. A change that arrives
			// during binding therefore sets a fresh bit and triggers another pass.
			dirtyFlags = 0;
		}
		PrivateRoomNameDialog viewModel = this.viewModel;
		String avatarUrl = null;
		if ((dirty & 0x0BL) != 0) {
			SafeLiveData<UserInfo> userInfo = null;
			if (viewModel != null) {
				userInfo = viewModel.getUserInfoLiveData();
			}

			// Registering on each pass moves the observer to the current view model's LiveData and
			// drops the old one, and a null clears slot 0.
			updateLiveDataRegistration(0, userInfo);

			UserProperties info = null;
			if (userInfo != null) {
				info = userInfo.getValue();
			}
			// avatarUrl stays null when the view model, its LiveData or the current value is null,
			// and that null is still passed to ImageLoader.
			if (info != null) {
				avatarUrl = info.getAvatarUrl();
			}
		}

		if ((dirty & 0x0BL) != 0) {
			ImageLoader.loadImage(imageView, avatarUrl);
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
			// After construction dirtyFlags is 0x08, and 0x08 & 0x0B is non-zero, so the first
			// executeBindings loads the image.
			dirtyFlags = 0x08L;
		}

		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		// Id 4 goes to setViewModel and id 34 to setPresenter. Any other id returns false, so the
		// caller learns it was not handled.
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
		// The first argument is the slot given to updateLiveDataRegistration. Only slot 0 with a
		// third argument of 0 marks the user info as dirty.
		if (indicatorId != 0) {
			return false;
		}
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

		// Property 4 is the same id that setVariable routes here.
		notifyPropertyChanged(4);
		requestRebind();
	}

	@Override
	public void setPresenter(@Nullable PrivateRoomViewModel presenter) {

	}
}
