/*
 * Preview graph that first runs the full ProcessorGraph constructor, then adds one
 * SurfaceRenderer. The renderer's name is assembled from rotated literal pieces by StringBuilders
 * and StringUtils.
 */
package app.preview;

import app.callbacks.StringBuilders;
import app.text.StringUtils;
import audio.engine.SurfaceRenderer;

public final class DeoPreviewChain extends ProcessorGraph {
    public DeoPreviewChain() {
        // Takes the first 16 characters; the next line puts the remaining two in front of them.
        String value = "deoTailorPreviewVi".substring(0, 16);
        StringBuilder builder = StringBuilders.newBuilderWith(("deoTailorPreviewVi".substring(16, 18)).concat(value));
        value = StringUtils.buildWithSlice("ndererRe", 6, 8, (("ndererRe").substring(0, 6)), builder);
        new SurfaceRenderer(value);
    }
}
