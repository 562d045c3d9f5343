/*
 * Base for a binding that exposes one RecyclerView and declares setters for a
 * PrivateRoomNameDialog view model and a PrivateRoomViewModel presenter. Unlike the image and
 * edit-text bases, it has no viewModel field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog6.PrivateRoomNameDialog;
import app.gameroom.viewmodel.PrivateRoomViewModel;

public abstract class AbstractRecyclerViewModelBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public AbstractRecyclerViewModelBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		// Zero observable slots are reserved, so an implementation has no slot in which to
		// register the view model's LiveData.
		super(bindingComponent, view, 0);
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(@Nullable PrivateRoomNameDialog viewModel);

	public abstract void setPresenter(@Nullable PrivateRoomViewModel presenter);
}
