// Stand-in for com.netease.nimlib.net.download.core.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.download.core;

public class e {
}
