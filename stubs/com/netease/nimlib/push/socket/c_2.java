// Stand-in for com.netease.nimlib.push.socket.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.socket;

public class c_2 {
}
