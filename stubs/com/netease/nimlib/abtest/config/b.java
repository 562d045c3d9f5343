// Stand-in for com.netease.nimlib.abtest.config.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest.config;

public class b {
}
