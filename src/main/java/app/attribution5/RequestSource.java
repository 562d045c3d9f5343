/*
 * Marker type for a request's origin; it declares no members, and UploadTask expects an
 * EventRequest.
 */
package app.attribution5;

public interface RequestSource
{
}
