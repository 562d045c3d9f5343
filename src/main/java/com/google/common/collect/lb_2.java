/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.google.common.collect;

public final class lb_2 {
}
