/*
 * Scores a two-team match on screen: the add and subtract buttons change points through one
 * TeamView per side, and a point that wins opens a dialog to restart or take the point back. Each
 * onResume first copies preferences into the shared static Settings fields. It then loads the
 * current match from MatchManager, or builds a new one from those settings, binds it to both views
 * and rebuilds the sound pool. The team names typed in a dialog live only in the two name
 * TextViews until guardarDatos copies them into the match and stores it, on pause, on detach and
 * before any restart.
 */
package com.alnevia.android.anotadordetruco.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.data.MatchManager;
import com.alnevia.android.anotadordetruco.entities.Match;
import com.alnevia.android.anotadordetruco.entities.MatchStatus;
import com.alnevia.android.anotadordetruco.entities.Team;
import com.alnevia.android.anotadordetruco.entities.TeamPlayer;
import com.alnevia.android.anotadordetruco.entities.TeamStatus;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;
import com.alnevia.android.anotadordetruco.util.AdsManager;
import com.alnevia.android.anotadordetruco.util.Constants;
import com.alnevia.android.anotadordetruco.util.Settings;
import com.alnevia.android.anotadordetruco.util.SharedPreferencesManager;
import com.alnevia.android.anotadordetruco.util.TeamView;

import java.util.List;

/**
 * Fragmento principal de la actividad. Contiene los botones para sumar, contar los partidos y escribir el nombre del
 * equipo
 */
public class AnotadorFragment extends FragmentBase implements View.OnClickListener {

	/**
	 * Each TeamView wraps the three point images and the score text of one side; it gets its
	 * TeamPlayer in onResume and decides when a point wins.
	 */
	private TeamView teamAView, teamBView;
	private TextView tvTeamAName, tvTeamBName;
	/**
	 * Values compared with currentTeamEditing; each name listener sets it before opening the
	 * dialog, and the dialog callbacks read it later to pick which TextView gets the new name.
	 */
	private static int TEAM_A = 0, TEAM_B = 1;
	protected int currentTeamEditing;
	/**
	 * Kept so the keyboard Done action, which has no DialogInterface, can dismiss the dialog that
	 * builder.show() returned.
	 */
	private AlertDialog mDialogTeamName;
	private SoundPool soundPool;
	/**
	 * Sample ids returned by soundPool.load; they only refer to the pool created in the same
	 * onResume.
	 */
	private int idSumar, idRestar, idGanar;

	/**
	 * Cached root: onCreateView inflates and wires the views only the first time and returns the
	 * same tree on later calls.
	 */
	private View view;

	private Match match;
	private List<Team> teams;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(R.layout.fragment_anotador, container, false);
			initViews();
		}
		return view;
	}

	private void initViews() {
		teamAView = new TeamView(true, (ImageView) view.findViewById(R.id.puntos_1_equipo_1), (ImageView) view.findViewById(R.id.puntos_2_equipo_1), (ImageView) view
				.findViewById(R.id.puntos_3_equipo_1), (TextView) view.findViewById(R.id.puntos_equipo_1));

		teamBView = new TeamView(false, (ImageView) view.findViewById(R.id.puntos_1_equipo_2), (ImageView) view.findViewById(R.id.puntos_2_equipo_2), (ImageView) view
				.findViewById(R.id.puntos_3_equipo_2), (TextView) view.findViewById(R.id.puntos_equipo_2));

		tvTeamAName = (TextView) view.findViewById(R.id.nombre_equipo_1_id);
		tvTeamBName = (TextView) view.findViewById(R.id.nombre_equipo_2_id);

		tvTeamAName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentTeamEditing = TEAM_A;
				showChangeTeamNameDialog();
			}
		});

		tvTeamBName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentTeamEditing = TEAM_B;
				showChangeTeamNameDialog();
			}
		});

		view.findViewById(R.id.anotador_add_team_1).setOnClickListener(this);
		view.findViewById(R.id.anotador_add_team_2).setOnClickListener(this);
		view.findViewById(R.id.anotador_substract_team_1).setOnClickListener(this);
		view.findViewById(R.id.anotador_substract_team_2).setOnClickListener(this);
		// Opens the drawer only while attached to a MainActivity; under any other host the button
		// does nothing.
		view.findViewById(R.id.anotador_btn_swipe).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
					((MainActivity)getActivity()).openMenu();
				}
			}
		});
	}

	@Override
	public void onPause() {
		// Names and score are stored before the pool is released; onResume builds a new pool.
		guardarDatos();
		soundPool.release();

		super.onPause();
	}

	@Override
	public void onDetach() {
		guardarDatos();
		super.onDetach();
	}

	/**
	 * Copies the displayed names into the match teams and hands the match to MatchManager; any
	 * exception, such as a null match before the first onResume, is printed and swallowed.
	 */
	public void guardarDatos() {
		try {
			match.getTeamPlayerA().getTeam().setName(tvTeamAName.getText().toString());
			match.getTeamPlayerB().getTeam().setName(tvTeamBName.getText().toString());
			MatchManager.getInstance(getActivity()).setMatch(match);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Settings are read first because a new match takes its target score from them.
		actualizarSettings();

		if (MatchManager.getInstance(getActivity()).isPlaying()) {
			match = MatchManager.getInstance(getActivity()).getMatch();
		} else {
			Team teamA = new Team();
			teamA.setName("Nosotros");
			Team teamB = new Team();
			teamB.setName("Ellos");
			TeamPlayer teamAPlayer = new TeamPlayer();
			teamAPlayer.setScore(0);
			teamAPlayer.setStatus(TeamStatus.PLAYING_IN_BADS);
			teamAPlayer.setTeam(teamA);
			TeamPlayer teamBPlayer = new TeamPlayer();
			teamBPlayer.setScore(0);
			teamBPlayer.setStatus(TeamStatus.PLAYING_IN_BADS);
			teamBPlayer.setTeam(teamB);

			match = new Match();
			match.setTeamA(teamAPlayer);
			match.setTeamB(teamBPlayer);
			// Target score: with halfPoints 15, playing to half gives 15, otherwise 15 * 2 = 30.
			match.setMatchScore(Settings.playingToHalfPoints ? Settings.halfPoints : Settings.halfPoints * 2);
			match.setStatus(MatchStatus.PLAYING);
			MatchManager.getInstance(getActivity()).setMatch(match);
		}
		// The views get the match's TeamPlayers, so points scored change the match object that
		// guardarDatos stores.
		teamAView.setTeamPlayer(match.getTeamPlayerA());
		teamBView.setTeamPlayer(match.getTeamPlayerB());

		tvTeamAName.setText(match.getTeamPlayerA().getTeam().getName());
		tvTeamBName.setText(match.getTeamPlayerB().getTeam().getName());

		if (soundPool != null) {
			soundPool.release();
		}
		// A pool of up to 5 simultaneous streams on the music stream.
		soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		// Samples load only while attached; otherwise the ids keep their earlier values.
		if (isAdded()) {
			idSumar = soundPool.load(getActivity(), R.raw.sumar, 0);
			idRestar = soundPool.load(getActivity(), R.raw.restar, 0);
			idGanar = soundPool.load(getActivity(), R.raw.yeah, 0);
		}

		TextView puntosAJugar = (TextView) view.findViewById(R.id.puntosDelPartido);

		if (Settings.playingToHalfPoints) {
			puntosAJugar.setText("" + Settings.halfPoints);
		} else {
			puntosAJugar.setText("" + (Settings.halfPoints * 2));
		}

		// Both window flags are set or cleared on every resume, so a setting changed elsewhere
		// takes effect when this screen comes back.
		if (Settings.screenTurnOffEnabled) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		if (Settings.screenLockEnabled) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		} else {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		}
	}

	/**
	 * Copies the stored preferences into the static Settings fields that the rest of this fragment
	 * reads; while not attached nothing is read and the old values stay.
	 */
	public void actualizarSettings() {
		if (isAdded()) {
			Settings.halfPoints = SharedPreferencesManager.getHalfPoints(getActivity());
			Settings.soundEnabled = SharedPreferencesManager.isSoundEnabled(getActivity());
			Settings.playingToHalfPoints = SharedPreferencesManager.isPlayingToHalfPoints(getActivity());
			Settings.screenTurnOffEnabled = SharedPreferencesManager.isScreenTurnOffEnabled(getActivity());
			Settings.screenLockEnabled = SharedPreferencesManager.isScreenLockEnabled(getActivity());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Restarts only when the settings screen returns RESULT_OK with KEY_RESET set to true; any
		// other result leaves the match alone.
		if (requestCode == Constants.RETURN_CODE_SETTINGS && resultCode == Activity.RESULT_OK) {
			boolean hayQueReiniciar = data.getBooleanExtra(Constants.KEY_RESET, false);

			if (hayQueReiniciar) {
				reiniciarPartida();
			}
		}
	}

	/**
	 * Clears both views, stores that state, then calls onResume to rebind views, names, sounds and
	 * window flags, loading or creating the match according to MatchManager.isPlaying.
	 */
	private void reiniciarPartida() {
		teamAView.reiniciarEquipo();
		teamBView.reiniciarEquipo();
		guardarDatos();
		onResume();
	}

	/**
	 * Returns null when the fragment is not attached, so ganoEquipo shows nothing but still plays
	 * the win sound.
	 */
	private Dialog crearDialogoGano(final Team equipo) {
		if(!isAdded()){
			return null;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.mensaje_felicitaciones));
		builder.setMessage(getString(R.string.msj_gano_1) + equipo.getName() + getString(R.string.msj_gano_2));

		builder.setPositiveButton(getString(R.string.menu_reiniciar), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				reiniciarPartida();

			}
		});
		// Takes the last point back from whichever side TeamView reports as the winner, so play
		// can go on from the score before the win.
		builder.setNegativeButton(getString(R.string.menu_volver), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (teamAView.gano()) {
					restarEquipo1();
				} else if (teamBView.gano()) {
					restarEquipo2();
				}
			}
		});
		return builder.create();
	}

	/**
	 * The dialog cannot be cancelled by back or an outside touch, so the player must restart or go
	 * back. The win sound uses priority 2, above the add (1) and subtract (0) sounds.
	 */
	public void ganoEquipo(Team equipo) {
		Dialog dialog = crearDialogoGano(equipo);
		if (dialog != null) {
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}

		if (Settings.soundEnabled) {
			soundPool.play(idGanar, 1, 1, 2, 0, 1f);
		}
	}

	/**
	 * sumarPunto returns true when the point wins the match; then the win dialog and its sound
	 * replace the add sound.
	 */
	public void sumarEquipo1() {
		if (!teamAView.sumarPunto()) {
			if (Settings.soundEnabled) {
				soundPool.play(idSumar, 1, 1, 1, 0, 1f);
			}
		} else {
			ganoEquipo(match.getTeamPlayerA().getTeam());
		}
	}

	public void sumarEquipo2() {
		if (!teamBView.sumarPunto()) {
			if (Settings.soundEnabled) {
				soundPool.play(idSumar, 1, 1, 1, 0, 1f);
			}
		} else {
			ganoEquipo(match.getTeamPlayerB().getTeam());
		}
	}

	/**
	 * restarPunto returns true only when a point was removed; the subtract sound plays only then.
	 */
	public void restarEquipo1() {
		if (teamAView.restarPunto()) {
			if (Settings.soundEnabled) {
				soundPool.play(idRestar, 1, 1, 0, 0, 1f);
			}
		}
	}

	public void restarEquipo2() {
		if (teamBView.restarPunto()) {
			if (Settings.soundEnabled) {
				soundPool.play(idRestar, 1, 1, 0, 0, 1f);
			}
		}
	}

	/**
	 * Asks for a new name for the side chosen in currentTeamEditing; input is capped at 8
	 * characters and the keyboard shows Done.
	 */
	public void showChangeTeamNameDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.app_name);
		final EditText input = new EditText(getActivity());

		int maxLength = 8;
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(maxLength);
		input.setFilters(filters);
		input.setMaxEms(8);
		input.setHint(getActivity().getString(R.string.hint_team_name));
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
		input.setImeOptions(EditorInfo.IME_ACTION_DONE);
		input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// An empty entry keeps the old name but still closes the dialog; returning false
				// leaves the key event to default handling.
				String teamName = input.getText().toString();
				if (!teamName.isEmpty()) {
					if (currentTeamEditing == TEAM_A) {
						tvTeamAName.setText(teamName);
					} else {
						tvTeamBName.setText(teamName);
					}
				}
				if (mDialogTeamName != null && mDialogTeamName.isShowing()) {
					mDialogTeamName.dismiss();
				}
				return false;
			}
		});
		builder.setView(input);

		builder.setPositiveButton(R.string.dialog_accept, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String teamName = input.getText().toString();
				if (!teamName.isEmpty()) {
					if (currentTeamEditing == TEAM_A) {
						tvTeamAName.setText(teamName);
					} else {
						tvTeamBName.setText(teamName);
					}
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});

		// builder.show() creates and shows the dialog in one step and returns it for the Done
		// handler.
		mDialogTeamName = builder.show();

		// The keyboard is requested 200 ms later, once the dialog and its EditText are on screen.
		input.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				keyboard.showSoftInput(input, 0);
			}
		}, 200);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.anotador_add_team_1:
			sumarEquipo1();
			break;
		case R.id.anotador_add_team_2:
			sumarEquipo2();
			break;
		case R.id.anotador_substract_team_1:
			restarEquipo1();
			break;
		case R.id.anotador_substract_team_2:
			restarEquipo2();
			break;
		default:
			break;
		}

		// Runs after every click handled here, whichever button was pressed.
		AdsManager.showIntersticialAdIfNeeded(getActivity());
	}
}
