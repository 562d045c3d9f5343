package app.dialog4;

import android.content.DialogInterface;

import app.ui.binding.VipRewardBaseBinding;

/**
 * Forwards each dismiss of the dialog to the binding it holds.
 */
public final class DismissNotifier implements DialogInterface.OnDismissListener {
    public final VipRewardBaseBinding host;

    public DismissNotifier(VipRewardBaseBinding vipRewardBaseBinding) {
        this.host = vipRewardBaseBinding;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(final DialogInterface dialogInterface) {
        // Runs on every dismiss, including ones triggered from code: the binding is released, as
        // VipCardDialogSetup does on dismiss.
        this.host.unbind();
    }
}
