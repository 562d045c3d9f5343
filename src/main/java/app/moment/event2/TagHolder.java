/*
 * Pairs an int index with an object value by passing both straight to IndexedValue.
 */
package app.moment.event2;

import app.base3.IndexedValue;

public final class TagHolder extends IndexedValue {
  public TagHolder(int index, Object value) {
    super(index, value);
  }
}
