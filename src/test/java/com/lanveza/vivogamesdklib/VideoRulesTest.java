/*
 * Checks that a loaded video plays once. After an early close or a play error, the next playVideo
 * toasts that no ad is stored and requests a new one. An early close sends nothing to Unity.
 */
package com.lanveza.vivogamesdklib;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class VideoRulesTest extends GameTestBase {
    @Test
    public void videoClosedEarlyRewardsNothingAndLeavesNothingToPlay() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadVideo();
        MainActivity.playVideo();
        press(BUTTON_NEGATIVE);
        assertTrue(logs("Unity").isEmpty());

        MainActivity.playVideo();
        assertEquals(Arrays.asList("广告请求成功", "视频播放被用户中断", "本地没有广告", "广告请求成功"), toasts());
    }

    @Test
    public void videoThatFailsIsNotPlayedAgainAndANewOneIsLoaded() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadVideo();
        // With the activity finishing, playVideoAD reports an error instead of opening the video
        // dialog.
        activity.finish();
        MainActivity.playVideo();
        MainActivity.playVideo();
        assertEquals(Arrays.asList("广告请求成功", "视频播放错误：activity is finishing", "本地没有广告", "广告请求成功"), toasts());
    }
}
