// Stand-in for com.netease.nimlib.ipc.parcel.Parts of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc.parcel;

public class Parts {
}
