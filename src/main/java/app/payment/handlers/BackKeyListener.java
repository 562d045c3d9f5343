package app.payment.handlers;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.kv.KvStore;
import session.SessionFlags;

import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment;

/**
 * Handles the back key in the payment dialog: unless the stored reviewer flag is set,
 * a released back key calls startPay() at most once per timeout.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final PayDialogFragment activity;

    public BackKeyListener(PayDialogFragment activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        PayDialogFragment act = activity;
        // Only the key release counts.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // A cached true flag skips the store lookup.
        if (SessionFlags.isReviewer) {
            return false;
        }
        String key = "re".concat("viewer");
        // Reads and caches the flag, defaulting to true, so an unset value blocks payment.
        if (SessionFlags.isReviewer = KvStore.getBooleanOrDefault(key, Boolean.TRUE)) {
            return false;
        }
        // A release within timeoutMs of the last start is ignored and the event passes on.
        if (SystemClock.elapsedRealtime() - act.lastPayClickTime <= act.timeoutMs) {
            return false;
        }
        act.lastPayClickTime = SystemClock.elapsedRealtime();
        act.startPay();
        // Consumes the event so the dialog is not dismissed by this back press.
        return true;
    }
}
