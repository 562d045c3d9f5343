/*
 * Base for a binding that exposes one plain View and declares setters for a PrivateRoomNameDialog
 * view model and a PrivateRoomViewModel presenter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractViewModelBinding extends ViewDataBinding {

	public final View view;

	public AbstractViewModelBinding(Object bindingComponent, View view, View root) {
		super(bindingComponent, view, 0);
		// The third argument, named root, is stored as view, while the second is the binding root
		// passed to the superclass.
		this.view = root;
	}

	public abstract void setViewModel(@Nullable PrivateRoomNameDialog viewModel);

	public abstract void setPresenter(@Nullable PrivateRoomViewModel presenter);
}
