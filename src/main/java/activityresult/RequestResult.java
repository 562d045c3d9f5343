/*
 * A marker interface with a result type parameter and no methods.
 */
package activityresult;

public interface RequestResult<RESULT> {
}
