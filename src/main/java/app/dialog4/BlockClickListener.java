/*
 * Handles the confirm click of a block dialog: it closes the dialog, subscribes the given callback
 * to BlockListManager's observer list, and resumes a suspended caller with BlockDecision.Block.
 */
package app.dialog4;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import app.base3.LtrDialog;
import app.follow5.BlockListManager;
import app.follow5.StringListCallback;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

// ─── BlockClickListener ─────────────────────────────────────────────
public final class BlockClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final Continuation<BlockDecision> continuation;
    public final SubmitCallback item;

    public BlockClickListener(LtrDialog dialog,
                              SubmitCallback item,
                              CancellableContinuation continuation) {
        this.dialog       = dialog;
        this.item         = item;
        this.continuation = continuation;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The contains check keeps a repeated click from adding the same observer twice; because
        // the list is a CopyOnWriteArrayList, adding while others iterate it does not throw.
        CopyOnWriteArrayList<StringListCallback> observers = BlockListManager.INSTANCE.getObservers();
        if (!observers.contains(item)) {
            observers.add(item);
        }
        BlockDecision adIdResult = BlockDecision.Block;
        continuation.resumeWith(adIdResult);
    }
}
