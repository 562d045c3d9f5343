package app.veldavex;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lat.LiveRoomViewModel;

/**
 * Enters the room for the view model's own room id, as opposed to the PK room id, then blocks
 * repeat taps for 600 ms.
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final PkMaskingController controller;
    public final View view;

    public SecondaryClickListener(ConstraintLayout constraintLayout, PkMaskingController pkMaskingController) {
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
        // The PK target's uid is read at click time, so it reflects the current PK.
        PkMaskingController.navigateToAnchor(controller, viewModel.getRoomIdText());
        view.postDelayed(new SecondaryClickRunnable(view), 600L);
    }
}
