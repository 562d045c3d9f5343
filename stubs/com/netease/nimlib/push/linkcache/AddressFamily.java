// Stand-in for com.netease.nimlib.push.linkcache.AddressFamily of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.linkcache;

public class AddressFamily {
}
