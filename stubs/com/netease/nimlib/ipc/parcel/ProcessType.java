// Stand-in for com.netease.nimlib.ipc.parcel.ProcessType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The process that wrote an IPC record (unknown, the app's main process, the SDK's sub-process), with its number in the record's JSON.
package com.netease.nimlib.ipc.parcel;

public enum ProcessType {
    DEFAULT(0),
    MAIN(1),
    SUB(2);

    private final int value;

    ProcessType(int value) {
        this.value = value;
    }

    /** The type of a record's number; an unknown number reads as DEFAULT. */
    public static ProcessType fromValue(int typeIntValue) {
        for (ProcessType type : values()) {
            if (type.value == typeIntValue) {
                return type;
            }
        }
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }
}
