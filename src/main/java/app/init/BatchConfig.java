/*
 * Immutable batch setting of a size and an immediate flag; the default is 10.0 with immediate on.
 */
package app.init;

public final class BatchConfig {
    public final double batchSize;
    public final boolean immediate;

    public BatchConfig() {
        this.batchSize = 10.0d;
        this.immediate = true;
    }

    public BatchConfig(double batchSize, boolean immediate) {
        this.batchSize = batchSize;
        this.immediate = immediate;
    }
}
