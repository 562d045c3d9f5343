/*
 * Interface exposing an enabled check, plus a shared constant holder that references
 * DomainSorter.INSTANCE.
 */
package app.echo.sort;

public interface Toggle {

    Defaults CONSTANTS = Defaults.instance;

    boolean isEnabled();

    final class Defaults {
        public static final Defaults instance = new Defaults();
        public static final DomainSorter parent = DomainSorter.INSTANCE;
    }
}
