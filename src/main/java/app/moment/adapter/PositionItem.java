/*
 * List marker carrying one integer position, fixed when constructed.
 */
package app.moment.adapter;

public final class PositionItem implements ItemMarker {
    public final int position;

    public PositionItem(int i) {
        this.position = i;
    }
}
