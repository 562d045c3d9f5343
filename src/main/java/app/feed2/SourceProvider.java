package app.feed2;

/**
 * Package-private contract that hands out the ItemFetcher used to load items.
 */
interface SourceProvider {
    ItemFetcher source();
}
