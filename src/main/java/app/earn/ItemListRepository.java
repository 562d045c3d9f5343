package app.earn;

/**
 * Adds nothing to RepositoryProvider and serves only as a named type.
 */
public interface ItemListRepository extends RepositoryProvider {
}
