package app.update.check;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.pay.callback.PayChecker;

/**
 * The Google Play update channel ("gp") of the update dialog: it applies when the Play Store is
 * installed, and its download and upgrade actions open this app's store page there.
 */
public final class UpdateChecker implements PayChecker {

    private static final String STORE_PACKAGE = "com.android.vending";

    /**
     * Download action: opens the app's store page; false when the store cannot be opened.
     */
    @Override
    public boolean checkSupported(Context context) {
        return openStorePage(context);
    }

    /**
     * The channel applies only when the Play Store app is on the device.
     */
    @Override
    public boolean checkInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Upgrade action: opens the app's store page as well.
     */
    @Override
    public boolean checkAvailable(Context context) {
        return openStorePage(context);
    }

    private static boolean openStorePage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName()));
            intent.setPackage(STORE_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
