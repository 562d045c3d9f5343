package com.netease.nimlib.chatroom;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
    }
}
