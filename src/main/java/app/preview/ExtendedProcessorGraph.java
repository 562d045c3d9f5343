/*
 * ProcessorGraph whose constructor adds the DeoChain video chain after the base class has built
 * the audio preview chains.
 */
package app.preview;

import app.playback.DeoChain;

public final class ExtendedProcessorGraph extends ProcessorGraph {
    public ExtendedProcessorGraph() {
        new DeoChain();
    }
}
