/*
 * Starts the miitmdid SDK to read the device OAID and passes the result to the one registered
 * AppIdsUpdater. getDeviceIds gives this object to MdidSdkHelper.InitSdk as its listener. Codes
 * treated as unsupported, and any exception, send an empty id to the updater at once, while the
 * asynchronous case waits for OnSupport, which stores the OAID and forwards it. The updater must
 * be set before getDeviceIds to receive either outcome.
 */
package com.sz.android.remind.common.manager;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    private final String TAG = "OaidHelper";

    /**
     * Created eagerly when the class loads and shared by every caller.
     */
    private static OaidHelper instance = new OaidHelper();
    public static OaidHelper getInstance() {
        return instance;
    }

    private AppIdsUpdater listener;
    private AppIdsUpdater _listener;
    private boolean isSupportOaid;

    /**
     * Holds a single updater, and a later call replaces the earlier one.
     */
    public void setAppIdsUpdater(AppIdsUpdater updater) {
        listener = updater;
    }

    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }

    public void getDeviceIds(Context cxt) {
        try {
            long timeStart = System.currentTimeMillis();
            int errCode = CallFromReflect(cxt);
            long timeEnd = System.currentTimeMillis();
            // result codes returned by MdidSdkHelper.InitSdk
            if (errCode == 1008612) {
                Log.e(TAG, "get oaid 不支持的设备");
                isSupportOaid = false;
            } else if (errCode == 1008613) {
                Log.e(TAG, "get oaid 加载配置文件出错");
                isSupportOaid = false;
            } else if (errCode == 1008611) {
                Log.e("OaidHelper", "get oaid 不支持的设备厂商");
                isSupportOaid = false;
            } else if (errCode == 1008614) {
                Log.e("OaidHelper", "get oaid 获取接口是异步的");
                isSupportOaid = true;
            } else if (errCode == 1008615) {
                Log.e("OaidHelper", "get oaid 反射调用出错");
                isSupportOaid = false;
            }
            Log.e("MiitHelper", "return value: " + String.valueOf(errCode));
            Log.e("MiitHelper", "isSupportOaid: " + isSupportOaid);
            // A code outside the five checked leaves isSupportOaid unchanged, which is false on
            // first use, so that case also sends an empty id.
            if (!isSupportOaid) {
                if (listener != null) {
                    listener.OnIdsAvalid("");
                }
            }
        } catch (Exception e) {
            Log.e("OaidHelper", "get oaid getDeviceIds exception " + e.getMessage());
            if (listener != null) {
                listener.OnIdsAvalid("");
            }
        }
    }

    private int CallFromReflect(Context cxt) {
        return MdidSdkHelper.InitSdk(cxt, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With no supplier, the stored oaid and isSupportOaid keep their old values and the
        // updater gets an empty id.
        if (_supplier == null) {
            if (listener != null) {
                listener.OnIdsAvalid("");
            }
            return;
        }

        String oaid1 = _supplier.getOAID();
        isSupportOaid = isSupport;
        oaid = oaid1;
        Log.e("OaidHelper", "oaid: " + oaid);
        if(listener != null) {
            listener.OnIdsAvalid(oaid);
        }
    }
}
