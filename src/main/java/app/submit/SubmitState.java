/*
 * Mutable holder for an installer value and a retry counter.
 */
package app.submit;

public final class SubmitState {
    public String installer;
    public int retryCount;
}
