/*
 * Declares an empty public class with no fields or methods.
 */
package com.sz.android.remind;

public class DataBindingInfo {
}
