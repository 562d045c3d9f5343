package authpack;

/**
 * Stand-in for FaceUnity's licence data class, which FaceUnity makes for each customer with the
 * customer's key inside. This one holds no key and makes none: checksum answers 0 for every buffer
 * (so FaceBeautyConfig's search matches no byte) and the transforms leave the buffer as it is. The
 * FaceUnity stand-in refuses every key, so beauty stays off, as without a licence.
 */
public final class AuthPack {
    private AuthPack() {
    }

    public static int checksum(byte[] data) {
        return 0;
    }

    public static void unpack(byte[] data) {
    }

    public static void reorder(byte[] data) {
    }

    public static void mask(byte[] data) {
    }

    public static void rotate(byte[] data) {
    }

    public static void mix(byte[] data) {
    }

    public static void expand(byte[] data) {
    }

    public static void seal(byte[] data) {
    }
}
