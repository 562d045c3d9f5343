/*
 * A page entry with a shared mutable extras map and abstract hooks for creating its view and its
 * title.
 */
package pay.control;

import java.util.HashMap;

public abstract class PageItem {

    public final HashMap extras = new HashMap();

    public abstract void createView();

    public abstract String getTitle();
}
