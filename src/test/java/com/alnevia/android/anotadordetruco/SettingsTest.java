/*
 * Tests the settings screen, reached from the menu. Its three boxes for sound, screen and lock are
 * checked as saved to SharedPreferences, and as applied to the window, once the user goes back to
 * the scorer. The points options ask whether to restart: yes saves the new value and resets the
 * match, while no puts back the previous choice and keeps the score. Window flags are read from
 * the activity's window attributes.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.alnevia.android.anotadordetruco.util.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

/** Job 9: the settings screen, saved on leaving it and used by the scorer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    private boolean checked(int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private int windowFlags() {
        return activity.getWindow().getAttributes().flags;
    }

    @Test
    public void soundScreenAndLockAreSavedOnLeavingAndSetTheWindowFlags() {
        start();
        choose(R.string.title_settings);
        // Sound is on by default, and each box flips with one tap; none of these three opens a
        // dialog.
        assertTrue(checked(R.id.opcion_sonido_id));
        tap(R.id.opcion_sonido_id, 1);
        tap(R.id.opcion_pantalla_id, 1);
        tap(R.id.opcion_bloqueo_id, 1);
        assertEquals(null, latestDialog());
        choose(R.string.title_anotador);
        assertFalse(SharedPreferencesManager.isSoundEnabled(activity));
        assertTrue(SharedPreferencesManager.isScreenTurnOffEnabled(activity));
        assertTrue(SharedPreferencesManager.isScreenLockEnabled(activity));
        // The mask tests only these two flags, so other window flags do not affect the result.
        assertEquals(FLAG_KEEP_SCREEN_ON | FLAG_DISMISS_KEYGUARD, windowFlags() & (FLAG_KEEP_SCREEN_ON | FLAG_DISMISS_KEYGUARD));

        choose(R.string.title_settings);
        // Turning the screen box off again clears FLAG_KEEP_SCREEN_ON on the way back.
        tap(R.id.opcion_pantalla_id, 1);
        choose(R.string.title_anotador);
        assertEquals(0, windowFlags() & FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void changingThePointsAsksToRestartAndYesResetsTheMatch() {
        start();
        tap(R.id.anotador_add_team_1, 5);
        choose(R.string.title_settings);
        tap(R.id.radio_malas_12_id, 1);
        assertEquals(activity.getString(R.string.seguro_reiniciar), shadowOf(latestDialog()).getMessage().toString());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(12, SharedPreferencesManager.getHalfPoints(activity));
        choose(R.string.title_anotador);
        assertEquals("0 Malas", text(R.id.puntos_equipo_1));
        // With 12 half points the match total is 24.
        assertEquals("24", text(R.id.puntosDelPartido));

        choose(R.string.title_settings);
        // Playing to half points only, the total falls to the half points, 12.
        tap(R.id.opcion_solo_malas_id, 1);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        choose(R.string.title_anotador);
        assertEquals("12", text(R.id.puntosDelPartido));
    }

    @Test
    public void noPutsThePointsAndTheHalfPointsBoxBack() {
        start();
        tap(R.id.anotador_add_team_1, 5);
        choose(R.string.title_settings);
        tap(R.id.radio_malas_9_id, 1);
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        // After no, the radio goes back to 15, which was set before.
        assertTrue(checked(R.id.radio_malas_15_id));
        tap(R.id.opcion_solo_malas_id, 1);
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(checked(R.id.opcion_solo_malas_id));
        choose(R.string.title_anotador);
        assertEquals("5 Malas", text(R.id.puntos_equipo_1));
        // The 5 points stay, and the total is still 30.
        assertEquals("30", text(R.id.puntosDelPartido));
    }
}
