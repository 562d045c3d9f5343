// Stand-in for com.netease.nimlib.biz.e.k.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class c_2 extends com.netease.nimlib.biz.e.k.ag {
}
