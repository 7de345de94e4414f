/*
 * Checks the first screen after a fresh launch: the scorer in the content frame, the menu in the
 * drawer, the default name and zero score, and content placed below the action bar.
 */
package com.alnevia.android.anotadordetruco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnevia.android.anotadordetruco.ui.fragment.AnotadorFragment;
import com.alnevia.android.anotadordetruco.ui.fragment.MenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTheScorerAndTheMenu() {
        start();
        assertTrue(content() instanceof AnotadorFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.left_drawer) instanceof MenuFragment);
        assertEquals("Nosotros", text(R.id.nombre_equipo_1_id));
        assertEquals("0 Malas", text(R.id.puntos_equipo_2));
        // Four rows while the scorer shows; MenuTest sees three on other screens.
        assertEquals(4, menu().getAdapter().getCount());
        int[] swipe = new int[2];
        activity.findViewById(R.id.anotador_btn_swipe).getLocationInWindow(swipe);
        // Both values are in window coordinates, so a top at or below the bar's height means the
        // bar does not cover the button.
        assertTrue("the title bar covers the content", swipe[1] >= activity.getActionBar().getHeight());
    }
}
