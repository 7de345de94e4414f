/*
 * Tests the navigation drawer, opened from the swipe button on each screen. Also covers the reset
 * row, which only the scorer's menu lists and which asks before resetting, and the info screen.
 * drawerOpensWith draws frames after the click so the drawer animation has finished when its state
 * is read.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.alnevia.android.anotadordetruco.ui.fragment.AnotadorFragment;
import com.alnevia.android.anotadordetruco.ui.fragment.InfoFragment;
import com.alnevia.android.anotadordetruco.ui.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Jobs 7, 8 and 10: the menu drawer, the reset from the menu and the info screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestBase {

    private boolean drawerOpensWith(int swipeButtonId) {
        activity.findViewById(swipeButtonId).performClick();
        frames();
        return drawerOpen();
    }

    @Test
    public void theDrawerSwitchesScreensAndListsReiniciarOnlyOnTheScorer() {
        start();
        assertTrue(drawerOpensWith(R.id.anotador_btn_swipe));
        assertTrue(choose(R.string.title_settings));
        assertTrue(content() instanceof SettingsFragment);
        // Choosing a row switches the content and also closes the drawer.
        assertFalse(drawerOpen());
        assertEquals(3, menu().getAdapter().getCount());
        // On the settings screen the reset row is gone, so choose finds no match and returns
        // false.
        assertFalse(choose(R.string.menu_reiniciar));

        // Each screen has its own swipe button id, and the one on settings opens the same drawer.
        assertTrue(drawerOpensWith(R.id.settings_btn_swipe));
        assertTrue(choose(R.string.title_info));
        assertTrue(content() instanceof InfoFragment);
        assertTrue(choose(R.string.title_anotador));
        assertTrue(content() instanceof AnotadorFragment);
        // Back on the scorer, the reset row is listed again.
        assertEquals(4, menu().getAdapter().getCount());
    }

    @Test
    public void reiniciarAsksFirstAndYesPutsBothTeamsAtZero() {
        start();
        tap(R.id.anotador_add_team_1, 4);
        tap(R.id.anotador_add_team_2, 2);
        assertTrue(choose(R.string.menu_reiniciar));
        // The negative answer leaves team 1 at the 4 points it had.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("4 Malas", text(R.id.puntos_equipo_1));

        assertTrue(choose(R.string.menu_reiniciar));
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // After yes both teams show zero and the scorer stays in the content frame.
        assertEquals("0 Malas", text(R.id.puntos_equipo_1));
        assertEquals("0 Malas", text(R.id.puntos_equipo_2));
        assertTrue(content() instanceof AnotadorFragment);
    }

    @Test
    public void theInfoScreenShowsTheAppsInformationAndOpensTheMenu() {
        start();
        assertTrue(choose(R.string.title_info));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, so
        // exactly one view holds the info text.
        content().getView().findViewsWithText(found, activity.getString(R.string.info_texto), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertTrue(drawerOpensWith(R.id.info_btn_swipe));
    }
}
