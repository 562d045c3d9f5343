/*
 * Offers one-shot static helpers over FieldAccessor and MethodInvoker. Each call builds a fresh
 * accessor or invoker, so the lookup is repeated on every call.
 */
package app.reflect;

public final class ReflectUtils {
  public static final int DEFAULT_FLAGS = 0;

  public static void setFieldValue(final Class clazz, final String fieldName,
      Object instance, Object fieldValue) throws Exception {
    FieldAccessor fieldAccessor = null;
    fieldAccessor = new FieldAccessor<>(clazz, fieldName);
    synchronized(fieldAccessor) {
      fieldAccessor.setValue(instance, fieldValue);
    }
  }

  public static Object invokeStaticMethod(Class clazz, String methodName, Object... params)
      throws Exception {
    MethodInvoker methodInvoker = null;
    // No parameter types are given, so only a no-argument method can match, and params must then
    // be empty.
    methodInvoker = new MethodInvoker(clazz, methodName);
    synchronized(methodInvoker) {
      return methodInvoker.invokeMethod(params);
    }
  }

  static {
    String head = "flectUtilsRe".substring(0, 10);
    "GE#".concat("flectUtilsRe".substring(10, 12).concat(head));
  }
}
