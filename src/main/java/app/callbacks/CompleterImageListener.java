/*
 * Completes a CallbackToFutureAdapter completer with the newest image from an ImageReaderProxy
 * whenever the reader reports one. A null image or an IllegalStateException completes it
 * exceptionally instead.
 */
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.ImageReaderProxy;

public final class CompleterImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterImageListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        try {
            try {
                AutoCloseable imageProxyAcquireLatestImage = imageReader.acquireLatestImage();
                if (imageProxyAcquireLatestImage != null) {
                    // set returns false once the completer is already completed or cancelled, so
                    // the image is closed here because no future will own it.
                    if (!this.completer.set(imageProxyAcquireLatestImage)) {
                        imageProxyAcquireLatestImage.close();
                    }
                    return;
                }
                // A null image still ends the completer, so it does not stay pending.
                this.completer.setException(new IllegalStateException("Unable to acquire image"));
            } catch(IllegalStateException e){
                completer.setException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
