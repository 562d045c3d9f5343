/*
 * Base for a binding that holds one ImageView and a PrivateRoomNameDialog view model, which
 * AvatarImageBinding reads in executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractImageBinding extends ViewDataBinding {

	public final ImageView imageView;

	public PrivateRoomNameDialog viewModel;

	public AbstractImageBinding(Object uiComponent, View view, ImageView imageView) {
		// One observable slot is reserved, and AvatarImageBinding registers the user info LiveData
		// in slot 0.
		super(uiComponent, view, 1);
		this.imageView = imageView;
	}

	public abstract void setViewModel(@Nullable PrivateRoomNameDialog viewModel);

	public abstract void setPresenter(@Nullable PrivateRoomViewModel presenter);
}
