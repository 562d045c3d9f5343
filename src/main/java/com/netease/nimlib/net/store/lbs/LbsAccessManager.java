/*
 * Reads NOS download address lists, and asks for them to be refreshed, through an IPC
 * content-provider client, using one shared instance. getAllLinks queries the provider, splits the
 * returned string into an array and falls back to LbsManager's own links when the query fails or
 * returns nothing. changeNosAccess only writes a request value and logs; any error is logged and
 * swallowed.
 */
package com.netease.nimlib.net.store.lbs;

import android.text.TextUtils;

import StringDecoder.CouponDetail;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.ipc.cp.client.ProviderClient;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsManager;

public class LbsAccessManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static LbsAccessManager instance = new LbsAccessManager();

    public static LbsAccessManager getInstance() {
        return instance;
    }

    /**
     * 通过IPC-CP机制获得IPC分支提供的全量的nos访问IP列表(下载)
     */
    public String[] getAllLinks() {
        String[] result = null;
        try {
            String json = ProviderClient.getInstance(SdkContext.getContext(), CouponDetail.decode("MNI"))
                    .queryValue(CouponDetail.decode("Y_GET_ALL_LINKSKE"), null);
            if (!TextUtils.isEmpty(json)) {
                result = json.split(CouponDetail.decode(";"));
                NimLog.info(CouponDetail.decode("C-CP getAllLinksFromLBS data=IP") + json);
            }
        } catch (Throwable throwable) {
            String head = "tAllNosAccessFromLBS through IPC-CP errorge".substring(0, 41);
            NimLog.error("tAllNosAccessFromLBS through IPC-CP errorge".substring(41, 43).concat(head), throwable);
            throwable.printStackTrace();
        }
        // result is still null both when the query threw and when it returned an empty string;
        // either way the addresses come from LbsManager instead.
        if (result == null) {
            return LbsManager.getInstance().getLinks();
        }
        return result;
    }

    /**
     * 通过IPC-CP机制，由IPC分支重新发起nos访问IP列表的地址请求(下载)
     */
    public void changeNosAccess() {
        try {
            ProviderClient.getInstance(SdkContext.getContext(), CouponDetail.decode("MNI")).saveValue(CouponDetail.decode("Y_CHANGE_NOS_DLKE"), null);
            NimLog.info(CouponDetail.decode("C-CP changeLBSNosAccess doneIP"));
        } catch (Throwable throwable) {
            String head = "voke changeLBSNosAccess through IPC-CP errorin".substring(0, 44);
            NimLog.error("voke changeLBSNosAccess through IPC-CP errorin".substring(44, 46).concat(head), throwable);
            throwable.printStackTrace();
        }
    }
}
