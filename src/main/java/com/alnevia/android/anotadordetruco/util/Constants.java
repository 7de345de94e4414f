/*
 * Holds app-wide constants: a return code, drawable arrays of point images for each player, a
 * preference key, app-rating thresholds and default point counts. It is abstract and has only
 * static members.
 */
package com.alnevia.android.anotadordetruco.util;

import com.alnevia.android.anotadordetruco.R;

public abstract class Constants {

    public static final int RETURN_CODE_SETTINGS = 91;

    // points images
    public static final int[] puntosImagenesPlayer1 = new int[]{R.drawable.points_1_5, R.drawable.points_1_1, R.drawable.points_1_2, R.drawable.points_1_3, R.drawable.points_1_4};
    public static final int[] puntosImagenesPlayer2 = new int[]{R.drawable.points_2_5, R.drawable.points_2_1, R.drawable.points_2_2, R.drawable.points_2_3, R.drawable.points_2_4};
    /**
     * The "Resta" arrays are the plain arrays shifted one place to the right, with linea0 second:
     * entries 2 to 4 equal plain entries 1 to 3, and entry 0 equals plain entry 4.
     */
    public static final int[] puntosImagenesRestaPlayer1 = new int[]{R.drawable.points_1_4, R.drawable.linea0, R.drawable.points_1_1, R.drawable.points_1_2, R.drawable.points_1_3};
    public static final int[] puntosImagenesRestaPlayer2 = new int[]{R.drawable.points_2_4, R.drawable.linea0, R.drawable.points_2_1, R.drawable.points_2_2, R.drawable.points_2_3};


    // reset settings
    public static final String KEY_RESET = "hasToReset";

    /* APP RATER */
    public static final long RATE_APP_MIN_DAYS = 5;
    public static final long RATE_APP_MIN_LAUNCHES = 10;

    // puntos
    public static final int DEFAULT_POINTS = 15;
    /**
     * DEFAULT_HALF_POINTS is what getHalfPoints returns when nothing is stored. DEFAULT_POINTS is
     * used when no radio button is checked in the settings screen.
     */
    public static final int DEFAULT_HALF_POINTS = 15;

}
