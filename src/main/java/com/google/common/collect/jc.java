/*
 * Returns the values view of the given BiMap, as values gives it.
 */
package com.google.common.collect;

import java.util.Collection;

public final class jc {
  public static Collection g(BiMap biMapParam) {
    return biMapParam.values();
  }
}
