/*
 * Checks both answers to quitGame's exit dialog: the positive button finishes the activity, the
 * negative one leaves it running.
 */
package com.lanveza.vivogamesdklib;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuitTest extends GameTestBase {
    @Test
    public void confirmedExitFinishesTheActivity() {
        MainActivity.quitGame();
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledExitLeavesTheGameRunning() {
        MainActivity.quitGame();
        press(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
    }
}
