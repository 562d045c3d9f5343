/*
 * Reads and writes one named field through reflection, resolving the Field lazily on first use and
 * caching it. Resolution walks from targetClass up through its superclasses and takes the first
 * declaration found. resolved stays true even when nothing matched, so a missing field is searched
 * for only once per accessor. getValue, getFieldValue and setValue all resolve first, and all of
 * them share the accessor's lock.
 */
package app.reflect;

import java.lang.reflect.Field;

public final class FieldAccessor<Type> {
  public final Class<?> targetClass;

  public final String fieldName;

  /**
   * Set once resolveField has run, whether or not a field was found.
   */
  public boolean resolved;

  /**
   * The accessible Field from targetClass or the nearest superclass declaring fieldName. It is
   * null before resolution and also when no class in the chain declares the name.
   */
  public Field field;

  static {
    int split = 12 - 2 % 12;
    String head = "flectFiledRe".substring(0, split);
    "GE#".concat("flectFiledRe".substring(split, 12).concat(head));
  }

  /**
   * Rejects a null class, a null name or an empty name before any lookup. The message is assembled
   * from substrings of a literal.
   */
  public FieldAccessor(Class<?> targetClass, String fieldName) {
    if (targetClass == null || fieldName == null || fieldName.length() == 0) {
      int split = 53 - 2 % 53;
      String head = "th of invoker and fieldName can not be null or nil.Bo".substring(0, split);
      String message = "th of invoker and fieldName can not be null or nil.Bo".substring(split, 53).concat(head);
      throw new IllegalArgumentException(message);
    }
    this.targetClass = targetClass;
    this.fieldName = fieldName;
  }

  public final synchronized Type getValue(Object instance)
      throws NoSuchFieldException, IllegalAccessException {
    // The cast is unchecked, so a value of another type fails only where the caller uses it as
    // Type.
    return (Type) getFieldValue(instance);
  }

  // Looks the field up once, walking up the superclasses until it is found.
  public final synchronized void resolveField() {
    if (resolved) {
      return;
    }
    Class current = targetClass;
    while (current != null) {
      try {
        // getDeclaredField sees private members but only of this exact class, hence the climb. A
        // lookup failure or a setAccessible failure moves on to the superclass.
        Field declaredField = current.getDeclaredField(this.fieldName);
        declaredField.setAccessible(true);
        field = declaredField;
      } catch (Exception e) {
        current = current.getSuperclass();
        continue;
      }
      // Stopping at the first match lets a subclass field shadow a same-named one: if both Child
      // and Parent declare x, Child's x is used.
      break;
    }
    resolved = true;
  }

  public final synchronized boolean setValue(
      Object instance, Object fieldValue) throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException {
    resolveField();
    if (field != null) {
      // An instance field needs a non-null instance of a class in the chain, while a static field
      // ignores the instance. A value of the wrong type raises IllegalArgumentException.
      field.set(instance, fieldValue);
      return true;
    }
    String prefixTail = "thod Me".substring(0, 5);
    String prefix = "thod Me".substring(5, 7).concat(prefixTail);
    String name = fieldName;
    String suffixTail = "s not exists. i".substring(0, 13);
    String suffix = "s not exists. i".substring(13, 15).concat(suffixTail);
    // Reached only when no class in the chain declares the name. The message is built from literal
    // fragments around fieldName.
    throw new NoSuchFieldException(prefix + name + suffix);
  }

  public final synchronized Object getFieldValue(Object instance) throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException {
    resolveField();
    if (field == null) {
      // Unlike setValue, this path attaches no message.
      throw new NoSuchFieldException();
    }
    Field field = this.field;
    try {
      return field.get(instance);
    } catch (ClassCastException e) {
      String messageTail = "able to cast objectun".substring(0, 19);
      String message = "able to cast objectun".substring(19, 21).concat(messageTail);
      // A ClassCastException from the read is turned into IllegalArgumentException with a message
      // assembled from literal fragments.
      throw new IllegalArgumentException(message);
    }
  }
}
