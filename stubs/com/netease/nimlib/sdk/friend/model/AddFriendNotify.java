// Stand-in for com.netease.nimlib.sdk.friend.model.AddFriendNotify of the NetEase NIM IM SDK (not served by any registry):
// the attachment of a friend request system message, with the members that the project reads.
package com.netease.nimlib.sdk.friend.model;

public class AddFriendNotify {

    /** What the friend request message tells. */
    public enum Event {
        RECV_ADD_FRIEND_DIRECT,
        RECV_AGREE_ADD_FRIEND
    }

    private final Event event;
    private final String serverExt;

    public AddFriendNotify(Event event, String serverExt) {
        this.event = event;
        this.serverExt = serverExt;
    }

    public Event getEvent() {
        return event;
    }

    public String getServerExt() {
        return serverExt;
    }
}
