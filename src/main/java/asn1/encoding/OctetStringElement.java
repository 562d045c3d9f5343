/*
 * Element tagged OCTETSTRING that keeps the given bytes in its own field and in the base class;
 * getContent returns the field.
 */
package asn1.encoding;

public final class OctetStringElement extends Element {
    public final byte[] bytes;

    public OctetStringElement(byte[] bytes) {
        super(TagClass.OCTETSTRING, bytes);
        this.bytes = bytes;
    }

    @Override // asn1.encoding.Element
    public final byte[] getContent() {
        return this.bytes;
    }
}
