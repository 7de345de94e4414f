package com.alnevia.android.anotadordetruco;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.android.anotadordetruco.entities.MenuOption;
import com.alnevia.android.anotadordetruco.item.ItemMenu;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher would and prints what its screen shows: the README's start
 * command runs it. Not named like a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(text(activity, R.id.nombre_equipo_1_id) + ": " + text(activity, R.id.puntos_equipo_1));
        System.out.println(text(activity, R.id.nombre_equipo_2_id) + ": " + text(activity, R.id.puntos_equipo_2));
        System.out.println("Puntos a jugar: " + text(activity, R.id.puntosDelPartido));
        ListAdapter menu = ((ListView) ((ViewGroup) activity.findViewById(R.id.left_drawer)).getChildAt(0)).getAdapter();
        StringBuilder titles = new StringBuilder("Menú:");
        for (int i = 0; i < menu.getCount(); i++) {
            titles.append(" [").append(((MenuOption) ((ItemMenu) menu.getItem(i)).getData()).getTitle()).append("]");
        }
        System.out.println(titles);
    }

    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
