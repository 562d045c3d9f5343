/*
 * Exposes content fields such as title, subtitle, link and image, plus a dismiss call.
 */
package app.social;

public interface ContentInfoProvider {
    String getDescription();
    String getImageUrl();
    String getLink();
    String getTitle();
    String getId();
    String getSubtitle();
    void dismiss();
}
