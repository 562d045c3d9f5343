/*
 * Element tagged OBJECT whose content is the array passed in; getContent returns its own reference
 * to that array.
 */
package asn1.encoding;

public final class ObjectIdentifierElement extends Element {
    public final byte[] bytes;

    public ObjectIdentifierElement(byte[] bytes) {
        super(TagClass.OBJECT, bytes);
        this.bytes = bytes;
    }

    @Override // asn1.encoding.Element
    public final byte[] getContent() {
        return this.bytes;
    }
}
