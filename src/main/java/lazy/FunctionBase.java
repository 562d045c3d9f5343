/*
 * Generic interface with no methods, parameterized by a result type R.
 */
package lazy;

public interface FunctionBase<R> {}
