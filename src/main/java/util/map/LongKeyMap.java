/*
 * Maps primitive long keys to values in an open-addressing table: keys and values sit in parallel
 * slot arrays, and one control byte per slot, packed eight to a long, marks it empty (0x80),
 * deleted (0xFE), the end sentinel (0xFF), or full with a 7-bit tag from the key's hash. A lookup
 * mixes the key into a probe start and a tag, scans eight control bytes at once with word-wide bit
 * tests, and compares keys only where the tag matches. Once growthLeft is used up, put either
 * rehashes in place or moves everything into a larger table built by initSlots.
 */
package util.map;

import app.ui.resource.ServiceLocator;
import arrays.ArrayHelper;

import java.util.Arrays;

public final class LongKeyMap<V> extends LongKeyMapBase<V> {

    /**
     * Slots that can still be filled before put must rehash or grow; it drops only when an empty
     * slot, not a deleted one, is taken.
     */
    public int growthLeft;

    public LongKeyMap(int capacity) {
        // Any count of zero or more is accepted; it passes through unloadedCapacity before the
        // slot arrays are sized.
        if (capacity < 0 ? false : true) {
            int slots = MapCapacity.unloadedCapacity(capacity);
            initSlots(slots);
        } else {
            ServiceLocator.failIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
    }

    public final void initSlots(int cap) {
        long[] ctrl;
        // capacity is used everywhere as the mask for slot indexes (pos & capacity), and never
        // goes below 7 once non-zero.
        this.capacity = cap > 0 ? Math.max(7, MapCapacity.normalizeCapacity(cap)) : 0;
        int i = this.capacity;
        if (i == 0) {
            ctrl = MapCapacity.EMPTY_CONTROL;
        } else {
            // One long per eight control bytes, covering the slots, the sentinel and seven bytes
            // past it, rounded up: capacity 7 gives (22 & ~7) >> 3 = 2 longs, capacity 15 gives 3.
            int groups = (i + 15 & ~7) >> 3;
            long[] fresh = new long[groups];
            Arrays.fill(fresh, 0, groups, -9187201950435737472L);
            ctrl = fresh;
        }
        this.control = ctrl;
        // mark the control byte right after the last slot as the sentinel
        int sentinelWord = i >> 3;
        // For capacity 7 this is word 0 with shift 56, so the top byte of the first long becomes
        // 0xFF.
        long sentinelMask = 255L << ((i & 7) << 3);
        ctrl[sentinelWord] = ctrl[sentinelWord] & ~sentinelMask | sentinelMask;
        // Subtracts the current size, so after a resize that reinserts the old entries the room
        // already accounts for them.
        this.growthLeft = MapCapacity.loadedCapacity(this.capacity) - this.size;
        this.keys = new long[this.capacity];
        this.values = new Object[this.capacity];
    }

    public final void clear() {
        this.size = 0;
        long[] ctrl = this.control;
        if (ctrl != MapCapacity.EMPTY_CONTROL) {
            ArrayHelper.fill(ctrl, -9187201950435737472L);
            long[] cleared = this.control;
            int cap = this.capacity;
            int sentinelWord = cap >> 3;
            long sentinelMask = 255L << ((cap & 7) << 3);
            cleared[sentinelWord] = cleared[sentinelWord] & ~sentinelMask | sentinelMask;
        }
        // Keys are left in place; with every control byte empty, no probe reads them.
        Arrays.fill(this.values, 0, this.capacity, (Object) null);
        this.growthLeft = MapCapacity.loadedCapacity(this.capacity) - this.size;
    }

    public final V remove(long key) {
        // Same hashing as put: a fixed odd multiplier spreads the folded key, the XOR with its own
        // shift mixes the halves, the low 7 bits become the tag and the bits above them pick the
        // first probe position.
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int h1 = hash ^ hash << 16;
        int h2 = h1 & 0x7f;
        int capacity = this.capacity;
        int pos = h1 >>> 7 & capacity;
        int seq = 0;
        while (true) {
            long[] control = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long low = control[word] >>> shift;
            // the group of 8 control bytes starting at pos
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies the tag into all eight bytes, so the XOR
            // leaves a zero byte wherever the tag matches.
            long match = h2 * 72340172838076673L ^ group;
            // The zero-byte test sets the high bit of each zero byte; it can also flag a byte just
            // above a true zero, which is harmless because the key is compared anyway.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + pos & capacity;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // A group holding an empty byte (high bit set and bit 1 clear, which among the
                    // markers only 0x80 has) ends the search: an insert would have stopped there,
                    // so the key is absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Steps grow by 8 each time, so from p the probe visits p+8, p+24, p+48
                        // and so on, masked by capacity.
                        seq += 8;
                        pos = pos + seq & capacity;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    // growthLeft is not given back: the deleted marker still keeps probes going,
                    // and only a rehash, growth or clear turns it back into an empty slot.
                    this.size -= 1;
                    long[] ctrl = this.control;
                    int cap = this.capacity;
                    int slotWord = index >> 3;
                    int slotShift = (index & 7) << 3;
                    // mark the slot as deleted, also in the cloned group at the end
                    ctrl[(index - 7 & cap) + (cap & 7) >> 3] = ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | 254L << slotShift;
                    Object[] objArr = this.values;
                    V old = (V) objArr[index];
                    objArr[index] = null;
                    return old;
                }
                return null;
            }
        }
    }

    public final int findEmptySlot(int hash) {
        int capacity = this.capacity;
        // Starts at the probe position of the given upper hash bits and returns the first empty or
        // deleted slot in probe order; the table must hold at least one such slot, since the loop
        // has no other exit.
        int pos = hash & capacity;
        int seq = 0;
        while (true) {
            long[] control = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // empty or deleted slots in this group
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                // Trailing zeros divided by 8 give the byte offset of the first free slot in the
                // group, which is added to pos and wrapped by the mask.
                return pos + (Long.numberOfTrailingZeros(available) >> 3) & capacity;
            }
            seq += 8;
            pos = pos + seq & capacity;
        }
    }

    public final void put(long key, V value) {
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int hashMixed = hash ^ hash << 16;
        int h1 = hashMixed >>> 7;
        int h2 = hashMixed & 0x7f;
        int capacity = this.capacity;
        int pos = h1 & capacity;
        int seq = 0;
        while (true) {
            long[] control = this.control;
            int word = pos >> 3;
            int shift = (pos & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long match = group ^ tag * 72340172838076673L;
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = pos + (Long.numberOfTrailingZeros(candidates) >> 3) & capacity;
                    if (keys[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        seq += 8;
                        pos = pos + seq & capacity;
                        break;
                    }
                    // Key not present: pick the insertion slot; a deleted slot found here is
                    // reused even with no growth room left.
                    index = findEmptySlot(h1);
                    if (this.growthLeft == 0 && (this.control[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                        int cap = this.capacity;
                        // XOR with the sign bit turns the signed compare into an unsigned one; the
                        // test is size * 32 <= capacity * 25, about 78%, so for capacity 15 a size
                        // up to 11 rehashes in place and 12 grows.
                        if (cap > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L, cap * 25L ^ 0x8000000000000000L) <= 0) {
                            // many deleted slots: rehash in place instead of growing
                            long[] ctrl = this.control;
                            int oldCapacity = this.capacity;
                            long[] oldKeys = keys;
                            Object[] oldValues = this.values;
                            int groupCount = oldCapacity + 7 >> 3;
                            for (int i = 0; i < groupCount; i++) {
                                long full = ctrl[i] & 0x8080808080808080L;
                                // Full bytes become 0xFE, entries still to place, while empty,
                                // deleted and sentinel bytes become 0x80, all eight bytes at once.
                                ctrl[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int length = ctrl.length;
                            int sentinelIndex = length - 2;
                            // Restores the sentinel in the top byte of the second-to-last long,
                            // then copies the first long into the last one.
                            ctrl[sentinelIndex] = ctrl[sentinelIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                            ctrl[length - 1] = ctrl[0];
                            int i = 0;
                            while (i != oldCapacity) {
                                int slotWord = i >> 3;
                                long slotGroup = ctrl[slotWord];
                                int slotShift = (i & 7) << 3;
                                long slotByte = slotGroup >> slotShift & 0xffL;
                                // Only slots marked 0xFE, entries not yet placed, are processed.
                                if (slotByte == 128L || slotByte != 254L) {
                                    i++;
                                    continue;
                                }
                                long movedKey = oldKeys[i];
                                int movedHash = (int) (movedKey ^ movedKey >>> 32) * -862048943;
                                int movedMixed = movedHash << 16 ^ movedHash;
                                int movedH1 = movedMixed >>> 7;
                                int target = findEmptySlot(movedH1);
                                int probeStart = movedH1 & oldCapacity;
                                // If the new slot falls in the same 8-slot group as the current
                                // one, counted from the entry's probe start, the entry stays and
                                // is only re-tagged as full.
                                if ((target - probeStart & oldCapacity) / 8 == (i - probeStart & oldCapacity) / 8) {
                                    ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | (long) (movedMixed & 0x7f) << slotShift;
                                    ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int targetWord = target >> 3;
                                long targetGroup = ctrl[targetWord];
                                int targetShift = (target & 7) << 3;
                                // Target empty: move the entry there and free its old slot.
                                if ((targetGroup >> targetShift & 0xffL) == 128L) {
                                    ctrl[targetWord] = targetGroup & ~(255L << targetShift) | (long) (movedMixed & 0x7f) << targetShift;
                                    ctrl[slotWord] = ctrl[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                    oldKeys[target] = oldKeys[i];
                                    oldKeys[i] = 0L;
                                    oldValues[target] = oldValues[i];
                                    oldValues[i] = null;
                                } else {
                                    ctrl[targetWord] = (long) (movedMixed & 0x7f) << targetShift | targetGroup & ~(255L << targetShift);
                                    long swappedKey = oldKeys[target];
                                    oldKeys[target] = oldKeys[i];
                                    oldKeys[i] = swappedKey;
                                    Object swappedValue = oldValues[target];
                                    oldValues[target] = oldValues[i];
                                    oldValues[i] = swappedValue;
                                    // Target held another unplaced entry: swap them and step back,
                                    // so this slot is processed again with the entry just swapped
                                    // in.
                                    i--;
                                }
                                ctrl[ctrl.length - 1] = ctrl[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            }
                            // No deleted markers remain after this, so the room is recomputed from
                            // size alone.
                            this.growthLeft = MapCapacity.loadedCapacity(this.capacity) - this.size;
                        } else {
                            int newCapacity = MapCapacity.nextCapacity(this.capacity);
                            long[] oldControl = this.control;
                            long[] oldKeys = keys;
                            Object[] oldValues = this.values;
                            int oldCapacity = this.capacity;
                            // initSlots replaces the arrays and resets growthLeft from the
                            // unchanged size, so the copy loop below need not update either.
                            initSlots(newCapacity);
                            long[] newControl = this.control;
                            long[] newKeys = keys;
                            Object[] newValues = this.values;
                            int newCap = this.capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    long oldKey = oldKeys[i];
                                    int rehash = (int) (oldKey >>> 32 ^ oldKey) * -862048943;
                                    int rehashMixed = rehash ^ rehash << 16;
                                    int slot = findEmptySlot(rehashMixed >>> 7);
                                    int slotWord = slot >> 3;
                                    int slotShift = (slot & 7) << 3;
                                    newControl[(slot - 7 & newCap) + (newCap & 7) >> 3] = newControl[slotWord] = newControl[slotWord] & ~(255L << slotShift)
                                            | (long) (rehashMixed & 0x7f) << slotShift;
                                    newKeys[slot] = oldKey;
                                    newValues[slot] = oldValues[i];
                                }
                            }
                        }
                        // The slot chosen before rehashing or growing may no longer be valid, so
                        // it is looked up again.
                        index = findEmptySlot(h1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] ctrl = this.control;
                    int slotWord = index >> 3;
                    long slotGroup = ctrl[slotWord];
                    int slotShift = (index & 7) << 3;
                    // taking an empty slot (not a deleted one) uses up growth room
                    this.growthLeft = growth - ((slotGroup >> slotShift & 0xffL) != 128L ? 0 : 1);
                    int cap = this.capacity;
                    ctrl[(index - 7 & cap) + (cap & 7) >> 3] = ctrl[slotWord] = slotGroup & ~(255L << slotShift) | tag << slotShift;
                }
                // Reached both for an existing key, which keeps its slot and size and gets the new
                // value, and for the newly claimed slot.
                keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }
}
