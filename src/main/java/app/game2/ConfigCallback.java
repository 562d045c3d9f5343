/*
 * Handles the reply to a config request for the transaction list. A reply with more than two
 * config entries is saved in preferences under a key built from the order's merchant id, country
 * and channel, but only when the presenter has an order. Such a reply is also passed to the
 * home-config display with a log prefix and becomes the presenter's items. In every case,
 * including errors, the presenter rebuilds its list, so a short or null reply keeps whatever items
 * it already had.
 */
package app.game2;

import app.ads.ResultCallback;
import app.flags.StringAppender;
import app.nativecache.JsonUtils;
import app.nativecache.PayDispatcher;
import app.payment.callback.TranTypeResolver;
import app.payment.config.PaySdk;
import prefs.PrefStore;
import androidx.activity.ComponentActivity;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

public final class ConfigCallback implements ResultCallback<ConfigResponse> {
    public final TranListPresenter controller;

    public ConfigCallback(TranListPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(ConfigResponse obj) {
        ConfigResponse response = obj;
        TranListPresenter controller = this.controller;
        // A list of exactly two entries counts as unusable: nothing is cached and the items are
        // not replaced, just as with a null reply.
        if (!(response == null || response.getConfigList() == null || response.getConfigList().size() <= 2)) {

            TranOdr odr = controller.tranOdr;
            if (odr != null) {
                // This is the same key TranListFragment reads back, so a later open of the same
                // order can use this copy instead of sending a request.
                String key = TranTypeResolver.buildTranTypeKey(odr.getMid(), odr.getCountry(), odr.getChannelId());
                String configJson = JsonUtils.toJson(response);
                PrefStore.getInstance(PaySdk.application).putString(key, configJson);
            }
            ComponentActivity hostActivity = controller.hostActivity;
            TranOdr tranOdr = controller.tranOdr;
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("t config from server: ge", 22, 24, "t config from server: ge".substring(0, 22), builder);
            PayDispatcher.showHomeConfig(hostActivity, tranOdr, builder.append(JsonUtils.toJson(response)).toString());
            // Items are replaced only after caching and logging, and before rebuildItems, so the
            // rebuild below sees the new list.
            controller.items = response.getConfigList();

        }
        controller.rebuildItems();
    }

    @Override
    public final void onError(Exception exc) {
        this.controller.rebuildItems();
    }
}
