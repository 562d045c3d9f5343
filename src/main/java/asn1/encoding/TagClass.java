package asn1.encoding;

/**
 * The ASN.1 types that the DER reader knows, each with its DER tag byte.
 */
public enum TagClass {
    INTEGER((byte) 0x02),
    BITSTRING((byte) 0x03),
    OCTETSTRING((byte) 0x04),
    NILL((byte) 0x05),
    OBJECT((byte) 0x06),
    SEQUENCE((byte) 0x30);

    public final byte tag;

    TagClass(byte tag) {
        this.tag = tag;
    }
}
