/*
 * Gson model holding only a status code, which markSuccess sets to 1.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

public final class SimpleStatusResponse {

    @SerializedName("status")
    private int status;

    public void markSuccess() {
        status = 1;
    }
}
