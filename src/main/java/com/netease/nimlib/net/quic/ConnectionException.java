/*
 * Pipeline exception that also records which link type failed, and toString puts that type in
 * front of the superclass string. The QUIC code in this package always passes LinkType.QUIC.
 */
package com.netease.nimlib.net.quic;

import com.netease.nimlib.net.connect.pipeline.PipelineException;
import com.netease.nimlib.push.net.lbs.LbsLink;

public class ConnectionException extends PipelineException {

    private final LbsLink.LinkType linkType;

    public ConnectionException(LbsLink.LinkType linkType, String message, Throwable cause) {
        super(message, cause);
        this.linkType = linkType;
    }

    public ConnectionException(LbsLink.LinkType linkType, String message) {
        super(message);
        this.linkType = linkType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output wraps the link type and then the superclass description inside braces.
        sb.append(rotate("mChannelException{linkType=Ni"));
        sb.append(this.linkType);
        sb.append(rotate("super=, "));
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }

    // Moves the last two characters of the text to its front.
    private static String rotate(String text) {
        // The text must have at least two characters, or substring throws. For "cdeab", split is 3
        // and the result is "ab" + "cde" = "abcde".
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }
}
