/*
 * Holds the integer IDs for binding variable names, mirrored by the name table in
 * DataBinderMapperImpl.
 */
package com.brineza.video;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;

  public static final int onClickListener = 2;
}
