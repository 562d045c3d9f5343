/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.common.collect;

public final class cn_2 {
}
