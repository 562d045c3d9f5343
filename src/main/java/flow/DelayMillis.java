/*
 * Holds a millisecond count in a final field; any long, negative included, is accepted.
 */
package flow;

public final class  DelayMillis {
   public final long millis;
    public DelayMillis(long millis) {
        this.millis = millis;
    }

}
