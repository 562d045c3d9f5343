/*
 * Element tagged SEQUENCE that holds child elements in a list instead of bytes, so its base
 * content is null.
 */
package asn1.encoding;

import java.util.ArrayList;
import java.util.List;

public final class SequenceElement extends Element {
    public final List<Element> elements;

    public SequenceElement(ArrayList arrayList) {
        super(TagClass.SEQUENCE, null);
        this.elements = arrayList;
    }
}
