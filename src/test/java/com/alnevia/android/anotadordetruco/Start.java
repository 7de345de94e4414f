package com.alnevia.android.anotadordetruco;

import android.widget.ListAdapter;

import com.alnevia.android.anotadordetruco.entities.MenuOption;
import com.draletra.adapter.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would and prints what its screen shows: the README's start
 * command runs it. Not named like a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppTestBase {

    /**
     * Asserts nothing; it only prints the team names, their points, the match total and the menu
     * titles in the adapter's order.
     */
    @Test
    public void showTheScreen() {
        start();
        System.out.println(text(R.id.nombre_equipo_1_id) + ": " + text(R.id.puntos_equipo_1));
        System.out.println(text(R.id.nombre_equipo_2_id) + ": " + text(R.id.puntos_equipo_2));
        System.out.println("Puntos a jugar: " + text(R.id.puntosDelPartido));
        ListAdapter menu = menu().getAdapter();
        StringBuilder titles = new StringBuilder("Menú:");
        for (int i = 0; i < menu.getCount(); i++) {
            titles.append(" [").append(((MenuOption) ((Item) menu.getItem(i)).getData()).getTitle()).append("]");
        }
        System.out.println(titles);
    }
}
