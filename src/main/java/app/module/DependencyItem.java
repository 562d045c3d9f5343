/*
 * Immutable name and flag pair for one declared dependency, where the flag records whether its
 * class was found; toBundle reads it through FlagSource.
 */
package app.module;

public final class DependencyItem
        implements FlagSource {

    public final String name;
    public final boolean isEnabled;

    public DependencyItem(final String name, final boolean isEnabled) {
        super();
        this.name = name;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public final String getName() {
        return name;
    }
}
