/*
 * Checks whether a given class is declared as a component of the calling package and reads back a
 * few of its declared attributes. isRegistered delegates to getComponentInfo, which picks the
 * PackageManager lookup from the class's supertype and hands the result to ComponentDetails, whose
 * resolved flag records whether the lookup succeeded. A null class, a class extending none of the
 * four component types, or a lookup that throws all end with resolved false instead of an
 * exception.
 */
package com.netease.nimlib.util;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.netease.nimlib.log.trace.Logger;

/**
 * ManifestHelper
 *
 *         自用的class检测，带有SDK调试信息
 */
public class ManifestHelper {

    /**
     * Is register?
     *
     * @return true, register ok, otherwise false
     */
    public static boolean isRegistered(Context context, Class componentClass) {
        // An undeclared or non-component class yields false here rather than an error, because
        // every such path in getComponentInfo returns details with resolved left or set false.
        final ComponentDetails componentDetails = ManifestHelper.getComponentInfo(context, componentClass);
        return ComponentDetails.wasResolved(componentDetails);
    }

    /**
     * Get component
     *
     * @return component info
     */
    public static ComponentDetails getComponentInfo(Context context, Class className) {
        // Starts unresolved, since resolved defaults to false, so the early return for a null
        // class reports not found without touching any other field.
        ComponentDetails componentDetails = new ComponentDetails();

        // fast return
        if (className == null) {
            String tagHead = "nifestHelperMa".substring(0, 12);
            String tag = "nifestHelperMa".substring(12, 14).concat(tagHead);
            String messageHead = "tComponentInfoByName className is nullge".substring(0, 38);
            Logger.logDebug(tag, "tComponentInfoByName className is nullge".substring(38, 40).concat(messageHead));
            return componentDetails;
        }
        PackageManager pm = context.getPackageManager();
        ComponentInfo ci = null;
        // Pairs the caller's own package with the class's binary name, so only components declared
        // by this package are found; a nested class contributes a name containing '$'.
        ComponentName cn = new ComponentName(context.getPackageName(), className.getName());
        Logger.logInfo(StringDecoder.CommonUtils.decodeText("mponentName = Co") + cn);

        try {
            // Supertypes are tested in this order and the first match wins. A class extending none
            // of them leaves ci null, which populateFrom turns into resolved false. For a
            // component missing from the manifest the PackageManager throws NameNotFoundException,
            // handled by the catch below.
            if (Service.class.isAssignableFrom(className)) {
                Logger.logInfo(className + StringDecoder.CommonUtils.decodeText("s Service i"));
                ci = pm.getServiceInfo(cn, PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            } else if (BroadcastReceiver.class.isAssignableFrom(className)) {
                Logger.logInfo(className + StringDecoder.CommonUtils.decodeText("s BroadcastReceiver i"));
                // getReceiverInfo returns an ActivityInfo, so populateFrom reads a receiver's
                // permission through its ActivityInfo branch.
                ci = pm.getReceiverInfo(cn, PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            } else if (Activity.class.isAssignableFrom(className)) {
                Logger.logInfo(className + StringDecoder.CommonUtils.decodeText("s Activity i"));
                ci = pm.getActivityInfo(cn, PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            } else if (ContentProvider.class.isAssignableFrom(className)) {
                Logger.logInfo(className + StringDecoder.CommonUtils.decodeText("s ContentProvider i"));
                ci = pm.getProviderInfo(cn, PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES);
            }
            Logger.logInfo(StringDecoder.CommonUtils.decodeText("mponentInfo = Co") + ci);
            ComponentDetails.setInfo(componentDetails, ci);
        } catch (Exception e) {
            String tagHead = "nifestHelperMa".substring(0, 12);
            String tag = "nifestHelperMa".substring(12, 14).concat(tagHead);
            String messageHead = "tComponentInfoByName throw exceptionge".substring(0, 36);
            Logger.logWarning2(tag, "tComponentInfoByName throw exceptionge".substring(36, 38).concat(messageHead), e);
            // Any exception, the not-found case included, is logged and turned into an unresolved
            // result instead of propagating to the caller.
            ComponentDetails.setResolved(componentDetails, false);
        }
        return componentDetails;
    }

    /**
     * Component Detail
     */
    public static class ComponentDetails {

        /**
         * Copied from ComponentInfo.processName on a successful lookup and null otherwise.
         */
        private String processName;

        /**
         * "android:enabled"
         */
        private boolean enabled;
        /**
         * "android:exported"
         */
        private boolean exported;
        /**
         * "android:permission"
         */
        private String permission;
        /**
         * "android:authorities"
         */
        private String authority;

        /**
         * Changed only by populateFrom and setResolved; it is the one way to tell a filled object
         * from a default one, because the other fields keep their defaults when nothing was found.
         */
        private boolean resolved = false;

        /**
         * Get Authority
         */
        public String getAuthority() {
            // Filled only when the resolved component is a ProviderInfo, so it is null for
            // services, receivers and activities.
            return authority;
        }

        /**
         * Whether the component info was found
         */
        public boolean isResolved() {
            return resolved;
        }

        public String getProcessName() {
            return processName;
        }

        /**
         * Private, so outside ManifestHelper an instance comes only from getComponentInfo.
         */
        private ComponentDetails() {
        }

        /**
         * Static access point for the outer class; passing a null ci marks the details as
         * unresolved.
         */
        public static void setInfo(ComponentDetails componentDetails, ComponentInfo ci) {
            componentDetails.populateFrom(ci);
        }

        public static boolean wasResolved(ComponentDetails componentDetails) {
            return componentDetails.resolved;
        }

        /**
         * Returns the value it stored, so a caller can set and test the flag in one expression.
         */
        public static boolean setResolved(ComponentDetails componentDetails, boolean resolved) {
            componentDetails.resolved = resolved;
            return resolved;
        }

        /**
         * Common fields come from ComponentInfo first; the runtime subtype then decides whether
         * permission or authority is filled. A ServiceInfo or ActivityInfo, including a
         * receiver's, gets permission; a ProviderInfo gets only authority and leaves permission
         * null.
         */
        private void populateFrom(ComponentInfo info) {
            if (info == null) {
                resolved = false;
                return;
            }
            resolved = true;
            enabled = info.enabled;
            exported = info.exported;
            processName = info.processName;
            if (info instanceof ServiceInfo) {
                permission = ((ServiceInfo) info).permission;
            } else if (info instanceof ActivityInfo) {
                permission = ((ActivityInfo) info).permission;
            } else if (info instanceof ProviderInfo) {
                authority = ((ProviderInfo) info).authority;
            }
        }
    }

}
