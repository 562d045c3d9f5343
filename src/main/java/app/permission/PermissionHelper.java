package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions of the app: checks them, asks for them (with the caller's rationale text
 * first when the system says one should be shown) and hands the outcome of a request to the
 * receivers that implement {@link PermissionCallbacks}.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** Told which permissions of a request were granted and which were denied. */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, ArrayList<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /** The same callbacks under the name some screens implement. */
    public interface Callbacks extends PermissionCallbacks {
    }

    /** True when every permission is held; without a context nothing counts as held. */
    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permissions. When all are held already, the result goes straight to the
     * activity. When the system asks for a rationale, the text is shown first: going on asks for
     * the permissions, cancelling reports them denied.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        if (hasPermissions(activity, perms)) {
            int[] results = new int[perms.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, results, activity);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (showRationale && rationale != null && !rationale.isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                        int[] results = new int[perms.length];
                        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                        onRequestPermissionsResult(requestCode, perms, results, activity);
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /** Splits a request's results into granted and denied and tells each receiver that listens. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
    }
}
