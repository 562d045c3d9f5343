package app.live.model2;

import app.base3.IndexedValue;

/**
 * Adds no behaviour; passes the type and value to the base constructor.
 */
public final class TypedValueWrapper extends IndexedValue {
  public TypedValueWrapper(final int type, final Object value) {
    super(type, value);
  }
}
