package app.ui6;









import app.blockdialog.GiftResultDialog;

import app.live.config.WalletJsBridge;

import app.config13.Logger2;





/**
 * Runnable keyed by code (the codes callers pass: 9 closes the gift result dialog, any other code
 * mutes the wallet page's sounds); each case casts host to its own type, so a code must be paired
 * with the matching host or a ClassCastException follows.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int code;
    public final Object host;

    public DispatchRunnable2(Object obj, int i) {
        this.code = i;
        this.host = obj;
    }

    @Override
    public final void run() {
        int i = this.code;
        Object obj = this.host;
        switch (i) {
            case 9:
                GiftResultDialog giftResultDialog = (GiftResultDialog) obj;
                int i4 = GiftResultDialog.DEFAULT_ANCHOR;
                giftResultDialog.dismiss();
                return;
            default:
                WalletJsBridge walletJsBridge = (WalletJsBridge) obj;
                // Sends a script call to the page that sets both background music and sound
                // effects to 0.
                walletJsBridge.webView.loadUrl("ja".concat("vascript:soundUpdate({bgmStatus:0,seStatus:0})"));
                String str = Logger2.logTag;
                String str2 = "fo".concat("ldGameActually");
                Logger2.logDebug(walletJsBridge.walletChannelName, str2);
                return;
        }
    }
}
