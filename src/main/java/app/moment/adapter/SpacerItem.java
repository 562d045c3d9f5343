/*
 * Stateless list marker; its single shared INSTANCE represents every spacer.
 */
package app.moment.adapter;

public final class SpacerItem implements ItemMarker {
    public static final SpacerItem INSTANCE = new SpacerItem();
}
