/*
 * Declares no members; it is an empty marker type.
 */
package app.attribution2;

public interface DataPointMarker {

}
