/*
 * Plain holder tying a network callback to two other objects; it has no behaviour of its own.
 */
package net.syrovel;

public final class NetworkBinding {
    public NetworkChangeCallback callback;
    public AnchorListFragment first;
    public AuditScene second;
}
