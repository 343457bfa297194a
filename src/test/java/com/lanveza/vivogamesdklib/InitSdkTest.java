/*
 * Checks that the ids given to initSdk reach later loads: the empty interstitial id fails with the
 * empty-placement message, while the video loads.
 */
package com.lanveza.vivogamesdklib;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class InitSdkTest extends GameTestBase {
    @Test
    public void laterLoadsUseThePlacementIds() {
        initSdk("video-id", "");
        MainActivity.loadInterstitialAd();
        MainActivity.loadVideo();
        assertEquals(Arrays.asList("广告加载失败：empty placement id", "广告请求成功"), toasts());
    }
}
