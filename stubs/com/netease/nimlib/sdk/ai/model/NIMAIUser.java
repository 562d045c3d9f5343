// Stand-in for com.netease.nimlib.sdk.ai.model.NIMAIUser of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.ai.model;

public interface NIMAIUser {
}
