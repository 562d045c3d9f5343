package app.moment4;

/**
 * Loads one Item on demand.
 */
interface Loader {
    public Item loadItem();
}
