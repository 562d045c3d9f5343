/*
 * Confirms that named services and broadcast receivers exist in the host app, either by resolving
 * an intent through PackageManager or by scanning the package's declared services. Any absent
 * component is reported by throwing ManifestException with its class name. The methods are
 * independent static checks with no shared state.
 */
package com.netease.nimlib.mixpush;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Manifest检查器
 */
public class ManifestChecker {

    /**
     * Matches receiverName against the exact class name of each service that resolves the intent,
     * so a service declared without a matching intent filter is not found here.
     */
    public static void checkServiceDeclared(PackageManager pm, Intent intent,
                                            String receiverName) throws ManifestException {
        List<ResolveInfo> receivers = pm.queryIntentServices(intent,
                PackageManager.GET_RESOLVED_FILTER);
        boolean found = false;
        for (ResolveInfo resolve : receivers) {
            if (resolve.serviceInfo != null &&
                    receiverName.equals(resolve.serviceInfo.name)) {
                found = true;
                break;
            }
        }

        if (!found) {
            throw new ManifestException(String.format("ervice android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<s".substring(78 - 2 % 78, 78) + "ervice android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<s".substring(0, 78 - 2 % 78), receiverName));
        }
    }

    /**
     * Broadcast receivers come back with activityInfo rather than serviceInfo, which is why the
     * name is read from there; the first exact match ends the search.
     */
    public static void checkReceiverDeclared(PackageManager pm, Intent intent,
                                             String receiverName) throws ManifestException {
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        boolean found = false;
        for (ResolveInfo resolve : receivers) {
            if (resolve.activityInfo != null &&
                    receiverName.equals(resolve.activityInfo.name)) {
                found = true;
                break;
            }
        }
        if (!found) {
            throw new ManifestException(String.format("eceiver android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<r".substring(79 - 2 % 79, 79) + "eceiver android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<r".substring(0, 79 - 2 % 79), receiverName));
        }
    }

    /**
     * Removes each declared service name from the caller's list, so a normal return leaves the
     * list empty and an exception leaves it holding the names still missing. ArrayList.remove
     * drops one occurrence, so a name listed twice stays behind after its single service entry and
     * triggers the exception. An empty list passes without error.
     */
    public static void checkServicesRegistered(Context context, ArrayList<String> receiverNames)
            throws ManifestException {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SERVICES);
            if (packageInfo != null && packageInfo.services != null) {
                for (int i = 0; i < packageInfo.services.length; i++) {
                    ServiceInfo service = packageInfo.services[i];
                    if (!TextUtils.isEmpty(service.name) &&
                            receiverNames.contains(service.name)) {
                        receiverNames.remove(service.name);
                        if (receiverNames.isEmpty()) {
                            break;
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is wrapped so callers only have to handle ManifestException.
            throw new ManifestException("n't find packageName.ca".substring(23 - 2 % 23, 23) + "n't find packageName.ca".substring(0, 23 - 2 % 23), e);
        }

        if (!receiverNames.isEmpty()) {
            // Only the first remaining name is reported, even when several are missing.
            throw new ManifestException(String.format("ervice android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<s".substring(78 - 2 % 78, 78) + "ervice android:name=\"%1$s\" /> is missing, please check it in AndroidManifest<s".substring(0, 78 - 2 % 78), receiverNames.iterator().next()));
        }
    }

}
