package com.alnevia.android.anotadordetruco.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.alnevia.android.anotadordetruco.entities.Match;
import com.alnevia.android.anotadordetruco.entities.MatchStatus;
import com.alnevia.android.anotadordetruco.entities.TeamStatus;
import com.alnevia.android.anotadordetruco.util.Settings;

/**
 * Guarda el estado de las partidas del
 * anotador
 *
 */
public class MatchManager {

    /**
     * The constant TAG.
     */
    private static final String TAG = "matchManager";

    /**
     * The constant MATCH_VALUE.
     */
    private static final String MATCH_VALUE = "match_value";

    /**
     * The INSTANCE.
     */
    private static MatchManager INSTANCE = null;

    /**
     * The matchPreferences.
     */
    private SharedPreferences matchPreferences;
    /**
     * The Gson.
     */
    private Gson gson = null;

    /**
     * The match.
     */
    private Match match = null;
    
    
    /**
     * Instantiates a new match manager.
     *
     * @param context the context
     */
    private MatchManager(Context context) {
        // The context is used only to open the preferences here and is not kept, so any context
        // works.
        this.gson = new GsonBuilder().create();
        this.matchPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The saved match is loaded once here; later reads return the copy held in memory.
        this.match = reloadMatch();
    }

    /**
     * Metodo static que devuelve la instancia del singleton
     *
     * @param context the context
     * @return Devuelve la instancia del singleton.
     */
    public static MatchManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (MatchManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MatchManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Indica si hay un partido en curso.
     *
     * @return true si hay un partido.
     */
    public boolean isPlaying() {
        return match != null;
    }

    /**
     * Guardo en preferencia el partido
     *
     * @param match Partido.
     */
    private void saveMatch(Match match) {
        SharedPreferences.Editor editor = matchPreferences.edit();
        editor.putString(MATCH_VALUE, gson.toJson(match));
        editor.commit();
    }

    /**
     * Carga el partido
     *
     * @return Devuelve partido.
     */
    private Match reloadMatch() {
        // Unreadable stored text falls through to null, which isPlaying reports as no match in
        // progress.
        Match match = null;
        try {
            match = gson.fromJson(matchPreferences.getString(MATCH_VALUE, ""), Match.class);
        } catch (JsonSyntaxException ex) {
        }
        return match;
    }

    /**
     * Resetea el partido.
     */
    public void resetMatch() {

        match = this.getMatch();

        // Both teams must be set, since they are dereferenced without a check.
        if (match != null) {
            match.getTeamPlayerA().setStatus(TeamStatus.PLAYING_IN_BADS);
            match.getTeamPlayerB().setStatus(TeamStatus.PLAYING_IN_BADS);
            match.getTeamPlayerA().setScore(0);
            match.getTeamPlayerB().setScore(0);
            match.setMatchScore(Settings.playingToHalfPoints ? Settings.halfPoints : Settings.halfPoints * 2);
            match.setStatus(MatchStatus.PLAYING);
        }

        this.setMatch(match);
    }

    /**
     * Obtiene el partido.
     *
     * @return Field match: Match.
     */
    public Match getMatch() {
        return this.match;
    }

    /**
     * Guarda el partido.
     *
     * @param match Field match: Match.
     */
    public void setMatch(Match match) {
        this.match = match;
        this.saveMatch(match);
    }
}
