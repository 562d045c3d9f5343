/*
 * Builds the endpoint pairs the session exposes, using the ContentInfoProvider resolved once when
 * the object is created. Each pair holds a first endpoint built with flag false and a second built
 * with flag true. websocketUris feeds the description into both of its endpoints, and httpUris
 * feeds the subtitle into both of its endpoints. Every value read from the provider falls back to
 * an empty string when the provider or the value is null, so the endpoint constructors never
 * receive null.
 */
package app.antifraud;

import com.jalsazo.lib.ralratia.RalraTia;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import kotlin.Pair;

import app.session4.SessionComponents;

import app.social.ContentInfoProvider;

/**
 * Supplies the primary and secondary WebSocket and HTTP endpoints built from the content info
 * looked up through RalraTia.
 */
public final class AppUriProvider implements SessionComponents {
    /**
     * Resolved once per instance and possibly null; both methods guard every read against a null
     * provider instead of failing.
     */
    public final ContentInfoProvider contentInfo = RalraTia.service(ContentInfoProvider.class);

    @Override
    public final Pair websocketUris() {
        String str = "";
        ContentInfoProvider contentInfoProvider = this.contentInfo;
        String title;
        if (contentInfoProvider == null || (title = contentInfoProvider.getTitle()) == null) {
            title = "";
        }
        String description;
        if (contentInfoProvider == null || (description = contentInfoProvider.getDescription()) == null) {
            description = "";
        }
        WebSocketUri primary = new WebSocketUri(title, description, false);
        String id;
        if (contentInfoProvider == null || (id = contentInfoProvider.getId()) == null) {
            id = "";
        }
        // The description is read again for the second endpoint. For example, id "x", title "t"
        // and description "d" give the pair ((t, d, false), (x, d, true)).
        if (contentInfoProvider != null) {
            String description2 = contentInfoProvider.getDescription();
            if (description2 != null) {
                str = description2;
            }
        }
        return new Pair(primary, new WebSocketUri(id, str, true));
    }

    @Override
    public final Pair httpUris() {
        String str = "";
        ContentInfoProvider contentInfoProvider = this.contentInfo;
        String title;
        if (contentInfoProvider == null || (title = contentInfoProvider.getTitle()) == null) {
            title = "";
        }
        String subtitle;
        if (contentInfoProvider == null || (subtitle = contentInfoProvider.getSubtitle()) == null) {
            subtitle = "";
        }
        HttpUri httpUri = new HttpUri(title, subtitle, false);
        String id;
        if (contentInfoProvider == null || (id = contentInfoProvider.getId()) == null) {
            id = "";
        }
        // Same as the WebSocket case, with the subtitle in place of the description: the second
        // endpoint is (id, subtitle, true).
        if (contentInfoProvider != null) {
            String subtitle2 = contentInfoProvider.getSubtitle();
            if (subtitle2 != null) {
                str = subtitle2;
            }
        }
        return new Pair(httpUri, new HttpUri(id, str, true));
    }
}
