/*
 * Mutable record for one parsed job: priority, type, key and two ChannelStatus values built from
 * four integers each.
 */
package app.cache4;

import app.host.ChannelStatus;

public final class JobItem {

    public int priority;
    public int type;
    public String key;
    public ChannelStatus srcRect;
    public ChannelStatus dstRect;

}
