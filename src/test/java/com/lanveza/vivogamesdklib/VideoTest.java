/*
 * Checks that watching to the end sends exactly one WatchVideoSuccess message to Unity and toasts
 * that the reward was granted.
 */
package com.lanveza.vivogamesdklib;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class VideoTest extends GameTestBase {
    @Test
    public void videoWatchedToTheEndRewardsThePlayer() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadVideo();
        MainActivity.playVideo();
        press(BUTTON_POSITIVE);
        assertEquals(Arrays.asList("SochoSdk.WatchVideoSuccess()"), logs("Unity"));
        assertTrue(toasts().contains("视频播放完成，奖励发放成功"));
    }
}
