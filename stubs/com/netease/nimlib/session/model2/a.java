// Stand-in for com.netease.nimlib.session.model2.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session.model2;

public interface a {

    Object a();
}
