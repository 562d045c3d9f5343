/*
 * Resolves PayController instances from the adapters that SdkManager holds, maps numeric config
 * types to PaymentOption values, and stores a PayConfigResponse as JSON in PrefStore. cacheConfig
 * and loadCachedConfig both call buildCacheKey, so the same merchant, country and channel always
 * reach the same entry. An instance pairs an order with its UI host; ConfigCallback reads both and
 * sends its errors through reportError.
 */
package pay.checkout;

import app.flags.TextAppender;
import app.flags.TextJoiner;
import app.payment.PayUiCallback;
import app.payment.SdkManager;
import com.base.paysdk.pay.network.response.PayConfigResponse;

import android.text.TextUtils;

import PayLibrary.Logger;
import prefs.PrefStore;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.JsonUtils;

import java.util.ArrayList;
import java.util.Map;

import pay.control.PageItem;
import pay.control.PayController;

/**
 * Data transformation and validator
 */
public final class PayChannelHelper {


    public static final int DEFAULT_FLAG = 0;

    /**
     * Log tag
     */
    static {
        new Logger.LogTag("yOptionLogicPa".substring(12, 14) + "yOptionLogicPa".substring(0, 12));
    }

    /**
     * With a null host, reportError does nothing and ConfigCallback skips opening the UI.
     */
    public final Host        host;
    public final PayOrder    order;

    public PayChannelHelper(PayOrder order, PayUiCallback host) {
        this.order = order;
        this.host = host;
    }

    public interface Host {
    }

    public static String getInTag() {
        return "in".substring(2, 2) + "in".substring(0, 2);
    }


    /**
     * Whether a controller is registered for the given sdkPayType
     */
    public static boolean hasHandler(String sdkPayType) {
        // An empty pay type never has a handler; otherwise the result is true only if findHandler
        // finds a controller.
        if (TextUtils.isEmpty(sdkPayType)) {
            return false;
        }

        PayController controller = findHandler(sdkPayType);
        if (controller != null) {
            return true;
        }

        return false;
    }

    public static PayController findHandler(String sdkPayType) {
        if (TextUtils.isEmpty(sdkPayType)) {
            return null;
        }

        // Adapters are searched in list order, each by its extras map keyed by pay type, and the
        // first match wins, so the same key in a later adapter is never reached.
        for (PageItem item : (ArrayList<PageItem>) SdkManager.getAdapters()) {
            PayController controller = (PayController) item.extras.get(sdkPayType);
            if (controller != null) {
                return controller;
            }
        }

        return null;
    }

    /**
     * transform Config data type from PayChannelItem to PaymentOption
     */
    public static PaymentOption channelForType(int type) {
        // Types 3/4, 5/6 and 7/8 each map in pairs to one channel. Any other number falls through
        // with the channel left empty before get is called.
        String channel = "";
        // Each case builds the channel name by reordering two substrings of a literal before the
        // lookup.
        switch (type) {
            case 2:
                channel = "rdCa".substring(2, 4) + "rdCa".substring(0, 2);
                break;
            case 3:
            case 4:
                channel = "iUp".substring(1, 3) + "iUp".substring(0, 1);
                break;
            case 5:
            case 6:
                channel = "lletsWa".substring(5, 7) + "lletsWa".substring(0, 5);
                break;
            case 7:
            case 8:
                channel = "t BankingNe".substring(9, 11) + "t BankingNe".substring(0, 9);
                break;
            case 10:
                channel = "mplePaySi".substring(7, 9) + "mplePaySi".substring(0, 7);
                break;
        }
        return PaymentOption.get(channel);
    }

    /**
     * start the PayController of the given sdkPayType, or all of them when it is empty
     */
    public static boolean resetChannels(String sdkPayType, PaymentOption type, String orderId) {
        // Both an order id and an option are required; without them no controller is started.
        if (TextUtils.isEmpty(orderId) || type == null) {
            return false;
        }

        // An empty pay type starts every controller of every adapter; otherwise only the first
        // controller found for that pay type is started.
        if (TextUtils.isEmpty(sdkPayType)) {
            for (PageItem item : (ArrayList<PageItem>) SdkManager.getAdapters()) {
                if (TextUtils.isEmpty(orderId)) {
                    continue;
                }
                for (Map.Entry<String, PayController> entry : ((Map<String, PayController>) item.extras).entrySet()) {
                    entry.getValue().start();
                }
            }
        } else {
            PayController controller = findHandler(sdkPayType);
            if (controller != null) {
                controller.start();
            }
        }

        return false;
    }


    /**
     * generate final sessional data cache key
     */
    public static String buildCacheKey(String merchant, String country, String channel) {
        // Null or empty parts become empty strings, so each part adds no text; the parts are
        // combined with a fixed prefix and underscore separators.
        if (TextUtils.isEmpty(merchant)) {
            merchant = "";
        }
        if (TextUtils.isEmpty(country)) {
            country = "";
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "";
        }
        StringBuilder builder = new StringBuilder();
        TextAppender.appendAll("story_pay_type_hi", builder, merchant, "_", country);
        return TextJoiner.joinAndBuild("_", builder, channel);
    }

    /**
     * Does nothing if either argument is null; otherwise it overwrites any earlier entry for the
     * same merchant, country and channel.
     */
    public static void cacheConfig(PayOrder order, PayConfigResponse response) {
        if (order == null || response == null) {
            return;
        }

        String key = PayChannelHelper.buildCacheKey(order.getMid(), order.getCountry(), order.getChannelId());
        String cache = JsonUtils.toJson(response);
        PrefStore.getInstance(SdkManager.getApplication())
                .putString(key, cache);
    }

    // read the cached config response
    public static
    PayConfigResponse loadCachedConfig(String merchant, String country, String channel) {
        // Returns null when nothing is stored under the key; otherwise the stored JSON is parsed
        // with JsonUtils' Gson instance.
        String key = PayChannelHelper.buildCacheKey(merchant, country, channel);

        String cache = PrefStore.getInstance(SdkManager.getApplication())
                .getString(key);

        if (!TextUtils.isEmpty(cache)) {
            return JsonUtils.gson.fromJson(cache, PayConfigResponse.class);
        }
        return null;
    }

    /**
     * Errors are shown through the host's PaymentManager and are dropped when no host is set.
     */
    public final void reportError(String msg) {
        if (host != null) {
            ((PayUiCallback) host).manager.showError(msg);
        }
    }
}
