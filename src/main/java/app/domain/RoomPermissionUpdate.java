package app.domain;

import notify.PrivateRoomPermission;

/**
 * Pairs a user id with a PrivateRoomPermission as an immutable value, with equality on both
 * fields. The no-argument constructor gives uid 0 and a null permission.
 */
public final class RoomPermissionUpdate {
    public final long uid;
    public final PrivateRoomPermission permission;
    
    public RoomPermissionUpdate() {
        this(0L, null);
    }
    
    public RoomPermissionUpdate(long uid, PrivateRoomPermission permission) {
        this.uid = uid;
        this.permission = permission;
    }
    
    @Override
    public String toString() {
        // Each label is rebuilt by moving the trailing two characters of its literal to the front.
        String part1 = "ivateRoomPermissionUpdate(uid=Pr".substring(30, 32).concat("ivateRoomPermissionUpdate(uid=Pr".substring(0, 30));
        String part2 = "permission=, ".substring(11, 13).concat("permission=, ".substring(0, 11));
        String result = part1 + this.uid + part2 + this.permission + ')';
        return result;
    }
    
    @Override
    public int hashCode() {
        int uidHash = (int) (this.uid ^ (this.uid >>> 32));
        // A null permission hashes to 0, so the default instance hashes to 0. For example, uid=1
        // with a null permission gives 31.
        int permHash = (this.permission == null) ? 0 : this.permission.hashCode();
        return permHash + uidHash * 31;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPermissionUpdate)) {
            return false;
        }
        RoomPermissionUpdate otherUpdate = (RoomPermissionUpdate) other;
        // Permissions are compared by reference, so two null permissions count as equal.
        return this.uid == otherUpdate.uid &&
               this.permission == otherUpdate.permission;
    }
}
