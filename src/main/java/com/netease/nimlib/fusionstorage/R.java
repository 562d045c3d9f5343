package com.netease.nimlib.fusionstorage;

public final class R
{
  public static final class string
  {
    private string() {}
  }
  private R() {}
}
