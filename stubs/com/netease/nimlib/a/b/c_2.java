// Stand-in for com.netease.nimlib.a.b.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.a.b;

public class c_2 {
}
