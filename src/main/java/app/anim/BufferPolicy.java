package app.anim;

import app.flags.StringAppender;

import unnamed.MediaExtractorFactory;

/**
 * Describes how many pending emissions can be buffered.
 */
public interface BufferPolicy {
    
    /**
     * Maximum number of buffered items.
     */
    public int getBuffer();

    
    /**
     * Buffers unlimited emissions.
     */
    public final static class UnlimitedBuffer implements BufferPolicy {
        /**
         * Shared singleton; the buffer size is Integer.MAX_VALUE, so it never limits.
         */
        public static final UnlimitedBuffer INSTANCE = new UnlimitedBuffer();

        @Override
        public final int getBuffer() {
            return Integer.MAX_VALUE;
        }
    }

    
    /**
     * Buffers at most [size] emissions.
     */
    public final static class FixedBuffer implements BufferPolicy {
        
        public final int size;

        /**
         * The size is always 3; equals and hashCode depend only on it.
         */
        public FixedBuffer() {
            this.size = 3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FixedBuffer)) {
                return false;
            }
            return this.size == ((FixedBuffer) obj).size;
        }

        @Override
        public final int getBuffer() {
            return this.size;
        }

        @Override
        public final int hashCode() {
            return this.size;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // the prefix literal is stored rotated and appended in its two parts
            int i = 18 - 2 % 18;
            StringAppender.appendRotated("opOldest(buffer=Dr", i, 18, "opOldest(buffer=Dr".substring(0, i), builder);
            // Appends the size and a closing parenthesis, then returns the finished string.
            return MediaExtractorFactory.appendAndFinish(builder, size, ')');
        }
    }
}
