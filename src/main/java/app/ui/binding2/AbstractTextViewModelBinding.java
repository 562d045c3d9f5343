/*
 * Base for a binding that exposes one TextView and declares setters for a PrivateRoomNameDialog
 * view model and a PrivateRoomViewModel presenter, with no field to keep either.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractTextViewModelBinding extends ViewDataBinding {

	public final TextView textView;

	public AbstractTextViewModelBinding(Object bindingComponent, View view, TextView textView) {
		// Zero observable slots are reserved.
		super(bindingComponent, view, 0);
		this.textView = textView;
	}

	public abstract void setViewModel(@Nullable PrivateRoomNameDialog viewModel);

	public abstract void setPresenter(@Nullable PrivateRoomViewModel presenter);
}
