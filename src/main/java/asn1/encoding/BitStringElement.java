/*
 * Element tagged BITSTRING whose content is the given array, kept both in the base class and in
 * its own field, which getContent returns.
 */
package asn1.encoding;

public final class BitStringElement extends Element {
    public final byte[] bytes;

    public BitStringElement(byte[] bytes) {
        super(TagClass.BITSTRING, bytes);
        this.bytes = bytes;
    }

    @Override // asn1.encoding.Element
    public final byte[] getContent() {
        return this.bytes;
    }
}
