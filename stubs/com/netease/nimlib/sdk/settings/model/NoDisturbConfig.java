// Stand-in for com.netease.nimlib.sdk.settings.model.NoDisturbConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.settings.model;

public class NoDisturbConfig {
}
