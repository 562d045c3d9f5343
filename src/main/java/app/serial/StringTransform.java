/*
 * A single-method interface that maps one string to another.
 */
package app.serial;

public interface StringTransform {
    String transform(String input);
}
