package com.sz.android.permission;

import java.util.List;

/**
 * What the user chose. With a mixed answer both methods are called.
 */
public interface OnPermissionCallback {

    /**
     * all: every requested permission is granted.
     */
    void onGranted(List<String> granted, boolean all);

    /**
     * never: a permission was denied with "don't ask again".
     */
    void onDenied(List<String> denied, boolean never);
}
