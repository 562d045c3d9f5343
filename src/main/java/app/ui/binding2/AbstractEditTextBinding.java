/*
 * Base for a binding that holds one EditText and a PrivateRoomNameDialog view model. Subclasses
 * implement the two setters and do the binding work.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractEditTextBinding extends ViewDataBinding {

	public final EditText editText;

	public PrivateRoomNameDialog viewModel;

	public AbstractEditTextBinding(Object watchScene, View root, EditText editText) {
		// The 1 reserves one observable slot, which EditTextBinding fills at index 0 through
		// updateLiveDataRegistration.
		super(watchScene, root, 1);
		this.editText = editText;
	}

	public abstract void setViewModel(@Nullable PrivateRoomNameDialog viewModel);

	public abstract void setPresenter(@Nullable PrivateRoomViewModel presenter);
}
