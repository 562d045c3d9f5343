package event;

import androidx.lifecycle.Observer;

import app.config13.Logger2;
import app.config13.ToastUtil;
import app.result.ErrorInfo;

/**
 * Shows each error that the debug tools' event channel reports (a null error is skipped).
 */
public final class ErrorObserver implements Observer<ErrorInfo> {
    public static final ErrorObserver INSTANCE = new ErrorObserver();

    @Override
    public void onChanged(ErrorInfo error) {
        if (error == null) {
            return;
        }
        Logger2.logError("DebugTools", error.getCode() + " " + error.getMessage());
        ToastUtil.showShort(String.valueOf(error.getMessage()));
    }
}
