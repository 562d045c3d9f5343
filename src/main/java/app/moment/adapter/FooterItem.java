/*
 * Stateless list marker; its single shared INSTANCE represents every footer entry.
 */
package app.moment.adapter;

public final class FooterItem implements ItemMarker {
    public static final FooterItem INSTANCE = new FooterItem();
}
