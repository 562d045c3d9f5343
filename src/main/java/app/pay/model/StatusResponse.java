/*
 * Gson base model for status replies: status 1 means success and -501 means an expired session,
 * and any other value fails both checks.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * Non-final so that subclasses can inherit the status checks, which are final and cannot be
 * overridden.
 */
public class StatusResponse {

    @SerializedName("status")
    private int status;

    public final boolean isSuccess() {
        return status == 1;
    }

    public final boolean isSessionExpired() {
        return status == -501;
    }

    public final void markSuccess() {
        this.status = 1;
    }
}
