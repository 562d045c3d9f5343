package jalsazo.camvideo.live.lib_commons.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to the delete user request: whether the account can still be restored, and
 * for how many days (the regret period).
 */
public final class DeleteUserResponse {
    @SerializedName("can_restore")
    private boolean canRestore;
    @SerializedName("regret_period")
    private int regretPeriod;

    public boolean getCanRestore() {
        return canRestore;
    }

    public int getRegretPeriod() {
        return regretPeriod;
    }
}
