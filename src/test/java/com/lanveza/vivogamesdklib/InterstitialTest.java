/*
 * Checks the plain path: after initSdk and a load, showInterstitialAd puts the ad dialog on
 * screen, and the only toast is the show-success one.
 */
package com.lanveza.vivogamesdklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class InterstitialTest extends GameTestBase {
    @Test
    public void loadedInterstitialIsShown() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadInterstitialAd();
        MainActivity.showInterstitialAd();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(Arrays.asList("广告展示成功"), toasts());
    }
}
