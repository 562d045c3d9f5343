// Stand-in for com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {

    public LocalAntiSpamResult(int category, String text) {
    }
}
