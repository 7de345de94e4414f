/*
 * Stand-in for AppRate (com.tjeannin.apprate), which no registry here serves: a small working
 * replacement written from the app's call. It counts launches and the time of the first one in its
 * own SharedPreferences; init() shows the custom dialog once both minimums are reached (and, with
 * setShowIfAppHasCrashed(false), not after a crash it saw). Positive opens the app's store page and
 * never asks again, negative never asks again, neutral asks again later.
 */
package com.tjeannin.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class AppRate implements Thread.UncaughtExceptionHandler {

    private static final String PREFS_NAME = "apprate_prefs";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_DONT_SHOW = "dont_show";
    private static final String KEY_CRASHED = "crashed";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    private final SharedPreferences preferences;
    private AlertDialog.Builder dialogBuilder;
    private boolean showIfAppHasCrashed = true;
    private long minDaysUntilPrompt;
    private long minLaunchesUntilPrompt;
    private Thread.UncaughtExceptionHandler previousHandler;

    public AppRate(Activity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AppRate setCustomDialog(AlertDialog.Builder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
        return this;
    }

    public AppRate setShowIfAppHasCrashed(boolean showIfAppHasCrashed) {
        this.showIfAppHasCrashed = showIfAppHasCrashed;
        return this;
    }

    public AppRate setMinDaysUntilPrompt(long minDaysUntilPrompt) {
        this.minDaysUntilPrompt = minDaysUntilPrompt;
        return this;
    }

    public AppRate setMinLaunchesUntilPrompt(long minLaunchesUntilPrompt) {
        this.minLaunchesUntilPrompt = minLaunchesUntilPrompt;
        return this;
    }

    /** Counts this launch and shows the dialog when it is due. */
    public void init() {
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof AppRate)) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        if (preferences.getBoolean(KEY_DONT_SHOW, false)
                || (!showIfAppHasCrashed && preferences.getBoolean(KEY_CRASHED, false))) {
            return;
        }
        long now = System.currentTimeMillis();
        long launches = preferences.getLong(KEY_LAUNCHES, 0) + 1;
        long firstLaunch = preferences.getLong(KEY_FIRST_LAUNCH, now);
        preferences.edit().putLong(KEY_LAUNCHES, launches).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();
        if (launches >= minLaunchesUntilPrompt && now - firstLaunch >= minDaysUntilPrompt * DAY_MILLIS) {
            showDialog();
        }
    }

    private void showDialog() {
        // Without a prior setCustomDialog() call this stub throws a NullPointerException here,
        // unlike the real AppRate, which builds its own default dialog.
        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                if (button == dialog.getButton(DialogInterface.BUTTON_NEUTRAL)) {
                    preferences.edit().remove(KEY_LAUNCHES).remove(KEY_FIRST_LAUNCH).apply();
                } else {
                    preferences.edit().putBoolean(KEY_DONT_SHOW, true).apply();
                }
                if (button == dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                }
                dialog.dismiss();
            }
        };
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(listener);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(listener);
    }

    /** Remembers the crash, then hands it on. */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        preferences.edit().putBoolean(KEY_CRASHED, true).commit();
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
