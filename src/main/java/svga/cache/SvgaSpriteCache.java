/*
 * Holds per-video sprite state for an SVGA entity: a scale transform set up in the constructor and
 * an object pool of SpriteEntry records.
 */
package svga.cache;

import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svg.path.SvgaSpriteFrame;

import util.values.ObjectPool;
import util.values.SvgaFrameScale;

public class SvgaSpriteCache {
    public final SVGAVideoEntity videoEntity;
    public final ObjectPool<SpriteEntry> spriteCache;
    public final SvgaFrameScale transform;

    public final class SpriteEntry {
        public String name;
        public SvgaSpriteFrame frame;
        public String path;

        public SpriteEntry() {
            // Always fails; the int overload is the usable constructor
            throw null;
        }

        /**
         * The int argument is ignored; all fields start null.
         */
        public SpriteEntry(int i) {
        }
    }

    public SvgaSpriteCache(SVGAVideoEntity videoEntity) {
        this.videoEntity = videoEntity;

        this.transform = new SvgaFrameScale();
        transform.b2 = 1.0F;
        transform.d1 = 1.0F;

        // The pool capacity is never below 1: an empty dG() result gives 1, five items give 5.
        int max = Math.max(1, videoEntity.dG().size());
        this.spriteCache = new ObjectPool<>(max);
    }
}
