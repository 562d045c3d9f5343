/*
 * Immutable pair binding a MessageQueue2 input to an EglCore output, both fixed at construction.
 */
package app.pipeline;

import egl.EglCore;
import pay.marker.Marker;

/**
 * 持有输入与输出两个引用
 */
public final class ServiceHolder implements Marker {

    public final EglCore output;

    public final MessageQueue2 input;

    public ServiceHolder(MessageQueue2 source, EglCore target) {
        this.output = target;
        this.input = source;
    }
}
