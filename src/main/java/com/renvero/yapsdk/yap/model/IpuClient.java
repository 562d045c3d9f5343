/*
 * List entry for an app, built from a package name, a display name and an icon Drawable. The
 * display name goes to HeaderListData, and the other two are kept in final fields.
 */
package com.renvero.yapsdk.yap.model;

import android.graphics.drawable.Drawable;

public class IpuClient extends HeaderListData {

    public IpuClient(String packageName, String appName, Drawable img) {
        super(appName);
        this.mPackageName = packageName;
        this.mIcon = img;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public final String mPackageName;

    public final Drawable mIcon;

    public static final String name = "name";

}
