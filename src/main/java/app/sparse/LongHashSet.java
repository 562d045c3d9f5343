/*
 * Keeps a set of long values in an open-addressing table with linear probing. The value 0 marks an
 * empty slot, so the key 0 is tracked only by hasZeroKey and is not counted in size. contains, add
 * and remove start at hash(key) & mask and step one slot at a time until they meet the key or an
 * empty slot. add doubles the table through resizeArrays then reinsertAll once size reaches
 * threshold, and remove shifts entries back so no probe chain keeps a gap.
 */
package app.sparse;

import app.gif.GifDrawableEncoder;

import java.util.Arrays;
import java.util.Locale;

public final class LongHashSet {
   public boolean hasZeroKey;
   public long[] keys = new long[0];
   public int mask;
   public int size;
   public int threshold;

   public LongHashSet(int expected) {
      long[] oldKeys = this.keys;
      // The table starts empty with threshold 0, so any positive expected count allocates a table
      // sized by GifDrawableEncoder.tableSizeFor for a 0.75 load factor.
      if (expected > this.threshold) {
         this.resizeArrays(GifDrawableEncoder.tableSizeFor(0.75D, expected));
         if (this.size + (this.hasZeroKey ? 1 : 0) != 0) {
            this.reinsertAll(oldKeys);
         }
      }
   }

   public static int hash(long key) {
      // Multiplies by a fixed odd constant and XORs in the product's upper 32 bits, so high-order
      // key bits reach the low bits that the mask keeps.
      return (int)(key * -7046029254386353131L ^ key * -7046029254386353131L >>> 32);
   }

   public final void resizeArrays(int capacity) {
      long[] oldKeys = this.keys;

      try {
         // One slot beyond capacity is allocated; probes are masked to 0..capacity-1, so hashing
         // never reaches that last slot.
         this.keys = new long[capacity + 1];
      } catch (OutOfMemoryError error) {
         this.keys = oldKeys;
         String message = String.format(Locale.ROOT, "t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(61, 63).concat("t enough memory to allocate buffers for rehashing: %,d -> %,dNo".substring(0, 61)), Arrays.copyOf(new Object[]{this.size + (this.hasZeroKey ? 1 : 0), capacity}, 2));
         throw new RuntimeException(message, error);
      }

      // The threshold is 75% of capacity rounded up, capped at capacity-1 so a full table still
      // has an empty slot to end probes: capacity 8 gives min(7, 6) = 6, and capacity 2 gives
      // min(1, 2) = 1.
      this.threshold = Math.min(capacity - 1, (int)Math.ceil((double)capacity * 0.75D));
      this.mask = capacity - 1;
   }

   public final void reinsertAll(long[] oldKeys) {
      long[] keys = this.keys;
      int mask = this.mask;
      int index = oldKeys.length - 1;

      // the last slot is never hashed into, so copying starts just before it
      while(--index >= 0) {
         long key = oldKeys[index];
         if (key != 0L) {
            int slot = hash(key);

            while(true) {
               slot &= mask;
               if (keys[slot] == 0L) {
                  break;
               }

               ++slot;
            }

            keys[slot] = key;
         }
      }

   }

   public final boolean contains(long key) {
      if (key == 0L) {
         return this.hasZeroKey;
      } else {
         long[] keys = this.keys;
         int mask = this.mask;
         int index = hash(key) & mask;
         long current = keys[index];

         while(current != 0L) {
            if (current == key) {
               return true;
            }

            index = index + 1 & mask;
            current = keys[index];
         }

         return false;
      }
   }

   public final void remove(long key) {
      if (key == 0L) {
         // The zero key is only a flag, so size is not decremented.
         this.hasZeroKey = false;
      } else {
         long[] keys = this.keys;
         int mask = this.mask;
         int index = hash(key) & mask;

         for(long current = keys[index]; current != 0L; current = keys[index]) {
            if (current == key) {
               // backward-shift deletion: pull later entries of the probe chain into the freed slot
               long[] table = this.keys;
               int tableMask = this.mask;

               while(true) {
                  int step = 0;
                  int next;
                  long moved;
                  // Scans forward from the freed slot; reaching an empty slot ends the chain, so
                  // the current hole is cleared and size drops.
                  do {
                     ++step;
                     next = index + step & tableMask;
                     moved = table[next];
                     if (moved == 0L) {
                        table[index] = 0L;
                        --this.size;
                        return;
                     }
                  } while((next - hash(moved) & tableMask) < step);

                  // An entry moves back only if the hole lies on its probe path. With mask 7 and
                  // slot 3 freed, an entry at 4 whose home is 4 has distance 0 < 1 and stays; one
                  // at 5 whose home is 3 has distance 2, not below 2, so it moves to 3 and slot 5
                  // becomes the new hole.
                  table[index] = moved;
                  index = next;
               }
            }

            index = index + 1 & mask;
         }
      }
   }

   public final boolean add(long key) {
      if (key == 0L) {
         // True only when the zero key was absent before this call.
         boolean added = this.hasZeroKey ^ true;
         this.hasZeroKey = true;
         return added;
      } else {
         long[] keys = this.keys;
         int mask = this.mask;
         int index = hash(key) & mask;

         for(long current = keys[index]; current != 0L; current = keys[index]) {
            if (current == key) {
               return false;
            }

            index = index + 1 & mask;
         }

         int size = this.size;
         if (size == this.threshold) {
            long[] oldKeys = this.keys;
            int capacity = this.mask + 1;
            int elements = size + (this.hasZeroKey ? 1 : 0);
            // Doubling 2^30 would overflow int, so growth stops here with an exception.
            if (capacity == 1073741824) {
               throw new RuntimeException(String.format(Locale.ROOT, "Ma".concat("ximum array size exceeded for this load factor (elements: %d, load factor: %f)"), Arrays.copyOf(new Object[]{elements, 0.75D}, 2)));
            }

            this.resizeArrays(capacity << 1);
            // The new key goes into the free slot found in the old table, so the rehash below
            // carries it into the doubled table along with the rest.
            oldKeys[index] = key;
            this.reinsertAll(oldKeys);
         } else {
            keys[index] = key;
         }

         ++this.size;
         return true;
      }
   }
}
