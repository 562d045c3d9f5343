/*
 * Empty interface with no methods, constants or supertypes of its own.
 */
package decoder;

public interface DecoderTag {
}
