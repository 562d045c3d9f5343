/*
 * Empty interface with no members; ResultCode implements it.
 */
package pay.marker;

public interface Marker {
}
