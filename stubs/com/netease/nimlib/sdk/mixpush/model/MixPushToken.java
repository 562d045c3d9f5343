// Stand-in for com.netease.nimlib.sdk.mixpush.model.MixPushToken of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush.model;

public interface MixPushToken {

    boolean equals(Object o);

    MixPushTypeEnum getPushType();

    int hashCode();

    String toString();

    String getToken();

    String getTokenName();
}
