/*
 * AlertDialog subclass whose only constructor passes the context to the superclass.
 */
package com.alnevia.android.anotadordetruco.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SelectTeamDialog extends AlertDialog {
    protected SelectTeamDialog(Context context) {
        super(context);
    }
}
