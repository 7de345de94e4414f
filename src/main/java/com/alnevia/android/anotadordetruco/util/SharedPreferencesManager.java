/*
 * Provides static getters and setters over one private SharedPreferences file. Each method opens
 * the file by name and reads or writes a single key. Setters use commit, which writes
 * synchronously on the calling thread. Getters return a default when no value is stored, so a
 * fresh install reads defaults. The settings screen and AdsManager call these methods to persist
 * options and the ad counter.
 */
package com.alnevia.android.anotadordetruco.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferencesManager {

    /**
     * Every method uses this file name, so changing it leaves the values already stored under the
     * old name unread.
     */
    private static final String PREFS_NAME = "AnotadorDeTrucoPrefFile";
    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static final int MODE = Context.MODE_PRIVATE;

    /**
     * The key strings are the names stored on disk; renaming one makes existing values fall back
     * to their defaults. KEY_RESET holds the same string as Constants.KEY_RESET.
     */
    public static final String KEY_RESET = "hasToReset";
    public static final String KEY_SOUND = "soundEnabled";
    public static final String KEY_ESTADO_EQUIPO_1 = "savedEstadoEquipo1";
    public static final String KEY_ESTADO_EQUIPO_2 = "savedEstadoEquipo2";
    public static final String KEY_NOMBRE_EQUIPO_1 = "savedNombreEquipo1";
    public static final String KEY_NOMBRE_EQUIPO_2 = "savedNombreEquipo2";
    public static final String KEY_PUNTOS_EQUIPO_1 = "savedPuntosEquipo1";
    public static final String KEY_PUNTOS_EQUIPO_2 = "savedPuntosEquipo2";
    public static final String KEY_HALF_POINTS = "halfPoints";
    public static final String KEY_PLAY_TO_HALF_POINTS = "playToHalfPoints";
    public static final String KEY_SCREEN_TURN_OFF = "screenTurnOff";
    public static final String KEY_SCREEN_LOCK = "screenLock";
    public static final String KEY_CURRENT_ADS_ANOTADOR = "currentAdsAnotador";

    public static boolean isSoundEnabled(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Sound defaults to true, unlike the other boolean settings here, which default to false.
        return settings.getBoolean(KEY_SOUND, true);
    }

    public static void setSoundEnabled(Context ctx, boolean enabled) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putBoolean(KEY_SOUND, enabled);
        // commit blocks until the write finishes. Called from the settings screen's onPause, this
        // happens on the main thread.
        editor.commit();
    }

    public static boolean hasToReset(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Defaults to false, so nothing is reset until setHasToReset stores true.
        return settings.getBoolean(KEY_RESET, false);
    }

    public static void setHasToReset(Context ctx, boolean hasToReset) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putBoolean(KEY_RESET, hasToReset);
        editor.commit();
    }

    public static int getHalfPoints(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Returns Constants.DEFAULT_HALF_POINTS, 15, until a value has been set.
        return settings.getInt(KEY_HALF_POINTS, Constants.DEFAULT_HALF_POINTS);
    }

    public static void setHalfPoints(Context ctx, int points) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putInt(KEY_HALF_POINTS, points);
        editor.commit();
    }

    public static boolean isPlayingToHalfPoints(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Defaults to false, so half points are off until the setting is confirmed.
        return settings.getBoolean(KEY_PLAY_TO_HALF_POINTS, false);
    }

    public static void setPlayingToHalfPoints(Context ctx, boolean playingToHalfPoints) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putBoolean(KEY_PLAY_TO_HALF_POINTS, playingToHalfPoints);
        editor.commit();
    }

    public static boolean isScreenTurnOffEnabled(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Defaults to false when nothing is stored.
        return settings.getBoolean(KEY_SCREEN_TURN_OFF, false);
    }

    public static void setScreenTurnOffEnabled(Context ctx, boolean screenTurnOffEnabled) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putBoolean(KEY_SCREEN_TURN_OFF, screenTurnOffEnabled);
        editor.commit();
    }

    public static boolean isScreenLockEnabled(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Defaults to false when nothing is stored.
        return settings.getBoolean(KEY_SCREEN_LOCK, false);
    }

    public static void setScreenLockEnabled(Context ctx, boolean screenLockEnabled) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putBoolean(KEY_SCREEN_LOCK, screenLockEnabled);
        editor.commit();
    }

    public static int getCurrentAdsAnotadorCount(Context ctx) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        // Starts at 0, so the first showIntersticialAdIfNeeded call stores 1.
        return settings.getInt(KEY_CURRENT_ADS_ANOTADOR, 0);
    }

    /**
     * AdsManager writes the incremented count here and writes 0 after showing an ad.
     */
    public static void setCurrentAdsAnotadorCount(Context ctx, int count) {
        final SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, MODE);
        final Editor editor = settings.edit();
        editor.putInt(KEY_CURRENT_ADS_ANOTADOR, count);
        editor.commit();
    }

}
