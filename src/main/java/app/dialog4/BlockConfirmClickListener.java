package app.dialog4;

import android.view.View;

import app.base3.LtrDialog;
import kotlin.coroutines.Continuation;

/**
 * Confirm button of the block dialog: records Block on the request, closes the dialog and resumes
 * the waiting flow with the decision.
 */
public final class BlockConfirmClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final BlockRequest request;
    public final Continuation continuation;

    public BlockConfirmClickListener(LtrDialog dialog, BlockRequest request, Continuation continuation) {
        this.dialog = dialog;
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public final void onClick(View view) {
        request.decision = BlockDecision.Block;
        dialog.dismiss();
        continuation.resumeWith(request.decision);
    }
}
