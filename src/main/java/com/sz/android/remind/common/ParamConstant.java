/*
 * An empty class with no fields or methods to reference.
 */
package com.sz.android.remind.common;

public class ParamConstant {
}
