// Stand-in for com.netease.nimlib.sdk.msg.model.CaptureDeviceInfoConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class CaptureDeviceInfoConfig {

    public boolean isCaptureBrand() {
        return false;
    }

    public boolean isCaptureManufacturer() {
        return false;
    }

    public boolean isCaptureModel() {
        return false;
    }

    public Object toJson() {
        return null;
    }
}
