// Stand-in for com.netease.nimlib.sdk.friend.model.BlackListChangedNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.friend.model;

import java.util.ArrayList;

public class BlackListChangedNotify {

    public BlackListChangedNotify(ArrayList<String> addedList, ArrayList<String> removedList) {
    }
}
