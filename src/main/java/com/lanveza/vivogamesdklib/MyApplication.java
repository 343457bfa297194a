/*
 * Reads two manifest meta-data values when the process starts. APP_GAME_MEDIA, if present and
 * non-empty, is passed to the ad manager's init, and APP_GAME_DEBUG turns on SDK logging when it
 * contains "debug". This runs in Application.onCreate, so the ad manager is set up before
 * MainActivity can load an ad.
 */
package com.lanveza.vivogamesdklib;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

public class MyApplication extends Application {
    public static String game_app_media = "";
    public static String game_app_debug = "";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Without GET_META_DATA, metaData is not filled in.
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing key yields null. A manifest without meta-data makes metaData null, and the
            // resulting exception is caught, leaving both fields unchanged.
            game_app_media = metaData.getString("APP_GAME_MEDIA", null);
            game_app_debug = metaData.getString("APP_GAME_DEBUG", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean is_debug = false;
        // Any value containing the word counts; for example "debug_on" enables logging.
        if (game_app_debug != null && !game_app_debug.isEmpty() && game_app_debug.contains("debug")) {
            is_debug = true;
        }
        // Without a media id the ad manager is not initialized here at all.
        if (game_app_media != null && !game_app_media.isEmpty()) {
            VivoAdManager.getInstance().init(this, game_app_media);
        }
        if (is_debug) {
            VOpenLog.setEnableLog(is_debug);
        }
    }
}
