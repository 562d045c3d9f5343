/*
 * Builds a string from a rotated prefix literal, the app's version name and the id of the device
 * provider. The version name and the device provider are both captured once at construction.
 */
package app.core3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.callreport.DeviceIdHelper;
import app.charmap.RecordInfo;

import config.StringSupplier;

import jalsazo.camvideo.live.DatingApplication;

public final class AppVersionInfo implements StringSupplier {
    public final String versionName;
    public final RecordInfo signer;

    public AppVersionInfo(DatingApplication app) {
        String name;
        String str = null;
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            name = packageInfo != null ? packageInfo.versionName : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, versionName stays null, and get() then appends the text
            // "null" through string concatenation.
            name = str;
        }
        this.versionName = name;
        this.signer = DeviceIdHelper.getDeviceProvider();
    }

    @Override
    public final String get() {
        String name = this.versionName;
        String id = this.signer.getId();
        int split = 13 - (2 % 13);
        String head = "__signature__".substring(0, split);
        // The prefix is unrotated like the other literals, with its last two characters moved to
        // the front.
        return "__signature__".substring(split, 13).concat(head) + name + id;
    }
}
