package app.moment4;

/**
 * Loads one object on demand; the caller casts it to the type it expects (the moment client).
 */
interface Loader {
    public Object loadItem();
}
