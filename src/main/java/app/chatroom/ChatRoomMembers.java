/*
 * Plain holder of a chat room's online and admin id lists, a member count and an optional owner
 * count. The fields are public and set directly, and the getters return the stored references. A
 * list or ownerCount that was never set comes back as null, and memberCount reads 0.
 */
package app.chatroom;

import java.util.List;

public final class ChatRoomMembers {
    public List<String> onlineIds;
    public List<String> adminIds;
    public int memberCount;
    public Integer ownerCount;

    public final Integer getOwnerCount() {
        return this.ownerCount;
    }

    public final List<String> getAdminIds() {
        return this.adminIds;
    }

    public final List<String> getOnlineIds() {
        return this.onlineIds;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }
}
