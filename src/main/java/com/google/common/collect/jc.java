package com.google.common.collect;

import java.util.Collection;

public final class jc {
  public static Collection g(BiMap biMapParam) {
    // Calls values_2 on the given BiMap.
    return biMapParam.values_2();
  }
}
