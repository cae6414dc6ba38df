/*
 * Integer ids for data-binding variable names; DataBinderMapperImpl's InnerBrLookup maps these
 * same numbers back to their names.
 */
package com.dalnenia.nunchee.fx.core;

public class BR {
  public static final int _all = 0;

  public static final int component = 1;

  public static final int configuration = 2;

  public static final int data = 3;

  public static final int isEditable = 4;

  public static final int viewModel = 5;

  public static final int vm = 6;
}
