package app.callbacks;

import java.util.concurrent.Future;

import app.live.config.BaseJsBridge;

/**
 * One posted task for two callers; kind picks the branch and target must hold the type cast
 * there. Kind 0 (CallbackHub): the capture completer was cancelled, so the applied future chain is
 * cancelled too. Any other kind (11, BaseJsBridge.reload): reloads the bridge's WebView on its UI
 * thread.
 */
public final class LevelConfigs implements Runnable {
    public final Object target;
    public final int kind;

    public LevelConfigs(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Future<?>) target).cancel(true);
                return;
            default:
                ((BaseJsBridge) target).webView.reload();
        }
    }
}
