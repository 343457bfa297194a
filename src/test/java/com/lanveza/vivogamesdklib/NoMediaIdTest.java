/*
 * Runs the game under an application subclass that edits the manifest meta-data before
 * MyApplication's own onCreate. The edits drop APP_GAME_MEDIA and set APP_GAME_DEBUG to a
 * non-debug value. The test then checks that a video load fails with the manager's no-media-id
 * message and that nothing is logged under SochoOppoSdk.
 */
package com.lanveza.vivogamesdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(application = NoMediaIdTest.ReleaseBuildWithoutMediaId.class)
public class NoMediaIdTest extends GameTestBase {
    /** MyApplication started from a manifest with no media id and a non-debug APP_GAME_DEBUG. */
    public static class ReleaseBuildWithoutMediaId extends MyApplication {
        @Override
        public void onCreate() {
            Bundle metaData = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo.metaData;
            metaData.remove("APP_GAME_MEDIA");
            metaData.putString("APP_GAME_DEBUG", "release");
            // Called last, so MyApplication starts from the edited meta-data.
            super.onCreate();
        }
    }

    @Test
    public void withoutMediaIdLoadsFailAndWithoutDebugTheLogStaysOff() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadVideo();
        assertTrue(toasts().contains("广告请求失败：ad SDK not initialised with a media id"));
        assertEquals(0, logs("SochoOppoSdk").size());
    }
}
