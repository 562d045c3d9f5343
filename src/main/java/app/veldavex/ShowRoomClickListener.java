package app.veldavex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lat.LiveRoomViewModel;

/**
 * Enters the room whose id is held in the view model's PK room id, then blocks repeat taps for 600
 * ms.
 */
public final class ShowRoomClickListener implements View.OnClickListener {
    public final PkMaskingController controller;
    public final View view;

    public ShowRoomClickListener(ConstraintLayout constraintLayout, PkMaskingController pkMaskingController) {
        this.view = constraintLayout;
        this.controller = pkMaskingController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        View view = this.view;
        // Ignore further taps until the delayed runnable makes the view clickable again.
        view.setClickable(false);
        PkMaskingController controller = this.controller;
        LiveRoomViewModel viewModel = controller.viewModel;
        // The id is read at click time, so it may be null if no owner id has been posted yet.
        PkMaskingController.navigateToAnchor(controller, viewModel.ownerId.getValue());
        view.postDelayed(new ShowRoomClickRunnable(view), 600L);
    }
}
