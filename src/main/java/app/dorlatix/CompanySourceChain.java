/*
 * Creates a video-only ExtractorSource whose name is formed by moving the literal's last two
 * characters to its front.
 */
package app.dorlatix;

import media.pipeline.ExtractorSource;
import media.pipeline.SourceNode;

public final class CompanySourceChain {
    public CompanySourceChain() {
        String value = "deoSourceVi".substring(0, 9);
        value = ("deoSourceVi".substring(9, 11)).concat(value);
        new ExtractorSource(value, true, SourceNode.TrackType.ONLY_VIDEO);
    }
}
