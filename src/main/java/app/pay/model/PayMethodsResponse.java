/*
 * Gson model holding a status and the PayChannelOption list under the all key. setStatus
 * overwrites the parsed status, and getAllList returns null if the key was absent.
 */
package app.pay.model;

import com.base.paysdk.pay.model.PayChannelOption;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PayMethodsResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("all")
    private List<PayChannelOption> allList;

    public void setStatus(int s) {
        this.status = s;
    }

    public List<PayChannelOption> getAllList() {
        return allList;
    }
}
