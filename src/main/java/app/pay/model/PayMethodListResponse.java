/*
 * Gson model for a pay-method list reply with a status and two ChannelOption lists under the
 * popular and all keys. Gson leaves a list null when its key is absent.
 */
package app.pay.model;

import com.base.paysdk.pay.model.ChannelOption;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PayMethodListResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("popular")
    private List<ChannelOption> popularList;

    @SerializedName("all")
    private List<ChannelOption> allList;

    public void setStatus(int s) {
        this.status = s;
    }

    public List<ChannelOption> getPopularList() {
        return popularList;
    }

    public List<ChannelOption> getAllList() {
        return allList;
    }
}
