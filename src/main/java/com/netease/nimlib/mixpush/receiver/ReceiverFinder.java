/*
 * Finds receivers that this app declares for a given broadcast action and creates an instance of
 * each one that is the target class or a subclass of it. findReceiver builds the list on its first
 * call and returns the first entry, or null. The list is kept on the instance, so later calls
 * ignore their arguments.
 */
package com.netease.nimlib.mixpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.netease.nimlib.log.NimLog;

import java.util.ArrayList;
import java.util.List;

public class ReceiverFinder<T extends BroadcastReceiver> {

    private List<T> receivers;

    private void loadReceivers(Context context, String action, Class targetClass) {
        // The list is created first, so a null context, a null query result or an exception leaves
        // it empty, not null, and findReceiver's size check stays valid.
        receivers = new ArrayList<>();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        // Restricting the intent to this package keeps other apps' receivers out of the query.
        intent.setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        try {
            List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 64);
            if (infos == null) {
                return;
            }
            for (ResolveInfo info : infos) {
                // 必须显式注册Receiver且在该app中自定义
                if (info.activityInfo == null
                        || !info.activityInfo.packageName.equals(context.getPackageName())) {
                    continue;
                }
                // 只保留目标类型的子类
                if (!targetClass.isAssignableFrom(Class.forName(info.activityInfo.name))) {
                    continue;
                }
                // Needs an accessible no-argument constructor; a failure here ends the whole loop
                // through the catch, and receivers already added are kept.
                BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance();
                receivers.add((T) receiver);
            }
        } catch (Throwable e) {
            NimLog.error("ndNIMPushReceiverInner error fi".substring(29, 31)
                    .concat("ndNIMPushReceiverInner error fi".substring(0, 29)) + e);
        }
    }

    public T findReceiver(Context context, String action, Class targetClass) {
        if (receivers == null) {
            loadReceivers(context, action, targetClass);
        }
        // Returns the earliest match in the order the package manager reported; any others are
        // unused.
        return receivers.size() > 0 ? receivers.get(0) : null;
    }
}
