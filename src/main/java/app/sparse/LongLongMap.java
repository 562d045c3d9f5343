/*
 * Maps long keys to long values with the same linear-probing layout as LongHashSet: parallel keys
 * and values arrays, 0 marking an empty key slot, and an extra slot at index mask+1 holding the
 * value for key 0 while hasZeroKey is set. put updates a value in place, fills the first empty
 * slot, or doubles the table through resizeArrays and reinsertAll once size reaches threshold.
 * indexOf returns a slot or -1, and get turns -1 into an exception.
 */
package app.sparse;

import app.flags.StringAppender;
import app.gif.GifDrawableEncoder;

import java.util.Arrays;
import java.util.Locale;

public final class LongLongMap {
   public boolean hasZeroKey;
   public long[] keys = new long[0];
   public int mask;
   public int size;
   public int threshold;
   public long[] values = new long[0];

   public LongLongMap(int expected) {
      long[] oldKeys = this.keys;
      long[] oldValues = this.values;
      // Both arrays start empty with threshold 0, so a positive expected count triggers the first
      // allocation; entries are reinserted only if any exist.
      if (expected > this.threshold) {
         this.resizeArrays(GifDrawableEncoder.tableSizeFor(0.75D, expected));
         if (this.size + (this.hasZeroKey ? 1 : 0) != 0) {
            this.reinsertAll(oldKeys, oldValues);
         }
      }
   }

   public final long get(long key) {
      int index = this.indexOf(key);
      if (index != -1) {
         return this.values[index];
      } else {
         StringBuilder message = new StringBuilder();
         // A missing key raises IllegalArgumentException whose text, assembled by StringAppender,
         // ends with the key.
         StringAppender.appendRotated("known key Un", 10, 12, "known key Un".substring(0, 10), message);
         message.append(key);
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   public final void put(long key, long value) {
      int mask = this.mask;
      if (key == 0L) {
         // the zero key lives in the extra slot past the hashed range
         this.hasZeroKey = true;
         long[] values = this.values;
         values[mask + 1] = value;
      } else {
         long[] keys = this.keys;
         // The same multiply-and-fold hash as LongHashSet.hash, written inline.
         int index = (int)(-7046029254386353131L * key ^ -7046029254386353131L * key >>> 32) & mask;
         long current = keys[index];

         while(current != 0L) {
            if (current == key) {
               this.values[index] = value;
               return;
            }

            index = index + 1 & mask;
            current = keys[index];
         }

         int size = this.size;
         if (size == this.threshold) {
            long[] oldKeys = this.keys;
            long[] oldValues = this.values;
            int capacity = this.mask + 1;
            int elements = size + (this.hasZeroKey ? 1 : 0);
            if (capacity == 1073741824) {
               throw new RuntimeException(String.format(Locale.ROOT, "Ma".concat("ximum array size exceeded for this load factor (elements: %d, load factor: %f)"), Arrays.copyOf(new Object[]{elements, 0.75D}, 2)));
            }

            this.resizeArrays(capacity << 1);
            // The new pair is written into the free slot of the old arrays before rehashing, so
            // the doubled table receives it with the existing entries; size is incremented below
            // for it.
            oldKeys[index] = key;
            oldValues[index] = value;
            this.reinsertAll(oldKeys, oldValues);
         } else {
            keys[index] = key;
            this.values[index] = value;
         }

         ++this.size;
      }
   }

   public final int indexOf(long key) {
      if (key == 0L) {
         int index;
         if (this.hasZeroKey) {
            // Key 0 resolves to the extra slot, so get reads its value through values[index] like
            // any other key.
            index = this.mask + 1;
         } else {
            index = -1;
         }

         return index;
      } else {
         long[] keys = this.keys;
         int mask = this.mask;
         int index = (int)(-7046029254386353131L * key ^ -7046029254386353131L * key >>> 32) & mask;
         long current = keys[index];

         while(current != 0L) {
            if (current == key) {
               return index;
            }

            index = index + 1 & mask;
            current = keys[index];
         }

         return -1;
      }
   }

   public final void reinsertAll(long[] oldKeys, long[] oldValues) {
      long[] keys = this.keys;
      long[] values = this.values;
      int mask = this.mask;
      int index = oldKeys.length - 1;
      // The extra last slot carries the key-0 value across a resize; it is copied directly because
      // it never goes through hashing.
      keys[keys.length - 1] = oldKeys[index];
      values[values.length - 1] = oldValues[index];

      while(true) {
         --index;
         if (index < 0) {
            return;
         }

         long key = oldKeys[index];
         if (key != 0L) {
            int slot = (int)(key * -7046029254386353131L ^ key * -7046029254386353131L >>> 32);

            while(true) {
               slot &= mask;
               if (keys[slot] == 0L) {
                  keys[slot] = key;
                  values[slot] = oldValues[index];
                  break;
               }

               ++slot;
            }
         }
      }
   }

   public final void resizeArrays(int capacity) {
      long[] oldKeys = this.keys;
      long[] oldValues = this.values;

      try {
         this.keys = new long[capacity + 1];
         this.values = new long[capacity + 1];
      } catch (OutOfMemoryError error) {
         this.keys = oldKeys;
         this.values = oldValues;
         String message = String.format(Locale.ROOT, "t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(61, 63).concat("t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(0, 61)), Arrays.copyOf(new Object[]{this.mask + 1, capacity}, 2));
         throw new RuntimeException(message, error);
      }

      // As in the set, capacity 16 gives min(15, 12) = 12, so the 13th non-zero key makes put
      // double the table to 32.
      this.threshold = Math.min(capacity - 1, (int)Math.ceil((double)capacity * 0.75D));
      this.mask = capacity - 1;
   }
}
