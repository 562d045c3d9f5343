package app.live.model2;

import app.base3.IndexedValue;

/**
 * Adds no behaviour; passes the type and value to the base constructor.
 */
public final class TypedValueWrapper extends IndexedValue {
  public TypedValueWrapper(final int type, final Object value) {
    super(type, value);
  }

  /** The event code (position), under the name its subscribers read it by. */
  public final int getCode() {
    return position;
  }

  /** The event payload, under the names its subscribers read it by. */
  public final Object getData() {
    return payload;
  }

  public final Object getValue() {
    return payload;
  }
}
