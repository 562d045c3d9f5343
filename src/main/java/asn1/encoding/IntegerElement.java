/*
 * Element tagged INTEGER; getContent returns the same array the constructor stored, which the base
 * class also keeps.
 */
package asn1.encoding;

public final class IntegerElement extends Element {
    public final byte[] bytes;

    public IntegerElement(byte[] bytes) {
        super(TagClass.INTEGER, bytes);
        this.bytes = bytes;
    }

    @Override // asn1.encoding.Element
    public final byte[] getContent() {
        return this.bytes;
    }
}
