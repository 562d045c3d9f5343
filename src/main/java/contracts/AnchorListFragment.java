/*
 * Empty interface that only extends BindingTagValidator and declares nothing of its own.
 */
package contracts;

public interface AnchorListFragment extends BindingTagValidator {
}
