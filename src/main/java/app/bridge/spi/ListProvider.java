/*
 * Supplies a list of strings to callers through a single getter.
 */
package app.bridge.spi;

import java.util.List;

public interface ListProvider {

    List<String> getItems();
}
