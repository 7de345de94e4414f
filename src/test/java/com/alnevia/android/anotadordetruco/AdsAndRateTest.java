/*
 * Checks two things that build up over many launches: the tap count stored in SharedPreferences
 * that brings up the interstitial ad, and the rate prompt, which needs both ten launches and five
 * days. Each launch fully tears down the previous activity before starting a new one. Days pass by
 * moving the main looper's clock forward.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.alnevia.android.anotadordetruco.util.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Jobs 11 and 12: the interstitial ad every 10 scorer taps, and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tjeannin.apprate") // its clock follows the test's
public class AdsAndRateTest extends AppTestBase {

    @Test
    public void theTenthScorerTapShowsTheInterstitialAndStartsTheCountAgain() {
        start();
        tap(R.id.anotador_add_team_1, 5);
        // Team 2 is still at zero, so these subtractions change no score, yet each one still
        // counts as a tap: 5 + 4 = 9.
        tap(R.id.anotador_substract_team_2, 4);
        assertEquals(9, SharedPreferencesManager.getCurrentAdsAnotadorCount(activity));
        tap(R.id.anotador_add_team_2, 1);
        // The tenth tap sends the count back to 0 instead of 10, and the eleventh starts the next
        // round at 1.
        assertEquals(0, SharedPreferencesManager.getCurrentAdsAnotadorCount(activity));
        tap(R.id.anotador_add_team_2, 1);
        assertEquals(1, SharedPreferencesManager.getCurrentAdsAnotadorCount(activity));
    }

    /**
     * The first call in a test finds controller null, because each test gets a new instance; later
     * calls destroy the running activity first, so every iteration is a separate launch.
     */
    private void launch(int times) {
        for (int i = 0; i < times; i++) {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
            start();
        }
    }

    private static void waitDays(int days) {
        // idleFor moves the looper clock forward by whole days and runs any tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(days));
    }

    @Test
    public void theRatePromptComesAtTheTenthLaunchOnceFiveDaysHavePassed() {
        // Launch one happens before the five days pass and launches two to nine after them, yet
        // nothing shows until the tenth.
        launch(1);
        waitDays(5);
        launch(8);
        assertNull(latestDialog());
        launch(1);
        AlertDialog prompt = latestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.rateTitulo), shadowOf(prompt).getTitle().toString());
        assertEquals(activity.getString(R.string.ratePositivo), prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.rateNegativo), prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(activity.getString(R.string.rateNeutral), prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void theRatePromptWaitsFiveDaysEvenAfterTenLaunches() {
        // Ten launches on the same day are not enough: four days later the eleventh launch still
        // shows nothing, and the twelfth, after a fifth day, brings the prompt.
        launch(10);
        waitDays(4);
        launch(1);
        assertNull(latestDialog());
        waitDays(1);
        launch(1);
        assertTrue(latestDialog().isShowing());
    }
}
