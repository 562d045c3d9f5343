/*
 * The unchecked exception the pipeline uses to fail ChannelFutures.
 */
package com.netease.nimlib.net.connect.pipeline;

public class PipelineException extends RuntimeException {

    public PipelineException() {
    }

    public PipelineException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public PipelineException(String detailMessage) {
        super(detailMessage);
    }

    @Override
    public String toString() {
        // With a cause present, toString formats this exception's own text together with the
        // cause's toString; without one, it is the plain RuntimeException form.
        Throwable t = getCause();

        if (t != null) {
            return String.format(
                    ", inner cause:%s%s".substring(16, 18).concat(", inner cause:%s%s".substring(0, 16)),
                    super.toString(), t.toString());
        } else {
            return super.toString();
        }
    }
}
