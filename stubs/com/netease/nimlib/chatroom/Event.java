// Stand-in for com.netease.nimlib.chatroom.Event of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom;

public class Event {
}
