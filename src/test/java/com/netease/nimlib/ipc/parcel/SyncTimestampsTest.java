package com.netease.nimlib.ipc.parcel;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import com.netease.nimlib.biz.Settings2;

/** The sync time tags that refresh captures: the super team's roaming tag is its own. */
public class SyncTimestampsTest {

    @Test
    public void theSuperTeamRoamingTagIsNotTheOneToOneRoamingTag() {
        Settings2.updateRoamTimeTag(5000L);
        SyncTimestamps timestamps = new SyncTimestamps();
        timestamps.refresh();
        Settings2.updateRoamTimeTag(0L);
        // The field that toJson writes under the super team roaming key.
        assertNotEquals(5000L, timestamps.getSuperTeamRevokeTime());
    }
}
