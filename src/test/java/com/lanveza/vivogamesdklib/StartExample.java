/*
 * Plays one whole session in order: interstitial, rewarded video, then exit. After each step it
 * prints only the toasts and Unity messages that the step added.
 */
package com.lanveza.vivogamesdklib;

import static android.content.DialogInterface.BUTTON_POSITIVE;

import java.util.List;

import org.junit.Test;

/**
 * The start: does the Unity side's part, calling MainActivity's static methods as the game's
 * scripts do, and prints what the player and the game see. Run: mvn -q test-compile exec:exec
 */
public class StartExample extends GameTestBase {
    /**
     * Number of toasts already printed; step starts printing after it.
     */
    private int toastsShown;
    /**
     * Number of Unity log messages already printed, used the same way.
     */
    private int unityMessages;

    @Test
    public void run() {
        step("initSdk", () -> initSdk("video-pos-id", "interstitial-pos-id"));
        step("loadInterstitialAd", MainActivity::loadInterstitialAd);
        step("showInterstitialAd", MainActivity::showInterstitialAd);
        // Dismissing the interstitial dialog calls onAdClosed, which also starts the next load
        // printed below.
        step("close the interstitial", () -> press(BUTTON_POSITIVE));
        System.out.println("next interstitial ready: " + MainActivity.isInterstitialAdReady);
        step("loadVideo", MainActivity::loadVideo);
        step("playVideo", MainActivity::playVideo);
        // The positive button reports completion and then close-after-complete, which should print
        // a reward message to Unity.
        step("watch the video to the end", () -> press(BUTTON_POSITIVE));
        step("quitGame", MainActivity::quitGame);
        step("confirm the exit", () -> press(BUTTON_POSITIVE));
        System.out.println("activity finished: " + activity.isFinishing());
    }

    private void step(String name, Runnable call) {
        System.out.println(name);
        call.run();
        List<String> toasts = toasts();
        // Prints only the new entries; for example, with 1 toast printed before and 3 now, it
        // prints entries 1 and 2.
        for (String toast : toasts.subList(toastsShown, toasts.size())) {
            System.out.println("  toast: " + toast);
        }
        List<String> messages = logs("Unity");
        for (String message : messages.subList(unityMessages, messages.size())) {
            System.out.println("  to Unity: " + message);
        }
        // The counts are saved after printing, so the next step starts where this one ended.
        toastsShown = toasts.size();
        unityMessages = messages.size();
    }
}
