// Stand-in for com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable.enums;

public class HAvailableFCSUploadPluginTag {
    public static com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag kUploadPluginTagAWSS3;
}
