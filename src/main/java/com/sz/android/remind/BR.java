/*
 * Declares binding-variable ids; only _all, id 0, is defined here.
 */
package com.sz.android.remind;

public class BR {
  public static final int _all = 0;
}
