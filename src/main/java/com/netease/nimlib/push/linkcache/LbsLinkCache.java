/*
 * Keeps an ordered list of server link addresses to try when connecting. The list starts as the
 * default and backup addresses, then is replaced by addresses parsed from an LBS JSON response;
 * the raw response is saved in preferences and parsed again when an instance is built.
 * getCurrentLink hands out the head of the list after dropping heads that isLinkUsable rejects,
 * and sets its timeout and retry count from LinkStrategy. Connect outcomes come back through
 * markPortConnectSucceed/markPortConnectTimeout, onQuickConnectSucceed and onQuickConnectFailed,
 * which change the shared sets, lastSucceeded and headFailed under the instance lock.
 */
package com.netease.nimlib.push.linkcache;

import android.text.TextUtils;
import android.util.Pair;

import strings.StringDecoder;

import com.netease.nim.highavailable.HighAvailableLBSService;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.config.LbsConfig;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.lbs.LbsHelper;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TimeUtil2;
import com.netease.nimlib.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 快速连接地址缓存
 */

public class LbsLinkCache {

    private static final String TAG = "ickConnectLinkCacheQu".substring(19).concat("ickConnectLinkCacheQu".substring(0, 19));

    /**
     * Lazily created by getInstance; the constructor is public, so further instances can also be
     * built.
     */
    private static LbsLinkCache instance;

    // 当前连接地址
    private final List<LbsLink> links;

    // 上次连接缓存
    private Pair<Pair<String, Integer>, Long> lastSucceeded;

    // 连接成功地址（port级）
    private final Set<Pair<String, Integer>> succeededLinks;

    // 连接TIMEOUT地址（port级）
    private final Set<Pair<String, Integer>> timeoutLinks;

    // 头部连接是否已失败
    private boolean headFailed;

    /**
     * 策略
     */
    private final LinkStrategy strategy;

    /**
     * Order matters here: the default and backup links go in before the cached response is read.
     * If nothing is cached, or the cached JSON yields no addresses, those seeded links stay,
     * because updateFromResponse replaces the list only when it gets at least one address.
     */
    public LbsLinkCache() {

        links = new ArrayList<>();
        // A null address with time 0 matches no host/port pair, so the TTL check in isLinkUsable
        // cannot fire until onQuickConnectSucceed records an address.
        lastSucceeded = new Pair<>(null, 0L);
        succeededLinks = new HashSet<>();
        timeoutLinks = new HashSet<>();
        headFailed = false;
        strategy = LinkStrategy.create();

        links.add(new LbsLink(LbsConfig.getDefaultLink()));
        // A null result means there are no backups, and only the default link is seeded.
        if (LbsConfig.getBackupLinks() != null) {
            for (String addr : LbsConfig.getBackupLinks()) {
                links.add(new LbsLink(addr));
            }
        }
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                StringDecoder.decode("XSZ cachedLinks:is") + CollectionUtils.joinWithComma(links));

        // The response is read back under the same app-key-based key it was saved under; an empty
        // value skips parsing.
        String json = SdkPreferences.getPreferences().getString(getCacheKey(), StringDecoder.decode(""));
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                StringDecoder.decode("GetLbsResponse from cache:on") + json);
        if (!TextUtils.isEmpty(json)) {
            updateFromResponse(json);
        }
    }

    /**
     * Synchronized on the class, so two threads calling at the same time cannot create two
     * instances.
     */
    public static synchronized LbsLinkCache getInstance() {
        if (instance == null) {
            instance = new LbsLinkCache();
        }
        return instance;
    }

    /**
     * android.util.Pair compares both elements in equals/hashCode, so pairs built here match
     * entries in the sets and lastSucceeded.first.
     */
    private static Pair<String, Integer> makePair(String host, int port) {
        return new Pair<>(host, port);
    }

    /**
     * Adding the same host/port twice keeps one entry. isLinkUsable gives pairs in this set the
     * quick-connect timeout.
     */
    public synchronized void markPortConnectSucceed(String host, int port) {
        Logger.logInfo(TAG, String.format("portConnectSucceed: %s %sre".substring(25)
                .concat("portConnectSucceed: %s %sre".substring(0, 25)), host, port));
        succeededLinks.add(makePair(host, port));
    }

    /**
     * Once a pair is here, isLinkUsable rejects it, so getCurrentLink drops any head link with
     * that host and port.
     */
    public synchronized void markPortConnectTimeout(String host, int port) {
        Logger.logInfo(TAG, String.format("portConnectTimeout: %s %sre".substring(25)
                .concat("portConnectTimeout: %s %sre".substring(0, 25)), host, port));
        timeoutLinks.add(makePair(host, port));
    }

    public synchronized void updateFromResponse(String json) {
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"), StringDecoder.decode("GetLbsResponse:on") + json);
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                StringDecoder.decode("GetLbsResponse before update:on") + CollectionUtils.joinWithComma(links));
        // Reset before parsing, so even a response that is later rejected puts getCurrentLink back
        // on the quick-connect timeouts (when the strategy enables them).
        headFailed = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject lbs = jsonObject.optJSONObject(StringDecoder.decode("mmonco"));
            // With no nested object, the method returns before touching links or the stored cache,
            // and the after-update log is skipped.
            if (lbs == null) {
                return;
            }

            List<LbsLink> linkAddresses = null;
            // An exception while building or ordering the lists is only logged here; the empty
            // check below then decides whether anything assigned so far is used.
            try {
                JSONArray tcpLinkArray = lbs.optJSONArray(StringDecoder.decode("nkli"));
                JSONArray webSocketLinkArray = lbs.optJSONArray(StringDecoder.decode("blinkwe"));
                JSONArray quicLinkArray = lbs.optJSONArray(StringDecoder.decode("iclinkqu"));

                List<LbsLink> tcpLinkAddresses = new ArrayList<>();
                if (tcpLinkArray != null && tcpLinkArray.length() > 0) {
                    for (int i = 0; i < tcpLinkArray.length(); i++) {
                        LbsLink link = new LbsLink(tcpLinkArray.getString(i));
                        link.setType(LbsLink.LinkType.TCP);
                        tcpLinkAddresses.add(link);
                    }
                }
                List<LbsLink> webSocketLinkAddresses = new ArrayList<>();
                if (webSocketLinkArray != null && webSocketLinkArray.length() > 0) {
                    for (int i = 0; i < webSocketLinkArray.length(); i++) {
                        LbsLink link = new LbsLink(webSocketLinkArray.getString(i));
                        link.setType(LbsLink.LinkType.WEBSOCKET);
                        webSocketLinkAddresses.add(link);
                    }
                }
                List<LbsLink> quicLinkAddresses = new ArrayList<>();
                if (quicLinkArray != null && quicLinkArray.length() > 0) {
                    for (int i = 0; i < quicLinkArray.length(); i++) {
                        LbsLink link = new LbsLink(quicLinkArray.getString(i));
                        link.setType(LbsLink.LinkType.QUIC);
                        quicLinkAddresses.add(link);
                    }
                }

                // An empty config gives an empty list, which falls back to TCP-only below.
                String priority = AbTestConfig.getLinkTypeConfig();
                if (TextUtils.isEmpty(priority)) {
                    linkAddresses = new ArrayList<>();
                } else {
                    // A type missing from the config counts as 0 and is left out of the
                    // interleaving.
                    final Map<String, Integer> priorityMap = parsePriorityMap(priority);
                    Integer tcpCount = priorityMap.get(StringDecoder.decode("ptc"));
                    int tcp = tcpCount == null ? 0 : tcpCount;
                    Integer websocketCount = priorityMap.get(StringDecoder.decode("bsocketwe"));
                    int websocket = websocketCount == null ? 0 : websocketCount;
                    // quicCount is only logged: interleaveLinks gets 0 for QUIC, so QUIC addresses
                    // never enter the list. Example: tcp=2, websocket=1, TCP [T1,T2,T3], WebSocket
                    // [W1,W2] gives T1,T2,W1,T3,W2.
                    Integer quicCount = priorityMap.get(StringDecoder.decode("icqu"));

                    // QUIC 地址暂不参与轮排
                    linkAddresses = interleaveLinks(tcpLinkAddresses, webSocketLinkAddresses, quicLinkAddresses,
                            tcp, websocket, 0);

                    Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                            String.format(StringDecoder.decode("mbineLinksCyclic: tcp(%s) websocket(%s) quic(%s)\n%sco"),
                            tcpCount, websocketCount, quicCount, CollectionUtils.joinMapped(linkAddresses, StringDecoder.decode(","), new CollectionUtils.Transformer() {
                                @Override
                                public Object transform(Object input) {
                                    LbsLink linkInfo = (LbsLink) input;
                                    return String.format("(%s)%s".substring(4).concat("(%s)%s".substring(0, 4)),
                                            linkInfo.getType(), linkInfo.getAddress());
                                }
                            })));
                }

                // Reached when the config is empty, all counts are zero, or the chosen types had
                // no addresses. Only TCP addresses are used, in response order, and the list may
                // still be empty.
                if (linkAddresses.isEmpty()) {
                    linkAddresses = new ArrayList<>(tcpLinkAddresses);
                    Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                            String.format(StringDecoder.decode("llback to tcpLinkAddresses: config(%s) %sfa"),
                            priority,
                            CollectionUtils.joinMapped(linkAddresses, StringDecoder.decode(","), new CollectionUtils.Transformer() {
                                @Override
                                public Object transform(Object input) {
                                    LbsLink linkInfo = (LbsLink) input;
                                    return String.format("(%s)%s".substring(4).concat("(%s)%s".substring(0, 4)),
                                            linkInfo.getType(), linkInfo.getAddress());
                                }
                            })));
                }
            } catch (Throwable e) {
                Logger.logWarning(TAG, String.format("GetLbsResponse catch Throwable: %son".substring(34)
                        .concat("GetLbsResponse catch Throwable: %son".substring(0, 34)), json), e);
            }

            // An empty or null result keeps the current links and the stored response unchanged.
            if (CollectionUtils.isEmpty(linkAddresses)) {
                Logger.logDebug(TAG, String.format("GetLbsResponse linkAddresses isEmpty: %son".substring(40)
                        .concat("GetLbsResponse linkAddresses isEmpty: %son".substring(0, 40)), json));
                return;
            }

            // The JSON is persisted only after it produced links. lastSucceeded is cleared so an
            // older success cannot expire addresses in the new list.
            links.clear();
            links.addAll(linkAddresses);
            SdkPreferences.getPreferences().edit().putString(getCacheKey(), json).commit();
            lastSucceeded = new Pair<>(null, 0L);
        } catch (Throwable th) {
            // Reached when the whole string is not a JSON object; links stay as they were.
            Logger.logWarning(TAG, "GetLbsResponse:on".substring(15).concat("GetLbsResponse:on".substring(0, 15)) + json, th);
        }

        Logger.logInfo(TAG, "GetLbsResponse after update:on".substring(28)
                .concat("GetLbsResponse after update:on".substring(0, 28)) + CollectionUtils.joinWithComma(links));
    }

    private static String getCacheKey() {
        // The fixed prefix plus the app key keeps responses for different app keys under separate
        // preference entries.
        return "chedLbsResponse_Ca".substring(16).concat("chedLbsResponse_Ca".substring(0, 16)) + SdkContext.getAppKey();
    }

    /**
     * 获取当前连接
     */
    public synchronized LbsLink getCurrentLink() {
        // Unusable heads are removed for good. When the list runs out, this returns null until
        // updateFromResponse fills it again.
        while (!CollectionUtils.isEmpty(links)) {
            LbsLink link = links.get(0);
            // No address-family check and no resolving here. Any timeout isLinkUsable sets on the
            // link is overwritten by the branch below.
            if (!isLinkUsable(link, link.host, link.port, false, false)) {
                links.remove(0);
                continue;
            }

            link.setInUse(true);
            // 连接超时策略
            if (headFailed || !strategy.isQuickConnectEnabled()) {
                if (link.getType() == LbsLink.LinkType.WEBSOCKET) {
                    link.setTimeout(strategy.getWebSocketConnectTimeout());
                } else {
                    link.setTimeout(strategy.getConnectTimeout());
                }

                link.setRetry(strategy.getRetryCount());
            } else {
                link.setTimeout(strategy.getQuickConnectTimeout());
            }

            Logger.logInfo(TAG, "tCurrentLink: ge".substring(14).concat("tCurrentLink: ge".substring(0, 14)) + link);
            return link;
        }

        Logger.logInfo(TAG, "tCurrentLink nullge".substring(17).concat("tCurrentLink nullge".substring(0, 17)));
        return null;
    }

    /**
     * Expects a JSON array of objects, each with a non-empty type string and an integer read with
     * optInt, where a missing value gives 0. A later duplicate type overwrites an earlier one. On
     * a parse error, the entries collected so far are returned.
     */
    private static Map<String, Integer> parsePriorityMap(String priority) {
        Map<String, Integer> result = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(priority);
            for (int i = 0; i < jsonArray.length(); i ++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String type = object.optString("pety".substring(2).concat("pety".substring(0, 2)));
                if (!TextUtils.isEmpty(type)) {
                    result.put(type, object.optInt("untco".substring(3).concat("untco".substring(0, 3))));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.logWarning(TAG, String.format("rseToSimpleMap exception: %spa".substring(28)
                    .concat("rseToSimpleMap exception: %spa".substring(0, 28)), priority), e);
        }

        return result;
    }

    /**
     * 连接成功
     */
    public synchronized void onQuickConnectSucceed(String host, int port) {
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                String.format(StringDecoder.decode("QuickConnectSucceed: %s %son"), host, port));

        // A new timestamp is stored only when the address differs from the recorded one. If the
        // same address succeeds at 1000 and again at 5000, the time stays 1000, so its TTL runs
        // from the first success.
        Pair<String, Integer> nodeCache = makePair(host, port);
        long now = TimeUtil2.currentMillis();
        if (nodeCache.equals(lastSucceeded.first)) {
            Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"),
                    String.format(StringDecoder.decode("QuickConnectSucceed: %s %s -> %son"),
                    nodeCache, lastSucceeded.second, now));
        } else {
            lastSucceeded = new Pair<>(nodeCache, now);
        }
    }

    /**
     * 连接失败
     */
    public synchronized void onQuickConnectFailed(LbsLink link) {
        Logger.logInfo(StringDecoder.decode("ickConnectLinkCacheQu"), StringDecoder.decode("QuickConnectFailed:on") + link);

        // Only the current head may be removed. If the failed link is no longer at index 0, for
        // example because the list was replaced, the call only logs.
        if (CollectionUtils.isEmpty(links) || !links.get(0).isSameLink(link)) {
            Logger.logWarning(StringDecoder.decode("ickConnectLinkCacheQu"),
                    String.format(StringDecoder.decode("iledLink mismatch: %s %sfa"),
                    LbsLink.toDisplayString(link), CollectionUtils.joinWithComma(links)));
            return;
        }

        // Dropping the head moves the next address up, and headFailed makes later getCurrentLink
        // calls use full timeouts and retries until updateFromResponse resets it.
        links.remove(0);
        if (!headFailed) {
            headFailed = true;
        }
    }

    /**
     * Checks in this order: a timed-out pair is rejected; then the address family, when requested;
     * then expiry of the last successful address. Anything that passes is usable.
     */
    public synchronized boolean isLinkUsable(LbsLink link, String host, int port,
                                             boolean checkAddressFamily, boolean resolveIfNecessary) {
        Pair<String, Integer> linkPair = makePair(host, port);
        if (timeoutLinks.contains(linkPair)) {
            // 本次链接超时，放弃当前链接
            Logger.logWarning(TAG, "tCurrentLink skip: ge".substring(19).concat("tCurrentLink skip: ge".substring(0, 19)) + link);
            return false;
        }

        // When requested, the host must be an IP literal of the current stack's family. A family
        // other than kIPV4 or kIPV6 skips the check.
        if (checkAddressFamily) {
            String ip = host;
            HighAvailableLBSService.AddressFamily currentAddressFamily = LbsHelper.getIpStack().toAddressFamily();
            if ((currentAddressFamily == HighAvailableLBSService.AddressFamily.kIPV4)) {
                if (!IpAddressChecker.isIpv4Address(ip))
                    return false;
            } else if ((currentAddressFamily == HighAvailableLBSService.AddressFamily.kIPV6)) {
                if (!IpAddressChecker.isIpv6Address(ip))
                    return false;
            }
        }

        long now = TimeUtil2.currentMillis();
        long ttl = 0;

        // ttl is read only when the pair matches. Example: success recorded at 1000, TTL 600000,
        // now 700000: 699000 >= 600000, so the link is rejected. The pair keeps failing this check
        // until another address is recorded or updateFromResponse clears lastSucceeded.
        if (linkPair.equals(lastSucceeded.first) && (now - lastSucceeded.second >= (ttl = strategy.getSucceedLinkTtl()))) {
            // 缓存连接地址超时
            Logger.logWarning(TAG, String.format("tCurrentLink succeedLinkTtl: %s > %s %sge".substring(39)
                    .concat("tCurrentLink succeedLinkTtl: %s > %s %sge".substring(0, 39)), now - lastSucceeded.second, ttl, linkPair));
            // Asks for fresh LBS addresses, whose response can later replace this list through
            // updateFromResponse.
            LbsManager.getInstance().refreshLbs();
            return false;
        }

        // 连接成功
        if (succeededLinks.contains(linkPair)) {
            // Pairs that connected before get the shorter quick-connect timeout on the passed
            // link.
            link.setTimeout(strategy.getQuickConnectTimeout());
        }
        return true;
    }

    /**
     * Builds the list in rounds. For positive counts, each round takes up to tcpCount TCP, then
     * websocketCount WebSocket, then quicCount QUIC addresses, until each type is drained or has
     * count 0. A count of 0 leaves that type out. The inputs are copied into LinkedLists, so poll
     * does not change the callers' lists.
     */
    private static List<LbsLink> interleaveLinks(List<LbsLink> tcpAddresses, List<LbsLink> websocketAddresses, List<LbsLink> quicAddresses,
                                                 int tcpCount, int websocketCount, int quicCount) {
        List<LbsLink> interleaved = new ArrayList<>();
        LinkedList<LbsLink> tcpLinkList = new LinkedList<>(tcpAddresses);
        LinkedList<LbsLink> webSocketLinkList = new LinkedList<>(websocketAddresses);
        LinkedList<LbsLink> quicLinkList = new LinkedList<>(quicAddresses);
        boolean tcpEnd = tcpCount == 0 || tcpLinkList.isEmpty();
        boolean webSocketEnd = websocketCount == 0 || webSocketLinkList.isEmpty();
        boolean quicEnd = quicCount == 0 || quicLinkList.isEmpty();

        while (!(tcpEnd && webSocketEnd && quicEnd)) {
            if (!tcpEnd) {
                // Math.min lets the last batch of a type be shorter than its count; afterwards
                // only the other types keep filling the rounds.
                int n = Math.min(tcpCount, tcpLinkList.size());
                for (int i = 0; i < n; i++) {
                    interleaved.add(tcpLinkList.poll());
                }
                tcpEnd = tcpLinkList.isEmpty();
            }
            if (!webSocketEnd) {
                int n = Math.min(websocketCount, webSocketLinkList.size());
                for (int i = 0; i < n; i++) {
                    interleaved.add(webSocketLinkList.poll());
                }
                webSocketEnd = webSocketLinkList.isEmpty();
            }
            if (!quicEnd) {
                int n = Math.min(quicCount, quicLinkList.size());
                for (int i = 0; i < n; i++) {
                    interleaved.add(quicLinkList.poll());
                }
                quicEnd = quicLinkList.isEmpty();
            }
        }

        return interleaved;
    }

}
