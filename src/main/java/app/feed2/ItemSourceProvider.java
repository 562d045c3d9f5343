package app.feed2;

/**
 * Public name for SourceProvider that declares no members of its own.
 */
public interface ItemSourceProvider extends SourceProvider {
}
