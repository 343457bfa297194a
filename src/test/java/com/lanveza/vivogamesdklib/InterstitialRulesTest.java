/*
 * Checks the interstitial cycle. Showing clears isInterstitialAdReady, and closing the dialog
 * toasts and loads the next ad, so the flag is true again. Once that ad has been shown, a second
 * show while nothing is ready opens no new dialog but starts a load, leaving the flag true.
 */
package com.lanveza.vivogamesdklib;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class InterstitialRulesTest extends GameTestBase {
    @Test
    public void closingLoadsTheNextAndAShowWhileNotReadyOnlyLoads() {
        initSdk("video-id", "interstitial-id");
        MainActivity.loadInterstitialAd();
        MainActivity.showInterstitialAd();
        assertFalse(MainActivity.isInterstitialAdReady);
        press(BUTTON_POSITIVE);
        assertTrue(toasts().contains("广告关闭"));
        assertTrue(MainActivity.isInterstitialAdReady);

        MainActivity.showInterstitialAd();
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity.showInterstitialAd();
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(MainActivity.isInterstitialAdReady);
    }
}
