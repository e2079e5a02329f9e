/*
 * Result callback: success carries no data, and failed carries a code and a message.
 */
package com.sz.android.remind.common.manager;

public interface InitCallback {
    void success();
    void failed(int code, String msg);
}
