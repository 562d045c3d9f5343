/*
 * Version 2.0.21 held in constant fields, so every instance is equal. Ordering, equality and
 * hashing use the packed code (2<<16)+(0<<8)+21 = 131093.
 */
package lazy;

/**
 * A version in major.minor.patch form, compared by its packed code.
 */
public final class Version implements Comparable<Version> {
    public final int major = 2;
    public final int minor = 0;
    public final int patch = 21;
    public final int code = (major << 16) + (minor << 8) + patch;

    @Override
    public int compareTo(Version other) {
        // Every instance carries the same constant code, so this returns 0 for any non-null
        // argument.
        return code - other.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        Version other = obj instanceof Version ? (Version) obj : null;
        if (other == null) return false;
        return code == other.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final Version CURRENT = new Version();
}
