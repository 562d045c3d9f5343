/*
 * Immutable set of twelve Uri fields plus a JSON bundle, built either all at once or as defaults.
 * The no-argument constructor fills every Uri with Uri.EMPTY rather than null. It also gives the
 * bundle a fresh map from JsonMap.create(), so every field of a default instance can be read
 * without a null check.
 */
package app.init;

import android.net.Uri;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;

public final class DeeplinkUris {
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final Uri tertiaryUri;
    public final Uri quaternaryUri;
    public final Uri installUri;
    public final Uri detailsUri;
    public final Uri shareUri;
    public final Uri referrerUri;
    public final Uri appStoreUri;
    public final Uri marketingUri;
    public final Uri landingUri;
    public final Uri fallbackWebUri;
    public final JsonObject2 bundle;

    public DeeplinkUris() {
        this.primaryUri = Uri.EMPTY;
        this.secondaryUri = Uri.EMPTY;
        this.tertiaryUri = Uri.EMPTY;
        this.quaternaryUri = Uri.EMPTY;
        this.installUri = Uri.EMPTY;
        this.detailsUri = Uri.EMPTY;
        this.shareUri = Uri.EMPTY;
        this.referrerUri = Uri.EMPTY;
        this.appStoreUri = Uri.EMPTY;
        this.marketingUri = Uri.EMPTY;
        this.landingUri = Uri.EMPTY;
        this.fallbackWebUri = Uri.EMPTY;
        this.bundle = JsonMap.create();
    }

    /**
     * Arguments are stored as given with no null checks, so a null passed here stays in its field;
     * the bundle reference is kept, not copied.
     */
    public DeeplinkUris(Uri primaryUri, Uri secondaryUri, Uri tertiaryUri, Uri quaternaryUri, Uri installUri, Uri detailsUri, Uri shareUri, Uri referrerUri, Uri appStoreUri, Uri marketingUri, Uri landingUri, Uri fallbackWebUri, JsonObject2 bundle) {
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.tertiaryUri = tertiaryUri;
        this.quaternaryUri = quaternaryUri;
        this.installUri = installUri;
        this.detailsUri = detailsUri;
        this.shareUri = shareUri;
        this.referrerUri = referrerUri;
        this.appStoreUri = appStoreUri;
        this.marketingUri = marketingUri;
        this.landingUri = landingUri;
        this.fallbackWebUri = fallbackWebUri;
        this.bundle = bundle;
    }
}
