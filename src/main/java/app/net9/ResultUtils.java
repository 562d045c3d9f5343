/*
 * Helpers for ApiResult: one unwraps a Success's data or yields null for a Failure, and one shows
 * an error toast for a Failure caused by a NetException.
 */
package app.net9;

import app.ui4.LoadingDialogHelper;

import com.jalsazo.lib.frame.network.model.NetException;

import kotlin.NoWhenBranchMatchedException;

public final class ResultUtils {

    public static final <T> T getDataOrNull(ApiResult<? extends T> result) {
        Object data;
        if (result instanceof ApiResult.Failure) {
            data = null;
        } else {
            if (!(result instanceof ApiResult.Success)) {
                // Any other ApiResult subtype throws, in the manner of an exhaustive Kotlin when.
                throw new NoWhenBranchMatchedException();
            }

            data = ((ApiResult.Success) result).getData();
        }

        return (T) data;
    }

    public static final void reportError(ApiResult result) {
        if (result instanceof ApiResult.Failure) {
            Throwable throwable = ((ApiResult.Failure) result).getException();
            // Failures carrying other exception types show nothing, and non-failure results are
            // ignored.
            if (throwable instanceof NetException) {
                final NetException e = (NetException) throwable;

                LoadingDialogHelper.showErrorToast(e.getCode(), e.getMessage());
            }
        }
    }
}
