/*
 * Handles the response to a Walts list request for one order. On a non-empty list it caches the
 * list in NBCache and checks whether the entry matching nativeList.code is enabled and supported
 * for orderSn. A match calls onHistoryLoaded on the HistoryLoadCallback. Otherwise the stored
 * history is cleared with StoryUtil.clearHistory and logLoadFailure is called. Errors, null
 * responses and empty lists go straight to logLoadFailure.
 */
package app.nativecache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.payment.callback.TranTypeResolver;
import app.game2.HistoryLoadCallback;
import app.device6.AppLogger;
import app.ads.ResultCallback;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.model.Walts;
import com.renvero.yapsdk.yap.network.response.WaltsListResponse;

public final class WaltsListCallback implements ResultCallback<WaltsListResponse> {
    public final StoryUtil.Callback2 listener;
    public final NativeListData nativeList;
    public final String orderSn;
    public final Context context;

    /**
     * The listener is stored as StoryUtil.Callback2 but is always the HistoryLoadCallback passed
     * here, which keeps the casts in both handlers valid.
     */
    public WaltsListCallback(Application ctx, NativeListData data, String orderSn, HistoryLoadCallback callback) {
        this.nativeList = data;
        this.orderSn = orderSn;
        this.listener = callback;
        this.context = ctx;
    }

    @Override
    public final void onSuccess(WaltsListResponse data) {
        WaltsListResponse resp = data;
        // The log text is rebuilt by moving its last two characters to the front.
        String message = "eckWalts onResponseSuccessch".substring(0, 26);
        AppLogger.info(StoryUtil.logger, "eckWalts onResponseSuccessch".substring(26, 28).concat(message));
        StoryUtil.Callback2 cb = listener;
        // A null response, a null list or an empty list skips caching and history clearing and
        // falls through to logLoadFailure. nativeList must be non-null once the list has entries,
        // since its code is read.
        if (resp != null && resp.getAllList() != null && resp.getAllList().size() != 0) {
            NBCache.setWalts(resp.getAllList());
            // Only the first entry that is enabled, has nativeList's code and passes
            // supportsOption for this order counts as success. The return right after means
            // logLoadFailure is not also called.
            for (Walts walts : resp.getAllList()) {
                if (walts.isEnable()) {
                    if (TextUtils.equals(nativeList.code, walts.getCode())) {
                        if (TranTypeResolver.supportsOption(orderSn, TranOption.WALTS, walts.getCode())) {
                            if (cb != null) ((HistoryLoadCallback) cb).onHistoryLoaded(nativeList);
                            return;
                        }
                    }
                }
            }
            // Reached when the list had entries but none matched, so the stored history is cleared
            // before failure is reported.
            StoryUtil.clearHistory(context);
        }
        if (cb != null) ((HistoryLoadCallback) cb).logLoadFailure();
    }

    @Override
    public final void onError(Exception e) {
        // Built the same way as the success message. Any request error ends in logLoadFailure,
        // with no caching or history clearing.
        String message = "eckWalts onResponseFailurech".substring(0, 26);
        AppLogger.info(StoryUtil.logger, "eckWalts onResponseFailurech".substring(26, 28).concat(message));
        StoryUtil.Callback2 cb = listener;
        if (cb != null) ((HistoryLoadCallback) cb).logLoadFailure();
    }
}
