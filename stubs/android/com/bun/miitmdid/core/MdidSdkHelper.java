// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not served by any registry: answers as a device without the OAID service.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /**
     * Returns the SDK's "unsupported device" code; the listener is never called.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return 1008612;
    }
}
