/*
 * Checks that, with the default manifest's media id and debug setting, an interstitial loads, sets
 * the ready flag and leaves log lines under SochoOppoSdk.
 */
package com.lanveza.vivogamesdklib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTestBase {
    @Test
    public void manifestMediaIdAndDebugLetAnAdLoadWithTheLogOn() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadInterstitialAd();
        assertTrue(MainActivity.isInterstitialAdReady);
        assertFalse(logs("SochoOppoSdk").isEmpty());
    }
}
