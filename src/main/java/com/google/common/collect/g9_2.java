/*
 * An empty final class; it declares no fields or methods.
 */
package com.google.common.collect;

public final class g9_2 {
}
