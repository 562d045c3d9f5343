/*
 * Byte-driven state mixer built on the reflected CRC-32 table (polynomial 0xEDB88320). update
 * folds each byte into three int words, and nextByte derives a byte from the third word.
 */
package random;

public final class Crc32Random {
    public final int[] state = new int[3];
    public static final int[] crcTable;

    static {
        crcTable = new int[256];
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) == 1 ? (crc >>> 1) ^ 0xEDB88320 : crc >>> 1;
            }
            crcTable[i] = crc;
        }
    }

    public final void update(byte b) {
        state[0] = state[0] >>> 8 ^ crcTable[(state[0] ^ b) & 0xFF];
        int s = state[1] + (state[0] & 0xFF);
        // Linear congruential step with multiplier 134775813. Its top byte feeds the CRC kept in
        // the third word.
        state[1] = s * 134775813 + 1;
        state[2] = state[2] >>> 8 ^ crcTable[(state[2] ^ (byte) (state[1] >> 24)) & 0xFF];
    }

    public final byte nextByte() {
        int s = state[2] | 2;
        return (byte) (s * (s ^ 1) >>> 8);
    }
}
