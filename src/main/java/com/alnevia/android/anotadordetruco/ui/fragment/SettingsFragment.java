/*
 * Runs the settings screen, which has checkboxes for sound, half points, screen turn-off and
 * screen lock, and a radio group for the point count (9, 10, 12 or 15). The views are filled from
 * the static Settings fields once the activity exists. On pause, the sound and screen options are
 * written to SharedPreferences and to Settings. Changing the point count or the half-points box
 * opens a confirmation dialog: "yes" stores the new values and resets the match through
 * MatchManager, while "no" or cancel reloads the stored values into the views. Settings is the
 * state that the fragment, the dialog and the pause handler share.
 */
package com.alnevia.android.anotadordetruco.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.data.MatchManager;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;
import com.alnevia.android.anotadordetruco.util.Constants;
import com.alnevia.android.anotadordetruco.util.Settings;
import com.alnevia.android.anotadordetruco.util.SharedPreferencesManager;

public class SettingsFragment extends FragmentBase {

    private View view;

    private CheckBox cbSound;
    private CheckBox cbHalfPoints;
    private CheckBox cbScreenTurnOff;
    private CheckBox cbScreenLock;

    private RadioButton rbPlayTo9;
    private RadioButton rbPlayTo10;
    private RadioButton rbPlayTo12;
    private RadioButton rbPlayTo15;
    private RadioGroup radioGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated only on the first call, so initViews binds the widgets and
        // listeners once. A later call returns the same view, still holding whatever the user last
        // checked.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_settings, container, false);
            initViews();
        }
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView has bound the widgets, so the Settings values overwrite the
        // views each time the activity is created.
        loadSettings();
    }


    private void initViews() {

        cbSound = (CheckBox) view.findViewById(R.id.opcion_sonido_id);
        cbHalfPoints = (CheckBox) view.findViewById(R.id.opcion_solo_malas_id);
        cbScreenTurnOff = (CheckBox) view.findViewById(R.id.opcion_pantalla_id);
        cbScreenLock = (CheckBox) view.findViewById(R.id.opcion_bloqueo_id);

        rbPlayTo9 = (RadioButton) view.findViewById(R.id.radio_malas_9_id);
        rbPlayTo10 = (RadioButton) view.findViewById(R.id.radio_malas_10_id);
        rbPlayTo12 = (RadioButton) view.findViewById(R.id.radio_malas_12_id);
        rbPlayTo15 = (RadioButton) view.findViewById(R.id.radio_malas_15_id);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group_id);

        // These two listeners are the only ones that open the reset dialog. The sound and screen
        // checkboxes have none and are only read in saveSettings.
        radioGroup.setOnCheckedChangeListener(onPointsChange);
        cbHalfPoints.setOnCheckedChangeListener(onHalfPointsChange);


        view.findViewById(R.id.settings_btn_swipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu only opens when the fragment is attached to a MainActivity; in any
                // other host the click does nothing.
                if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).openMenu();
                }
            }
        });

    }

    /**
     * Every change in the group opens the same dialog, whichever button was picked. When the
     * dialog is answered, the chosen button is read again from the group, not taken from
     * checkedId.
     */
    private RadioGroup.OnCheckedChangeListener onPointsChange = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup rg, int checkedId) {

            showDialogResetMatch();
        }
    };

    private CompoundButton.OnCheckedChangeListener onHalfPointsChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            showDialogResetMatch();
        }
    };

    // persisted settings
    private void loadSettings(){

        // remove the listeners to avoid them firing when the buttons state is set manually
        radioGroup.setOnCheckedChangeListener(null);
        cbHalfPoints.setOnCheckedChangeListener(null);


        cbSound.setChecked(Settings.soundEnabled);
        cbHalfPoints.setChecked(Settings.playingToHalfPoints);
        cbScreenTurnOff.setChecked(Settings.screenTurnOffEnabled);
        cbScreenLock.setChecked(Settings.screenLockEnabled);

        // This runs while the listeners are still detached, because checking a radio button
        // changes the group's selection.
        loadPlayingToHalfPoints();

        // Once the listeners are put back after every view is set, only changes made by the user
        // reach the dialog.
        radioGroup.setOnCheckedChangeListener(onPointsChange);
        cbHalfPoints.setOnCheckedChangeListener(onHalfPointsChange);

    }

    private void loadPlayingToHalfPoints() {

        // Maps halfPoints to a button. 9, 10 and 12 check their own buttons. 15 falls through into
        // default, so 15 and any other value, such as the int default 0 of an unassigned field,
        // check the 15 button.
        switch (Settings.halfPoints) {
        case 9:
            rbPlayTo9.setChecked(true);
            break;
        case 10:
            rbPlayTo10.setChecked(true);
            break;
        case 12:
            rbPlayTo12.setChecked(true);
            break;
        case 15:

        default:
            rbPlayTo15.setChecked(true);
            break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause covers leaving the screen without answering a dialog; the sound and
        // screen options are written on every pause.
        save();
    }

    private void save() {

        saveSettings();

        int puntosMalas;
        // This uses the same id-to-points mapping as hasChangedMatchPoints and the dialog. If no
        // button is checked, the id is -1 and the value is Constants.DEFAULT_POINTS, 15.
        switch (radioGroup.getCheckedRadioButtonId()) {
        case R.id.radio_malas_15_id:
            puntosMalas = 15;
            break;
        case R.id.radio_malas_12_id:
            puntosMalas = 12;
            break;
        case R.id.radio_malas_10_id:
            puntosMalas = 10;
            break;
        case R.id.radio_malas_9_id:
            puntosMalas = 9;
            break;
        default:
            puntosMalas = Constants.DEFAULT_POINTS;
            break;
        }
        // a change of the points is kept only when the reset dialog confirms it
        if (!hasChangedMatchPoints() && !hasChangedPlayingToHalfPoints()) {
            // Both checks pass only when the views already match Settings, so these writes store
            // the values Settings holds, for example 12 with the 12 button checked.
            SharedPreferencesManager.setHalfPoints(getActivity(), puntosMalas);
            SharedPreferencesManager.setPlayingToHalfPoints(getActivity(), cbHalfPoints.isChecked());

            // update all the static fields
            Settings.halfPoints = puntosMalas;
            Settings.playingToHalfPoints = cbHalfPoints.isChecked();
        }

    }

    /**
     * These three options need no confirmation, so they are persisted and copied into Settings on
     * every pause without any comparison.
     */
    private void saveSettings() {
        SharedPreferencesManager.setSoundEnabled(getActivity(), cbSound.isChecked());
        SharedPreferencesManager.setScreenLockEnabled(getActivity(), cbScreenLock.isChecked());
        SharedPreferencesManager.setScreenTurnOffEnabled(getActivity(), cbScreenTurnOff.isChecked());

        Settings.soundEnabled = cbSound.isChecked();
        Settings.screenLockEnabled = cbScreenLock.isChecked();
        Settings.screenTurnOffEnabled = cbScreenTurnOff.isChecked();
    }

    private boolean hasChangedPlayingToHalfPoints() {
        // True when the half-points box differs from the value last loaded or confirmed in
        // Settings.
        return cbHalfPoints.isChecked() != Settings.playingToHalfPoints;
    }

    /**
     * Converts the checked button to points as save does, then compares the result with
     * Settings.halfPoints. For example, the 10 button with halfPoints 15 gives true; no button
     * checked gives 15, which is false when halfPoints is 15.
     */
    private boolean hasChangedMatchPoints() {

        int puntosMalas;
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.radio_malas_15_id:
                puntosMalas = 15;
                break;
            case R.id.radio_malas_12_id:
                puntosMalas = 12;
                break;
            case R.id.radio_malas_10_id:
                puntosMalas = 10;
                break;
            case R.id.radio_malas_9_id:
                puntosMalas = 9;
                break;
            default:
                puntosMalas = Constants.DEFAULT_POINTS;
                break;
        }
        return puntosMalas != Settings.halfPoints;
    }


    /**
     * A new dialog is built and shown for each user change to the points or the half-points box.
     * The answer decides whether the new view values or the stored Settings win.
     */
    private void showDialogResetMatch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.seguro_reiniciar));
        builder.setPositiveButton(getString(R.string.opcion_si), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // get the settings
                int puntosMalas;
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_malas_15_id:
                        puntosMalas = 15;
                        break;
                    case R.id.radio_malas_12_id:
                        puntosMalas = 12;
                        break;
                    case R.id.radio_malas_10_id:
                        puntosMalas = 10;
                        break;
                    case R.id.radio_malas_9_id:
                        puntosMalas = 9;
                        break;
                    default:
                        puntosMalas = Constants.DEFAULT_POINTS;
                        break;
                }

                // persist the new values only while attached
                if (isAdded()) {
                    SharedPreferencesManager.setHalfPoints(getActivity(), puntosMalas);
                    SharedPreferencesManager.setPlayingToHalfPoints(getActivity(), cbHalfPoints.isChecked());
                }

                // update all the static fields
                Settings.halfPoints = puntosMalas;
                Settings.playingToHalfPoints = cbHalfPoints.isChecked();


                // The match is reset only after Settings holds the newly confirmed values.
                MatchManager.getInstance(getActivity()).resetMatch();

            }
        });
        builder.setNegativeButton(getString(R.string.opcion_no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Reloading from Settings puts the views back to the last confirmed values, for
                // example the 15 button again after picking 9. The listeners are detached while
                // this happens, so no second dialog opens.
                loadSettings();

            }
        });
        // dismissing the dialog without an answer puts the choice back, as "no" does
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

                loadSettings();

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
