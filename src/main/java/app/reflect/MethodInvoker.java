/*
 * Calls one named method through reflection. On first use it looks up the Method by name and exact
 * parameter types, then caches it. resolveMethod climbs from targetClass through its superclasses,
 * stops at the first declaration and makes it accessible. resolved is set even when nothing
 * matches, so the search runs once per invoker. invokeMethod resolves first and then invokes with
 * a null receiver, which suits static methods.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker {
  public final Class<?> targetClass;

  public final String methodName;

  public final Class[] parameterTypes;

  public boolean resolved;

  public Method method;

  static {
    int split = 13 - 2 % 13;
    String head = "flectMethodRe".substring(0, split);
    "GE#".concat("flectMethodRe".substring(split, 13).concat(head));
  }

  public MethodInvoker(Class<?> targetClass, String methodName, Class<?>... parameterTypes) {
    // Only the name is checked. A null targetClass skips resolveMethod's loop entirely, leaving
    // method null, so invokeMethod then throws.
    if (methodName == null || methodName.length() == 0) {
      String head = "th of invoker and fieldName can not be null or nil.Bo".substring(0, 51);
      String message = "th of invoker and fieldName can not be null or nil.Bo".substring(51, 53).concat(head);
      throw new IllegalArgumentException(message);
    }
    this.targetClass = targetClass;
    this.methodName = methodName;
    // The array is kept as passed. An empty varargs array matches only a method with no
    // parameters.
    this.parameterTypes = parameterTypes;
  }

  // Looks the method up once, walking up the superclasses until it is found.
  public final synchronized void resolveMethod() {
    if (resolved) {
      return;
    }
    Class current = targetClass;
    while (current != null) {
      try {
        // Matching needs the exact declared parameter classes, for example int.class rather than
        // Integer.class.
        Method declaredMethod = current.getDeclaredMethod(this.methodName, this.parameterTypes);
        declaredMethod.setAccessible(true);
        method = declaredMethod;
      } catch (Exception e) {
        current = current.getSuperclass();
        continue;
      }
      // The first match wins, so a subclass declaration takes precedence over a superclass one
      // with the same signature.
      break;
    }
    resolved = true;
  }

  public final synchronized Object invokeMethod(Object... params)
      throws NoSuchFieldException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
    resolveMethod();
    if (method != null) {
      // The null receiver only works for a static method. An exception thrown inside the method
      // arrives wrapped in InvocationTargetException.
      return method.invoke(null, params);
    }
    String prefixTail = "thod Me".substring(0, 5);
    String prefix = "thod Me".substring(5, 7).concat(prefixTail);
    String name = methodName;
    String suffixTail = "s not exists. i".substring(0, 13);
    String suffix = "s not exists. i".substring(13, 15).concat(suffixTail);
    // A missing method is reported as NoSuchFieldException, with a message built from fragments
    // around methodName.
    throw new NoSuchFieldException(prefix + name + suffix);
  }
}
