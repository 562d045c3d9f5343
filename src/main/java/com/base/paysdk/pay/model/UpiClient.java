/*
 * List row for an installed UPI app, built on HeaderListData with the display name held by the
 * superclass. Each row keeps the app's package name and icon drawable, and neither can change
 * after construction.
 */
package com.base.paysdk.pay.model;

import android.graphics.drawable.Drawable;
import com.renvero.yapsdk.yap.model.HeaderListData;

public class UpiClient extends HeaderListData {
    public static final String name = "name";
    private final String mPackageName;
    private final Drawable mIcon;

    /**
     * The parameter name hides the static constant of the same name, so super(name) receives the
     * caller's display name.
     */
    public UpiClient(String packageName, String name, Drawable icon) {
        super(name);
        mPackageName = packageName;
        mIcon = icon;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }
}
