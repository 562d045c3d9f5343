/*
 * Helpers for the game bridge. One decides whether a recharge may start, refusing anchors and
 * deferring to a reward dialog, and otherwise posts a recharge event on the main thread. The other
 * turns a URL's query string into a name-to-value map.
 */
package app.game.bridge2;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.bus.EventBus;
import app.live.model2.EventSceneInfo;
import codec.StringCodec;
import live.party.ParamTag;
import live.room.ui.RechargeRewardController;
import text.StringUtils;

import java.util.HashMap;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import kotlin.Lazy;
import kotlin.Pair;

import app.user3.UserManager;

public final class GameUtils {
    public static String defaultText = "";

    public static boolean checkCanRecharge(FragmentActivity activity) {
        String tag = Logger2.defaultTag;
        Logger2.logDebug(StringCodec.decode("cialGameBussManagerSo"), StringCodec.decode("t gameRechargege"));
        UserManager.INSTANCE.getClass();
        // Anchors are refused with a toast and get false before any reward dialog is checked.
        if (UserManager.isAnchor()) {
            Lazy toast = ToastUtil.INSTANCE.getMainLooper();
            ToastUtil.show(ResourceUtils.getString(R.string.rt5));
            return false;
        }
        EventScene scene = EventScene.Web;
        // If a reward dialog is shown for the Web scene, no recharge event is posted and false is
        // returned.
        boolean canRecharge = !RechargeRewardController.RewardDialogs.INSTANCE.tryShowRewardDialog(activity, scene);
        if (canRecharge) {
            EventBus bus = EventBus.INSTANCE;
            // Event 4116, carrying the Web scene, is posted on the main thread, and the caller
            // gets true.
            EventBus.postOnMain(new ParamTag(4116, new EventSceneInfo(scene, StringCodec.decode(""))));
        }
        return canRecharge;
    }

    /**
     * Returns an empty map when the URL has no query. For a query such as "a=1&b=%20&c", the
     * result is a→"1", b→" " and c→"". A repeated name keeps its last value.
     */
    public static HashMap parseQuery(String url) {
        String query = Uri.parse(url).getEncodedQuery();
        if (query == null) {
            return new HashMap<>();
        }
        Iterable parts = (Iterable) StringUtils.split(query, new String[]{"&"}, 0, 6);
        HashMap map = new HashMap<>();
        for (String part : (Iterable<String>) parts) {
            List pieces = StringUtils.split(part, new String[]{"="}, 2, 2);
            // Names and values are decoded only after splitting, so an encoded "&" or "=" inside
            // them does not split the pair.
            String name = Uri.decode((String) pieces.get(0));
            // A parameter without "=" gets an empty value.
            String value = pieces.size() > 1 ? Uri.decode((String) pieces.get(1)) : "";
            if (value.length() == 0) {
                value = null;
            }
            if (value == null) {
                value = "";
            }
            Pair pair = new Pair<>(name, value);
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
