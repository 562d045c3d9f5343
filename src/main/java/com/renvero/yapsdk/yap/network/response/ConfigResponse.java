package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.model.ExtObj;
import com.renvero.yapsdk.yap.model.NativeListData;

import java.util.List;

/**
 * The native pay SDK's channel config, read by Gson from the config request (and from its cached
 * copy): the same keys as com.base.paysdk's PayConfigResponse, with this SDK's NativeListData
 * rows. Any key may be missing, so every value may be null.
 */
public class ConfigResponse {
    @SerializedName("ui_type")
    private String uiType;

    @SerializedName("default_sdk_pay_type")
    private String defaultSdkTranType;

    @SerializedName("default_p_mid_group")
    private String defaultPMidGroup;

    @SerializedName("config")
    private List<NativeListData> configList;

    @SerializedName("ext_obj")
    private ExtObj extObj;

    @SerializedName("status")
    private Integer status;

    public String getUiType() {
        return uiType;
    }

    public String getDefaultSdkTranType() {
        return defaultSdkTranType;
    }

    public String getDefaultPMidGroup() {
        return defaultPMidGroup;
    }

    public List<NativeListData> getConfigList() {
        return configList;
    }

    public ExtObj getExtObj() {
        return extObj;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
