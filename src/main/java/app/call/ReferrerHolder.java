/*
 * Holds a single shared InstallReferrerClient in a mutable static field.
 */
package app.call;

import com.android.installreferrer.api.InstallReferrerClient;

public final class ReferrerHolder {
    public static InstallReferrerClient client;

}
