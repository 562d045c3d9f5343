package app.googlelogin;

import android.content.DialogInterface;

import app.config13.Logger2;

import app.diag.Diagnostics;

import strings.StringDecoder;

import app.game3.ChatUtils;

/**
 * Runs when the Play services error dialog is cancelled: logs, reports with the source, and flushes
 * the log.
 */
public final class GoogleServicesErrorListener implements DialogInterface.OnCancelListener {
    public final String source;
    public final boolean cancellable;

    public GoogleServicesErrorListener(boolean cancellable, String source) {
        this.cancellable = cancellable;
        this.source = source;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String tag = Logger2.TAG;
        Logger2.logWarning(StringDecoder.decode("ogleLoginServiceGo"), new StringBuilder().append(StringDecoder.decode("ogleApiAvailability ErrorDialog Go")).append(cancellable).toString());
        ChatUtils.logGoogleLoginError(-1, StringDecoder.decode("UpgradeCancelgp"), source, StringDecoder.decode("_logingp"), StringDecoder.decode(""));
        // The log is flushed last, as GoogleLoginHelper does after its failures.
        Diagnostics.flush();
    }
}
