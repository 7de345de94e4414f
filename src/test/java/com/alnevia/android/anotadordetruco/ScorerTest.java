/*
 * Plays the scorer through taps on the running app: Malas then Buenas points, team 1's three-image
 * tally, sounds, the win dialog, renaming teams, restoring the match after the activity is
 * destroyed, and settings written before start. assertTally1 compares tally images by the resource
 * each drawable was created from. played reads the fragment's SoundPool by reflection and asks its
 * shadow which raw sounds were played.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.alnevia.android.anotadordetruco.ui.fragment.AnotadorFragment;
import com.alnevia.android.anotadordetruco.util.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Jobs 2 to 6: the scorer, through taps on the running app. */
@RunWith(RobolectricTestRunner.class)
public class ScorerTest extends AppTestBase {

    private static final int ADD_1 = R.id.anotador_add_team_1, ADD_2 = R.id.anotador_add_team_2;
    private static final int SUB_1 = R.id.anotador_substract_team_1;
    /**
     * The application context lets tests write preferences before any activity exists.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void assertTally1(int... expected) {
        int[] ids = {R.id.puntos_1_equipo_1, R.id.puntos_2_equipo_1, R.id.puntos_3_equipo_1};
        int[] drawn = new int[3];
        for (int i = 0; i < 3; i++) {
            // getCreatedFromResId gives the resource the drawable was loaded from; linea0 is what
            // an unused box shows.
            drawn[i] = shadowOf(((ImageView) activity.findViewById(ids[i])).getDrawable()).getCreatedFromResId();
        }
        assertArrayEquals(expected, drawn);
    }

    private boolean played(int soundId) throws Exception {
        // Found by its exact name, so renaming soundPool in AnotadorFragment breaks every sound
        // check.
        Field field = AnotadorFragment.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(content())).wasResourcePlayed(soundId);
    }

    @Test
    public void addingPointsDrawsTheTallyAndPassesToBuenas() throws Exception {
        start();
        tap(ADD_1, 1);
        assertEquals("1 Malas", text(R.id.puntos_equipo_1));
        assertTally1(R.drawable.points_1_1, R.drawable.linea0, R.drawable.linea0);
        assertTrue(played(R.raw.sumar));
        tap(ADD_1, 11);
        assertEquals("12 Malas", text(R.id.puntos_equipo_1));
        // Twelve points fill the tally as 5 + 5 + 2.
        assertTally1(R.drawable.points_1_5, R.drawable.points_1_5, R.drawable.points_1_2);
        // Four more make 16, one past the 15 Malas, so the display shows 1 Buenas and the tally
        // starts again from a single mark.
        tap(ADD_1, 4);
        assertEquals("1 Buenas", text(R.id.puntos_equipo_1));
        assertTally1(R.drawable.points_1_1, R.drawable.linea0, R.drawable.linea0);
        assertEquals("0 Malas", text(R.id.puntos_equipo_2));
    }

    @Test
    public void takingAPointOffStopsAtZeroAndGoesBackToMalas() throws Exception {
        start();
        // Subtracting at zero keeps the score at 0 and plays no sound.
        tap(SUB_1, 1);
        assertEquals("0 Malas", text(R.id.puntos_equipo_1));
        assertFalse(played(R.raw.restar));
        tap(ADD_1, 7);
        // Seven minus one is 6, drawn as 5 + 1.
        tap(SUB_1, 1);
        assertEquals("6 Malas", text(R.id.puntos_equipo_1));
        assertTally1(R.drawable.points_1_5, R.drawable.points_1_1, R.drawable.linea0);
        assertTrue(played(R.raw.restar));
        tap(ADD_1, 10);
        assertEquals("1 Buenas", text(R.id.puntos_equipo_1));
        // 6 + 10 = 16 gives 1 Buenas; one point off goes back to 15 Malas, with all three boxes
        // full.
        tap(SUB_1, 1);
        assertEquals("15 Malas", text(R.id.puntos_equipo_1));
        assertTally1(R.drawable.points_1_5, R.drawable.points_1_5, R.drawable.points_1_5);
    }

    @Test
    public void theLastBuenasPointWinsThenVolverOrReiniciar() throws Exception {
        start();
        // 29 points are 15 Malas plus 14 Buenas; the 30th point wins, and the message uses team
        // 2's default name.
        tap(ADD_2, 29);
        assertEquals("14 Buenas", text(R.id.puntos_equipo_2));
        tap(ADD_2, 1);
        AlertDialog won = latestDialog();
        assertTrue(won.isShowing());
        assertEquals("El equipo Ellos ganó el partido.", shadowOf(won).getMessage().toString());
        assertTrue(played(R.raw.yeah));
        press(won, DialogInterface.BUTTON_NEGATIVE);
        // After the negative button team 2 still shows 14 Buenas, so its next point wins again.
        assertEquals("14 Buenas", text(R.id.puntos_equipo_2));

        tap(ADD_1, 3);
        tap(ADD_2, 1);
        // The second win opens a new dialog instead of reusing the first, and its positive button
        // resets both teams and empties the tally.
        assertNotSame(won, latestDialog());
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("0 Malas", text(R.id.puntos_equipo_1));
        assertEquals("0 Malas", text(R.id.puntos_equipo_2));
        assertTally1(R.drawable.linea0, R.drawable.linea0, R.drawable.linea0);
    }

    private EditText renameDialog(int nameId) {
        activity.findViewById(nameId).performClick();
        // The dialog's view is cast straight to EditText, so the input must be the dialog's whole
        // view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the keyboard comes up
        return (EditText) shadowOf(latestDialog()).getView();
    }

    @Test
    public void renamingATeamKeepsUpToEightCharactersAndNeverAnEmptyName() {
        start();
        renameDialog(R.id.nombre_equipo_1_id).setText("Truqueros");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The nine-letter name is cut to its first eight characters.
        assertEquals("Truquero", text(R.id.nombre_equipo_1_id));

        renameDialog(R.id.nombre_equipo_1_id).setText("");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // An empty entry keeps the previous name.
        assertEquals("Truquero", text(R.id.nombre_equipo_1_id));

        renameDialog(R.id.nombre_equipo_2_id).setText("Otros");
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Ellos", text(R.id.nombre_equipo_2_id));

        EditText input = renameDialog(R.id.nombre_equipo_2_id);
        input.setText("Pibes");
        // The keyboard's Done action saves the name and closes the dialog without pressing any
        // button.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("Pibes", text(R.id.nombre_equipo_2_id));
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void theMatchComesBackAfterThePauseFromSharedPreferences() throws Exception {
        start();
        tap(ADD_1, 17);
        tap(ADD_2, 3);
        renameDialog(R.id.nombre_equipo_2_id).setText("Pibes");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Destroying goes through pause; clearing the static match next makes the new start load
        // the match from preferences.
        controller.pause().stop().destroy();

        forgetMatchInMemory();
        start();
        assertEquals("2 Buenas", text(R.id.puntos_equipo_1));
        assertEquals("Pibes", text(R.id.nombre_equipo_2_id));
        assertEquals("3 Malas", text(R.id.puntos_equipo_2));
        // 17 points are 15 Malas plus 2 Buenas, so the tally shows two marks.
        assertTally1(R.drawable.points_1_2, R.drawable.linea0, R.drawable.linea0);
    }

    @Test
    public void theMalasPointsRefillTheTallyOnTheWayBackFromBuenas() {
        // Each row holds the half points, then the tally expected on dropping back from 1 Buenas
        // to that many Malas; for 9: 5, 4 and an empty box.
        int[][] tallies = {
                {9, R.drawable.points_1_5, R.drawable.points_1_4, R.drawable.linea0},
                {10, R.drawable.points_1_5, R.drawable.points_1_5, R.drawable.linea0},
                {12, R.drawable.points_1_5, R.drawable.points_1_5, R.drawable.points_1_2}};
        for (int[] tally : tallies) {
            SharedPreferencesManager.setHalfPoints(app, tally[0]);
            start();
            // The match total shown is twice the half points, for example 9 gives "18".
            assertEquals(String.valueOf(tally[0] * 2), text(R.id.puntosDelPartido));
            // One tap past the half points reaches 1 Buenas.
            tap(ADD_1, tally[0] + 1);
            assertEquals("1 Buenas", text(R.id.puntos_equipo_1));
            tap(SUB_1, 1);
            assertEquals(tally[0] + " Malas", text(R.id.puntos_equipo_1));
            assertTally1(tally[1], tally[2], tally[3]);
            // Brings team 1 back to 0 before the activity is destroyed, so the next row starts
            // from zero.
            tap(SUB_1, tally[0]);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void playingToHalfPointsHasNoBuenasAndWinsAtTheMalasPoints() {
        SharedPreferencesManager.setPlayingToHalfPoints(app, true);
        SharedPreferencesManager.setHalfPoints(app, 12);
        start();
        // Playing to half points, the total shown is the half points itself.
        assertEquals("12", text(R.id.puntosDelPartido));
        tap(ADD_1, 11);
        assertEquals(null, latestDialog());
        tap(ADD_1, 1);
        assertEquals("12 Malas", text(R.id.puntos_equipo_1));
        assertTrue(latestDialog().isShowing());
        // Taps after the win leave the score at 12 Malas.
        tap(ADD_1, 1);
        assertEquals("12 Malas", text(R.id.puntos_equipo_1));
    }

    @Test
    public void noSoundPlaysWhenSoundIsOff() throws Exception {
        SharedPreferencesManager.setSoundEnabled(app, false);
        start();
        tap(ADD_1, 2);
        tap(SUB_1, 1);
        // With sound off the points still change: 2 − 1 = 1.
        assertEquals("1 Malas", text(R.id.puntos_equipo_1));
        assertFalse(played(R.raw.sumar));
        assertFalse(played(R.raw.restar));
    }
}
