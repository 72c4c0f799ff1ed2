package com.galdator.lifehacks;

/**
 * Variable ids of this module's layouts, the same numbers DataBinderMapperImpl's InnerBrLookup
 * names.
 */
public class BR {
  /**
   * Id 0, _all, refers to every variable at once rather than a single one.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int rowModel = 2;

  public static final int phone = 3;

  public static final int name = 4;

  public static final int totalcomments = 5;

  public static final int model = 6;

  public static final int yourself = 7;

  public static final int btnType = 8;
}
