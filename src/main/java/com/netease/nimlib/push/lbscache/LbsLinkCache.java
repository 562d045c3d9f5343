/*
 * Keeps an ordered list of server links for one link type and hands them out one at a time for
 * connection attempts. The constructor reloads the last stored response from preferences and
 * registers a callback so later responses also go through updateLinks. getCurrentLink returns the
 * link at the current index, and onLinkConnectFailed moves that index forward. Once the index runs
 * past the list, the next update calls PushManager.markLoggedIn. The synchronized methods guard
 * the list, the index and the flags with the instance lock.
 */
package com.netease.nimlib.push.lbscache;

import android.text.TextUtils;
import android.util.Pair;

import StringDecoder.StringDecoder;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.SdkPreferences;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.NetworkChecker;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.net.lbs.LbsLink.LinkType;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TimeUtil2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Link 缓存类
 */

public abstract class LbsLinkCache {
    /**
     * Built during base construction, before subclass fields exist, so getLinkType must not depend
     * on subclass state; both subclasses return a constant.
     */
    private final String tag = StringDecoder.gO("nkNextCache_Li") + getLinkType();

    /*
     * 缓存的newlink列表
     */
    protected final List<LbsLink> links = new ArrayList<>();
    /*
     * 当前尝试连接的link索引
     */
    private int linkIndex = 0;
    /*
     * 列表中的Link全部用尽时置位, 下次更新列表时重置连续失败次数
     */
    private boolean resetFailCount = false;
    /*
     * 上次连接成功的 <(host, port), 时间>
     */
    private Pair<Pair<String, Integer>, Long> lastConnect = new Pair<>(null, 0L);
    /*
     * 已连接成功的NewLink集合
     */
    private final Set<Pair<String, Integer>> succeedLinks = new HashSet<>();
    private final Set<Pair<String, Integer>> connectingLinks = new HashSet<>();

    /**
     * Picks both the JSON array read in updateLinks and the preference key, so each subclass keeps
     * its own list and stored response.
     */
    public abstract LinkType getLinkType();

    /*
     * 构造函数
     * 尝试从持久缓存中读取
     */

    public LbsLinkCache() {
        String currentCachedResponse = SdkPreferences.getPreferences().getString(cacheKey(), StringDecoder.gO(""));

        Logger.logInfo(tag, StringDecoder.gO("GetLbsResponse from cache:on") + currentCachedResponse);
        // Only a non-empty stored response is parsed; otherwise the list stays empty, which
        // OutseaLinkCache checks before adding its fallback link.
        if (!TextUtils.isEmpty(currentCachedResponse)) {
            updateLinks(currentCachedResponse);
        }

        LbsManager.getInstance().setGetLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
            @Override
            public void onGetLbsResponse(int code, String response) {
                Logger.logInfo(tag, String.format("GetLbsResponse: %s %son".substring(21, 23).concat("GetLbsResponse: %s %son".substring(0, 21)), code, response));
                // Codes 200 and 0 both count as success; any other code leaves the current list
                // and index untouched.
                if (code == 200 || code == 0) {
                    updateLinks(response);
                }
            }
        });
    }

    private String cacheKey() {
        // Combines link type and app key, giving each type and app key its own stored response
        // entry.
        return getLinkType() + "achedLbsResponse__C".substring(17, 19).concat("achedLbsResponse__C".substring(0, 17)) + SdkContext.getAppKey();
    }

    /**
     * 存储成功连接过的Link key
     */

    public synchronized void onConnectSucceed(String host, int port) {
        Logger.logInfo(tag, String.format("LinkNextConnectSucceed: %s %son".substring(29, 31).concat("LinkNextConnectSucceed: %s %son".substring(0, 29)), host, port));
        Pair<String, Integer> key = newLinkKey(host, port);
        long currentMillis = TimeUtil2.currentMillis();
        // A repeated success on the same host and port keeps the first timestamp, so lastConnect
        // marks when that link began succeeding; a different link replaces the pair.
        if (key.equals(lastConnect.first)) {
            Logger.logInfo(tag, String.format("LinkNextConnectSucceed: %s %s -> %son".substring(35, 37).concat("LinkNextConnectSucceed: %s %s -> %son".substring(0, 35)), key, lastConnect.second, currentMillis));
        } else {
            lastConnect = new Pair<>(key, currentMillis);
        }
    }

    /**
     * 新连接成功Link，保存到集合中
     */

    public void onPortConnectSucceed(String host, int port) {
        Logger.logInfo(tag, String.format("portConnectSucceed: %s %sre".substring(25, 27).concat("portConnectSucceed: %s %sre".substring(0, 25)), host, port));
        // Pair equality compares host and port, so repeated reports for one address add a single
        // entry; updateLinks does not clear this set.
        succeedLinks.add(newLinkKey(host, port));
    }

    private static Pair<String, Integer> newLinkKey(String host, int port) {
        return new Pair<>(host, port);
    }

    /*
     * 逻辑：
     * 1. 如果缓存的Newlink列表为空, 则返回null
     * 2. 依次跳过不可用的Link, 返回第一个可用的Link
     * 3. 索引超出列表范围时, 标记需要重置失败次数并返回null
     */

    public synchronized LbsLink getCurrentLink() {
        // Any exception while reading the list is logged and reported to the caller as no link.
        try {
            while (!CollectionUtils.isEmpty(links)) {
                // An index past the end means every link has been tried. For example, with 3
                // links, three failures leave linkIndex at 3, so this branch returns null and sets
                // the flag that the next updateLinks acts on.
                if (linkIndex >= links.size()) {
                    Logger.logVerbose(tag, String.format("tCurrentLink cachedLinks null: %sge".substring(33, 35).concat("tCurrentLink cachedLinks null: %sge".substring(0, 33)), linkIndex));
                    resetFailCount = true;
                    return null;
                }
                LbsLink link = links.get(linkIndex % links.size());
                if (canUseLink(link, newLinkKey(link.host, link.port), false)) {
                    // Type and flag are written onto the list's own object on every call, so the
                    // caller sees the A/B flag as it is at this call.
                    link.setLinkType(getLinkType());
                    link.setFlag(false);
                    link.setFlag(AbTestConfig.isFlagEnabled());
                    Logger.logInfo(tag, String.format("tCurrentLink: %s %sge".substring(19, 21).concat("tCurrentLink: %s %sge".substring(0, 19)), link, linkIndex));
                    return link;
                } else {
                    Logger.logVerbose(tag, String.format("tCurrentLink skip: %s %sge".substring(24, 26).concat("tCurrentLink skip: %s %sge".substring(0, 24)), link, linkIndex));
                    // 不可用则索引自增, 尝试下一个Link
                    ++linkIndex;
                }
            }
            // Reached only when the list is empty.
            Logger.logVerbose(tag, String.format("tCurrentLink: %s %sge".substring(19, 21).concat("tCurrentLink: %s %sge".substring(0, 19)), null, linkIndex));
            return null;
        } catch (Exception e) {
            Logger.logWarning2(tag, "tCurrentLinkge".substring(12, 14).concat("tCurrentLinkge".substring(0, 12)), e);
            return null;
        }
    }
    /*
     * 更新 Link 地址
     * 1. 解析响应中的连接地址
     * 2. 将响应保存一份到 SP 中
     * 3. 用新的连接地址替换之前的连接地址
     */

    public synchronized void updateLinks(String linkResponse) {
        Logger.logInfo(tag, "GetLbsResponse before update:on".substring(29, 31).concat("GetLbsResponse before update:on".substring(0, 29)) + CollectionUtils.joinWithComma(links));
        try {
            // Links are parsed into a local list first, so a malformed response throws before the
            // stored copy, index or list change.
            List<LbsLink> selfLinks = new ArrayList<>();
            JSONObject result = new JSONObject(linkResponse);
            // A missing nested object or array yields an empty list, which is still stored and
            // still replaces the current links.
            JSONObject allLinks = result.optJSONObject("mmonco".substring(4, 6).concat("mmonco".substring(0, 4)));
            if (allLinks != null) {
                JSONArray newLinkArray = allLinks.optJSONArray(getLinkType().getKey());
                if (newLinkArray != null) {
                    for (int i = 0; i < newLinkArray.length(); i++) {
                        LbsLink link = new LbsLink(newLinkArray.getString(i));
                        selfLinks.add(link);
                    }
                }
            }
            // update cache
            SdkPreferences.getPreferences().edit().putString(cacheKey(), linkResponse).commit();

            // markLoggedIn runs only after getCurrentLink has exhausted the list; the flag is then
            // cleared either way.
            if (resetFailCount) {
                PushManager.getInstance().markLoggedIn();
                Logger.logInfo(tag, String.format("GetLbsResponse to resetTcpLinkFailCount: %son".substring(43, 45).concat("GetLbsResponse to resetTcpLinkFailCount: %son".substring(0, 43)), resetFailCount));
            }
            resetFailCount = false;
            // Index, list and lastConnect are reset together, so the next getCurrentLink starts at
            // the first new link; succeedLinks is kept.
            linkIndex = 0;
            links.clear();
            links.addAll(selfLinks);
            lastConnect = new Pair<>(null, 0L);
        } catch (Throwable e) {
            Logger.logWarning2(tag, "GetLbsResponse:on".substring(15, 17).concat("GetLbsResponse:on".substring(0, 15)) + linkResponse, e);
        }
        Logger.logInfo(tag, "GetLbsResponse after update:on".substring(28, 30).concat("GetLbsResponse after update:on".substring(0, 28)) + CollectionUtils.joinWithComma(links));
    }

    private synchronized boolean canUseLink(LbsLink link, Pair<String, Integer> key, boolean checkApn) {
        return true;
    }

    /*
     * 外部反馈连接失败
     * 1. 失败的link与当前link匹配且网络可用时, 索引自增
     * 2. 列表为空或不匹配时, 记录日志
     */

    public synchronized void onLinkConnectFailed(LbsLink link) {
        Logger.logInfo(tag, StringDecoder.gO("LinkNextConnectFailed:on") + link);
        if (!CollectionUtils.isEmpty(links)) {
            // The failure is matched against the link at the current index, so a stale report
            // about another link does not skip the current one.
            LbsLink lastLink = links.get(linkIndex % links.size());
            boolean linkMatched = lastLink.matches(link);
            if (linkMatched) {
                // Without a network the index stays put, so getCurrentLink hands back the same
                // link instead of moving through the list.
                if (NetworkChecker.isNetworkConnected(SdkContext.getContext())) {
                    ++linkIndex;
                    Logger.logInfo(tag, StringDecoder.gO("LinkNextConnectFailed: linkIndex on") + linkIndex);
                }
                return;
            }
        }
        Logger.logVerbose(tag, String.format(StringDecoder.gO("iledLink mismatch: %s %sfa"), LbsLink.toLogString(link), CollectionUtils.joinWithComma(links)));
    }
}
