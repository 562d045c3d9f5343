// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ipc.parcel.ProcessType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc.parcel;

public class ProcessType {
    public static com.netease.nimlib.ipc.parcel.ProcessType DEFAULT;
    public static com.netease.nimlib.ipc.parcel.ProcessType MAIN;
    public static com.netease.nimlib.ipc.parcel.ProcessType SUB;

    public static com.netease.nimlib.ipc.parcel.ProcessType fromValue(int typeIntValue) {
        return null;
    }

    public long getValue() {
        return 0;
    }
}
