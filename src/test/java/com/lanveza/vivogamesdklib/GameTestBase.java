/*
 * Base class that every test here extends. Before each test it builds a fresh MainActivity, then
 * drives the game only through MainActivity's static methods. initSdk fixes the secret, app and
 * banner ids, so a test picks only the video and interstitial placements. press clicks a button on
 * the newest dialog; toasts and logs read back, from Robolectric's shadows, what the player saw
 * and what was logged.
 */
package com.lanveza.vivogamesdklib;

import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric starts MyApplication from the manifest; each test then sets up MainActivity and
 * calls its static methods as the game's Unity scripts do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected MainActivity activity;

    @Before
    public void startGame() {
        // setup() takes the activity through create, start and resume, so the ad and exit dialogs
        // later have a live activity to attach to.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void initSdk(String videoId, String interstitialId) {
        MainActivity.initSdk("secret", "app-id", videoId, "banner-id", interstitialId);
    }

    /** Presses a button of the dialog on top, as a player would. */
    protected static void press(int whichButton) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(whichButton).performClick();
        // The dialog's click listener and its dismiss run from messages queued on the main looper,
        // so idling it lets the SDK callbacks finish before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The toast text is read by reflection from the shadow's field "text".
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        return texts;
    }

    protected static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
