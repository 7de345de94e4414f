package com.alnevia.android.anotadordetruco.util;

// declare the settings as static fields to avoid having to fetch them from sharedpreferences every time
public class Settings {

    /**
     * These hold Java defaults (false, 0) until assigned. SettingsFragment updates them together
     * with the stored preferences.
     */
    public static boolean soundEnabled;
    public static boolean screenTurnOffEnabled;
    public static boolean screenLockEnabled;
    public static boolean playingToHalfPoints;
    public static int halfPoints;
}
