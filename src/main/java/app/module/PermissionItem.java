/*
 * Immutable pair of a permission's display name and whether the app holds it; toBundle reads it
 * through NamedFlag.
 */
package app.module;

public final class PermissionItem
        implements NamedFlag {

    public final String name;
    public final boolean isEnabled;

    public PermissionItem(final String name, final boolean isEnabled) {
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
