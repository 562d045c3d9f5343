package appconfig;

/**
 * The build's app settings that the IM start reads: the IM app key, kept encrypted with the app's
 * signing key (NimBootstrap decrypts it with XorCrypto).
 */
public final class AppConfig {
    private final String encryptedAppKey;

    public AppConfig(String encryptedAppKey) {
        this.encryptedAppKey = encryptedAppKey;
    }

    /**
     * The IM app key as the build holds it, still encrypted.
     */
    public String encryptedAppKey() {
        return encryptedAppKey;
    }
}
