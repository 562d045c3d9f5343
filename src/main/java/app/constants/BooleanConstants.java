/*
 * Holds one shared boxed Boolean set to true.
 */
package app.constants;

/**
 * 通用常量
 *
 * */
public final class BooleanConstants {
    public static final Boolean TRUE_VALUE = true;
}
