package app.callbacks3;

/**
 * The loader of an offline resource package: it is handed, with each progress value, to the
 * package's ProgressListener and to ResourceFlow's project listener, which only pass it on.
 */
public interface ResourceLoader {
}
