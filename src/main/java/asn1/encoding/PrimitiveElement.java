/*
 * Element with any tag the caller chooses and raw content, adding nothing to the base class.
 */
package asn1.encoding;

public final class PrimitiveElement extends Element {
    public PrimitiveElement(TagClass tag, byte[] content) {
        super(tag, content);
    }
}
