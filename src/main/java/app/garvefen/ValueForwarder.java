/*
 * Adapts a ProgressListener to a ValueCallback2 by forwarding only the progress fraction to
 * onValue; completion and errors are ignored.
 */
package app.garvefen;

import app.callbacks3.ProgressListener;
import app.callbacks3.ResourceLoader;
import app.callbacks3.ValueCallback2;

public final class ValueForwarder implements ProgressListener {
    public final ValueCallback2 listener;

    public ValueForwarder(ValueCallback2 valueCallback2) {
        this.listener = valueCallback2;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onProgress(ResourceLoader resourceLoader, float f) {
        ValueCallback2 callback = this.listener;
        // A null target is allowed and simply drops progress updates.
        if (callback != null) {
            callback.onValue(f);
        }
    }

    @Override
    public final void onError(Throwable th) {
    }
}
