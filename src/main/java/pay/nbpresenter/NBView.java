/*
 * Interface with no methods; the presenter and its bridge cast it to concrete activity types.
 */
package pay.nbpresenter;

public interface NBView {
}
