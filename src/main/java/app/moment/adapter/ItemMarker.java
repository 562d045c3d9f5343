/*
 * Empty marker type that lets FooterItem, SpacerItem and PositionItem share one list.
 */
package app.moment.adapter;

public interface ItemMarker {
}
