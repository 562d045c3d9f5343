/*
 * Gives an implementing type a single string label through getLabel.
 */
package app.net6;

public interface Labeled{
    public String getLabel();
}
