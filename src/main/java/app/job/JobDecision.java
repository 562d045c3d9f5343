/*
 * Holds the yes-or-no answer from evaluateProceed that seeds a controller's completed flag.
 */
package app.job;

public final class JobDecision {
    public final boolean proceed;

    public JobDecision(boolean bl) {
        this.proceed = bl;
    }

    public static JobDecision createProceed() {
        return new JobDecision(true);
    }
}
