/*
 * Base for the encoded values: a tag from TagClass plus raw content bytes, which getContent
 * returns unless a subclass overrides it.
 */
package asn1.encoding;

public class Element {
    public final TagClass tag;
    public final byte[] content;

    public Element(TagClass tag, byte[] content) {
        this.tag = tag;
        this.content = content;
    }

    public byte[] getContent() {
        return this.content;
    }
}
