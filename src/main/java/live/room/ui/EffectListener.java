/*
 * Callback that receives either a chosen ScaleConfig through onResult or a cancellation through
 * onCancel.
 */
package live.room.ui;

import app.live.model2.ScaleConfig;

public interface EffectListener {
    void onResult(ScaleConfig scaleConfig);

    void onCancel();
}
