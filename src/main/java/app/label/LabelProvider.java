/*
 * Declares a single method that supplies a label string.
 */
package app.label;

public interface LabelProvider {
    String getLabel();
}
