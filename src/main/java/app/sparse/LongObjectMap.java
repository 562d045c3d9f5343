/*
 * Holds the storage and rehash steps of a long-keyed map with object values, laid out like
 * LongLongMap: parallel key and value arrays with one extra slot past the hashed range, which
 * reinsertAll copies straight across. resizeArrays must run before reinsertAll, since both arrays
 * are null until their first allocation.
 */
package app.sparse;

import java.util.Arrays;
import java.util.Locale;

public final class LongObjectMap<V> {
   public boolean hasZeroKey;
   public long[] keys;
   public int mask;
   public int size;
   public int threshold;
   public V[] values;

   public final void reinsertAll(long[] oldKeys, V[] oldValues) {
      long[] keys = this.keys;
      V[] values = this.values;
      int mask = this.mask;
      int index = oldKeys.length - 1;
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

   @SuppressWarnings("unchecked")
   public final void resizeArrays(int capacity) {
      long[] oldKeys = this.keys;
      V[] oldValues = this.values;

      try {
         this.keys = new long[capacity + 1];
         // Java cannot create a generic array directly, so an Object array is created and cast,
         // and the unchecked warning is suppressed above.
         this.values = (V[]) new Object[capacity + 1];
      } catch (OutOfMemoryError error) {
         this.keys = oldKeys;
         this.values = oldValues;
         // On allocation failure the previous arrays are restored before throwing, so the map
         // keeps its old contents.
         String message = String.format(Locale.ROOT, "t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(61, 63).concat("t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(0, 61)), Arrays.copyOf(new Object[]{this.mask + 1, capacity}, 2));
         throw new RuntimeException(message, error);
      }

      this.threshold = Math.min(capacity - 1, (int)Math.ceil((double)capacity * 0.75D));
      this.mask = capacity - 1;
   }
}
