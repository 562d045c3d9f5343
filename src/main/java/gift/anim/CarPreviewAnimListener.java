/*
 * Receives start and finish callbacks from the car preview AnimEffectView for one GiftAnimDialog.
 * It logs each callback with the current thread name, then launches a task on BackgroundScope. The
 * start task shows the dialog's loading container. The finish task hides it and passes the success
 * flag along.
 */
package gift.anim;

import codec.StringDecoder;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

import scope.BackgroundScope;

/**
 * Listener for car preview animation callbacks.
 */
public final class CarPreviewAnimListener implements AnimEffectView.LoadListener {
    /**
     * Dialog whose binding the launched tasks update.
     */
    public final GiftAnimDialog val$dialog;

    public CarPreviewAnimListener(GiftAnimDialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    public final void onFinish(boolean success) {
        String tag = Logger2.logTag;
        // Tag and message texts pass through StringDecoder.decode before logging.
        Logger2.d(StringDecoder.decode("terCarPreviewDialogEn"),
                StringDecoder.decode("imEffectView onComplete Thread name=An") + Thread.currentThread().getName()
                + StringDecoder.decode("sSuccess= i") + success);
        // Passes the success flag to the task, which dismisses the dialog when the flag is false.
        BackgroundScope.launch(new CarPreviewCompleteTask(this.val$dialog, success, null));
    }

    @Override
    public final void onStart() {
        String tag = Logger2.logTag;
        // The tag and message are built by moving the last two characters of each literal to its
        // front.
        String str = "terCarPreviewDialogEn".substring(0, 19);
        String str1 = "terCarPreviewDialogEn".substring(19, 21).concat(str);
        String str2 = "imEffectView onStart Thread name=An".substring(0, 33);
        Logger2.d(str1, "imEffectView onStart Thread name=An".substring(33, 35).concat(str2) + Thread.currentThread().getName());
        BackgroundScope.launch(new CarPreviewStartTask(this.val$dialog, null));
    }
}
