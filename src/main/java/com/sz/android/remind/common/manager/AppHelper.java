/*
 * Process-wide singleton that loads the app configuration and owns the plugin manager across the
 * Application lifecycle. appAttachBaseContext runs init, which reads app.properties from assets
 * into an AppConfig by reflection, decodes its request address into ApiConfig.SERVER_URL and
 * creates the PluginManager. appOnCreate then stores the application context and forwards to the
 * plugin manager. The calls need that order, because pluginManager is assigned only inside init.
 */
package com.sz.android.remind.common.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.sz.android.framework.utils.Base64Utils;
import com.sz.android.framework.utils.LogUtils;
import com.sz.android.remind.api.ApiConfig;
import com.sz.android.remind.common.AppConfig;
import com.sz.android.remind.common.AppConfigConstant;
import com.sz.android.remind.common.plugin.PluginManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class AppHelper {
    private final String TAG = getClass().getSimpleName();
    private Context context;//application Context

    private AppConfig config;
    private PluginManager pluginManager;

    /**
     * Holder class: the instance is created on the first get() call, and class initialization
     * creates it only once even under concurrent calls.
     */
    private static class InnerSingleton {
        private static final AppHelper instance = new AppHelper();
    }

    private AppHelper() {
    }

    public static AppHelper get() {
        return InnerSingleton.instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Needs appAttachBaseContext to have run first; otherwise pluginManager is still null here.
     */
    public void appOnCreate(Application self) {
        this.context = self.getApplicationContext();
        pluginManager.onAppCreate(self);
    }

    public void appAttachBaseContext(Context base, Application self) {
        init(self);
        pluginManager.onAppAttachBaseContext(base, self);
    }

    private void init(Application app) {
        initConfig(app);
        initPlugin(app);
    }

    public AppConfig getAppConfig() {
        return config;
    }

    //在上传数据的时候需要默认带上
    public String getPackageId() {
        // Falls back to an empty string when no config was loaded. A loaded config without a
        // packageId key still yields null.
        if (config != null)
            return config.getPackageId();
        else
            return "";
    }

    //是否是google渠道
    public boolean isGooglePlatform() {
        if (config != null) {
            // Only channel id "2" counts, so channelId=1 or a missing key returns false.
            return AppConfigConstant.CHANNEL_ID_OVERSEA.equals(config.getChannelId());
        }
        return false;
    }

    /**
     * init application config
     */
    private void initConfig(Application self) {
        config = getConfig(self, AppConfigConstant.CONFIG_FILE, AppConfig.class);
        if (config != null) {
            LogUtils.e(TAG,"init config " + config.toString());
            String u = config.getReleaseU();
            // The stored value is Base64 and its decoded text becomes the global server address.
            // That address stays unchanged when config is null.
            u = Base64Utils.decodeStr(u);
            ApiConfig.SERVER_URL = u;
        }
    }

    /**
     * init plugin config
     */
    private void initPlugin(Application self) {
        pluginManager = new PluginManager();
        pluginManager.init();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Builds any bean with a no-argument constructor from a properties asset. Each key is looked
     * up as a declared field of t and the string value is assigned directly, so target fields must
     * be String. Returns null when t is null, when the asset cannot be opened or read, or when
     * instantiation fails.
     */
    public <T> T getConfig(Context context, String filename, Class<T> t) {
        if(t == null){
            return null;
        }
        InputStream inputStream = openFile(context, filename);
        if (inputStream == null) {
            return null;
        }
        Map<String, Object> properties = getProperties(inputStream);
        if (properties == null) {
            return null;
        }
        try {
            T o = t.newInstance();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                try {
                    Field field = t.getDeclaredField(key);// properties 的key必须和bean的属性名相同
                    field.setAccessible(true);
                    field.set(o, value);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
            return o;
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
    public Map<String, Object> getProperties(InputStream is) {

        Properties properties = new Properties();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            properties.load(bf);
            Map<String, Object> map = new HashMap<>();

            // Copies only string-valued properties into the map. The map is empty for a blank
            // file, and the method returns null after a read error.
            for (Iterator it = properties.stringPropertyNames().iterator(); it.hasNext(); ) {
                String key = (String) it.next();
                map.put(key, properties.getProperty(key));
            }
            is.close();
            return map;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public InputStream openFile(Context context,String filename){
        InputStream inputStream = null;
        final AssetManager assets = getAssets(context);
        if (assets != null) {
            try {
                inputStream = assets.open(filename);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return inputStream;
    }

    public AssetManager getAssets(Context context){
        return context.getAssets();
    }

    public String[] listFile(Context context, String path) {
        AssetManager assets = context.getAssets();
        if (assets != null) {
            try {
                // A null path is turned into "/" before listing. IO errors lead to a null return,
                // not an empty array.
                return assets.list(path == null ? "/" : path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void closeActivity(Activity activity,List<String> activityNames){
        if(activity == null || activityNames == null || activityNames.isEmpty()){
            return;
        }
        for (String className : activityNames){
            // Compares simple class names, so an entry such as MainActivity matches whatever the
            // package.
            if(activity.getClass().getSimpleName().equals(className)){
                activity.finish();
            }
        }
    }
}
