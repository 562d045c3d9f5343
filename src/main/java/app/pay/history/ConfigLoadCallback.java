/*
 * Handles the pay-config reply and always ends by refreshing the presenter's pay options, whether
 * the request failed or succeeded.
 */
package app.pay.history;

import pay.checkout.PayChannelHelper;
import app.network.ResponseCallback;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import com.base.paysdk.pay.util.JsonUtils;
import com.base.paysdk.pay.util.PayHelper;

public final class ConfigLoadCallback implements ResponseCallback<PayConfigResponse> {

    public final PayOptionPresenter presenter;

    public ConfigLoadCallback(PayOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception e) {
        presenter.refreshPayOptions();
    }

    @Override
    public final void onSuccess(PayConfigResponse data) {
        PayOptionPresenter current = presenter;
        // Only a list of more than two entries is cached, logged and adopted. A null response or a
        // shorter list leaves presenter.options as it was, the same threshold PayHistoryFragment
        // applies to its cache.
        if (data != null && data.getConfigList() != null && data.getConfigList().size() > 2) {
            PayChannelHelper.cacheConfig(current.order, data);
            PayHelper.reportLog(current.activity, current.order, "ge".concat("t config from server: ") + JsonUtils.toJson(data));
            current.options = data.getConfigList();
        }
        current.refreshPayOptions();
    }
}
