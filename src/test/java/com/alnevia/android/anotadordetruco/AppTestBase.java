/*
 * Shared helpers for the Robolectric tests of the app. Before each test the static match in
 * MatchManager is cleared; start() then builds MainActivity through a full setup. After that,
 * tests drive it by clicking views by id, tapping menu rows by title and pressing dialog buttons.
 * The clicking helpers run the main looper before returning, so posted work is done before the
 * test asserts. controller and activity hold the latest start() and are replaced by each call.
 */
package com.alnevia.android.anotadordetruco;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.android.anotadordetruco.data.MatchManager;
import com.alnevia.android.anotadordetruco.entities.MenuOption;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;
import com.draletra.adapter.Item;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts the app as the launcher would and taps through it. */
public abstract class AppTestBase {

    /**
     * Kept so tests can pause, stop and destroy the activity to act out leaving the app.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** MatchManager keeps its match in a static field: make it read SharedPreferences again. */
    @Before
    public void forgetMatchInMemory() throws Exception {
        // getDeclaredField looks the field up by its exact name; if MatchManager renames it, this
        // throws and every test fails before it starts.
        Field instance = MatchManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected MainActivity start() {
        // setup() runs the activity up to resumed and visible, so its fragments and views exist
        // when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    protected static void idle() {
        // Runs only the tasks already due; delayed tasks need idleFor, which moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames by itself: draw the window for a second, as the screen would, so the drawer slides. */
    protected void frames() {
        // The 1×1 bitmap only gives the draw a target; 20 rounds of 50 ms make the one second of
        // frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    protected boolean drawerOpen() {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    protected void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            // All clicks run back to back and the looper is idled once at the end, so work they
            // post runs together.
            activity.findViewById(id).performClick();
        }
        idle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static AlertDialog latestDialog() {
        // Null when no dialog has been shown yet in this test; the cast fails if the latest dialog
        // is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    protected Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    protected ListView menu() {
        // The menu is taken as the first child of left_drawer, so a change in that layout's child
        // order breaks every menu helper.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.left_drawer)).getChildAt(0);
    }

    /** Taps the menu row with this title; false when the menu does not list it. */
    protected boolean choose(int titleId) {
        ListView menu = menu();
        String title = activity.getString(titleId);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Rows are matched on the MenuOption title inside each Item, and the first match is
            // clicked; getView builds that row fresh, so it does not need to be on screen.
            if (((MenuOption) ((Item) menu.getAdapter().getItem(i)).getData()).getTitle().equals(title)) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                // Draws frames so the drawer's closing animation runs before the caller checks the
                // screen.
                frames();
                return true;
            }
        }
        return false;
    }
}
