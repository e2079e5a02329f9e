/*
 * Declares one binding id, _all, with value 0, the id InnerBrLookup names.
 */
package com.sz.android.remind.lib;

public class BR {
  public static final int _all = 0;
}
