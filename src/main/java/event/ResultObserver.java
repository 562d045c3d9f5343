package event;

import androidx.lifecycle.Observer;

import app.config13.Logger2;
import app.config13.ToastUtil;

/**
 * Shows each result that the debug tools' event channel delivers (a null value is skipped).
 */
public final class ResultObserver implements Observer<Object> {
    public static final ResultObserver INSTANCE = new ResultObserver();

    @Override
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        Logger2.logDebug("DebugTools", String.valueOf(value));
        ToastUtil.showShort(String.valueOf(value));
    }
}
