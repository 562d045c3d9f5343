package app.media.labels;

/**
 * Uses the default labels and availability of {@link MediaTypeLabels}.
 */
public final class AutoCallLabels extends MediaTypeLabels {
}
