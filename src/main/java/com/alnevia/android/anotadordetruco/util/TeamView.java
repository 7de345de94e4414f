/*
 * Keeps one team's score display in step with its TeamPlayer. Three ImageViews each draw one group
 * of up to five tally marks, for scores 1–5, 6–10 and 11–15. A TextView shows the score and status
 * text, in green for goods and dark red otherwise. setTeamPlayer must be called first, because
 * every other public method reads or changes that player. sumarPunto and restarPunto move the
 * score one step, redraw only the affected group, and handle the switch between bads and goods
 * around Settings.halfPoints.
 */
package com.alnevia.android.anotadordetruco.util;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.entities.TeamPlayer;
import com.alnevia.android.anotadordetruco.entities.TeamStatus;

public class TeamView {

    /**
     * Each image holds one block of five marks, and the score range decides which block is
     * updated.
     */
    private ImageView imageScore1, imageScore2, imageScore3;
    private TextView tvScore;
    private TeamPlayer teamPlayer;
    /**
     * Selects the player-1 or player-2 drawable set everywhere a mark is drawn.
     */
    private boolean isFirstPlayer;


    public TeamView(boolean isFirstPlayer, ImageView imageScore1, ImageView imageScore2, ImageView imageScore3, TextView tvScore) {

        this.imageScore1 = imageScore1;
        this.imageScore2 = imageScore2;
        this.imageScore3 = imageScore3;
        this.tvScore = tvScore;

        this.isFirstPlayer = isFirstPlayer;
    }

    /**
     * Funcion para sumar los puntos en el marcador.
     **/
    public boolean sumarPunto() {
        boolean won;

        // A team that has already won gets no more points, and the method returns false with
        // nothing changed. It has won if it is at halfPoints and is either in goods or in a game
        // played only to halfPoints.
        if (teamPlayer.getScore() == Settings.halfPoints && (teamPlayer.getStatus() == TeamStatus.PLAYING_IN_GOODS || Settings.playingToHalfPoints)) {
            won = false;
        } else {
            teamPlayer.setScore(teamPlayer.getScore() + 1);
            // Passing halfPoints while in bads moves the team into goods: the marks are cleared
            // and counting restarts at 1. With halfPoints written as H, a score of H in bads plus
            // one gives 1 in goods, not H+1.
            if (!Settings.playingToHalfPoints && teamPlayer.getScore() == Settings.halfPoints + 1 && teamPlayer.getStatus() == TeamStatus.PLAYING_IN_BADS) {
                limpiarPuntos();
                teamPlayer.setScore(1);
                teamPlayer.setStatus(TeamStatus.PLAYING_IN_GOODS);
            }

            // Only the block holding the new point is redrawn. The drawable is picked by score %
            // 5, so scores 5, 10 and 15 use index 0. Scores 6–10 fall through to the else branch
            // and draw on the middle image.
            if (teamPlayer.getScore() > 0 && teamPlayer.getScore() <= 5) {
                imageScore1.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
            } else if (teamPlayer.getScore() > 10 && teamPlayer.getScore() <= 15) {
                imageScore3.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
            } else {
                imageScore2.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
            }
            tvScore.setText(teamPlayer.getScore() + " " + teamPlayer.getStatus().getStatus());

            // The win is checked after the increment, so reaching halfPoints in this call reports
            // a win. The reset to 1 above never does.
            won = teamPlayer.getScore() == Settings.halfPoints && (teamPlayer.getStatus() == TeamStatus.PLAYING_IN_GOODS || Settings.playingToHalfPoints);
        }

        return won;
    }

    /**
     * Borra las marcas cuando el team pasa a jugar las buenas.
     */
    private void limpiarPuntos() {
        tvScore.setTextColor(Color.parseColor("#008000"));
        imageScore1.setImageResource(R.drawable.linea0);
        imageScore2.setImageResource(R.drawable.linea0);
        imageScore3.setImageResource(R.drawable.linea0);
    }

    /**
     * Funcion que actualiza el TextView y el ImageView correspondientes al equipo
     * para restar un punto.
     */
    public boolean restarPunto() {
        boolean ok;
        // Zero is the floor: nothing is drawn or changed, and false is returned.
        if (teamPlayer.getScore() == 0) {
            ok = false;
        } else {
            // The image is chosen from the score before it is decreased, using the subtraction
            // drawable for the point being removed. Here the upper block's limit is halfPoints
            // rather than 15.
            if (teamPlayer.getScore() > 0 && teamPlayer.getScore() <= 5) {
                imageScore1.setImageResource(isFirstPlayer ? Constants.puntosImagenesRestaPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesRestaPlayer2[teamPlayer.getScore() % 5]);
            } else if (teamPlayer.getScore() > 10 && teamPlayer.getScore() <= Settings.halfPoints) {
                imageScore3.setImageResource(isFirstPlayer ? Constants.puntosImagenesRestaPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesRestaPlayer2[teamPlayer.getScore() % 5]);
            } else {
                imageScore2.setImageResource(isFirstPlayer ? Constants.puntosImagenesRestaPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesRestaPlayer2[teamPlayer.getScore() % 5]);
            }

            // Removing the first point of goods undoes the switch from bads to goods, so the team
            // goes back to bads at halfPoints. The score is set before llenarPuntosMalas runs
            // because that method draws from it.
            if ((teamPlayer.getScore() == 1) && (teamPlayer.getStatus() == TeamStatus.PLAYING_IN_GOODS)) {
                teamPlayer.setStatus(TeamStatus.PLAYING_IN_BADS);
                teamPlayer.setScore(Settings.halfPoints);
                llenarPuntosMalas();
            } else {
                teamPlayer.setScore(teamPlayer.getScore() - 1);
            }

            tvScore.setText(teamPlayer.getScore() + " " + teamPlayer.getStatus().getStatus());
            ok = true;
        }

        return ok;
    }

    /**
     * Cuando el team vuelve a jugar malas coloca las marcas de los puntos malos (9, 10, 12 o 15).
     */
    private void llenarPuntosMalas() {
        // Overwrites the first block with a full five, whatever restarPunto drew there. Only
        // scores 9, 10, 12 and 15 have cases, and for any other value the second and third images
        // stay as they were. For 12 the blocks read 5, 5 and 2.
        tvScore.setTextColor(Color.parseColor("#800000"));
        imageScore1.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
        switch (teamPlayer.getScore()) {
            case 9:
                imageScore2.setImageResource(isFirstPlayer ? R.drawable.points_1_4 : R.drawable.points_2_4);
                break;
            case 10:
                imageScore2.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
                break;
            case 12:
                imageScore2.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
                imageScore3.setImageResource(isFirstPlayer ? R.drawable.points_1_2 : R.drawable.points_2_2);
                break;
            case 15:
                imageScore2.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
                imageScore3.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
                break;
        }
    }


    /**
     * Clears all marks and the score, and takes the starting status from
     * Settings.playingToHalfPoints. The text comes from a string resource, not from the status.
     */
    public void reiniciarEquipo() {

        imageScore1.setImageResource(R.drawable.linea0);
        imageScore2.setImageResource(R.drawable.linea0);
        imageScore3.setImageResource(R.drawable.linea0);
        tvScore.setText(R.string.puntos_iniciales);
        tvScore.setTextColor(Color.parseColor("#800000"));
        teamPlayer.setScore(0);
        if (Settings.playingToHalfPoints) {
            teamPlayer.setStatus(TeamStatus.PLAYING_TO_HALF_POINTS);
        } else {
            teamPlayer.setStatus(TeamStatus.PLAYING_IN_BADS);
        }
    }

    /**
     * Uses the same win rule as the end of sumarPunto, without changing anything.
     */
    public boolean gano() {

        return teamPlayer.getScore() == Settings.halfPoints && (teamPlayer.getStatus() == TeamStatus.PLAYING_IN_GOODS || Settings.playingToHalfPoints);
    }

    /**
     * Redraws all three blocks from the score alone: full blocks before the current one, the
     * remainder (score % 5) in the current one, and blanks after it. For example, 7 gives a full
     * first block, index 2 in the second and a blank third. Scores of 0 or above 15 clear
     * everything.
     */
    public void actualizarGraficaPuntos() {

        if (teamPlayer.getScore() > 0 && teamPlayer.getScore() <= 5) {
            imageScore1.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
            imageScore2.setImageResource(R.drawable.linea0);
            imageScore3.setImageResource(R.drawable.linea0);
        } else if (teamPlayer.getScore() > 10 && teamPlayer.getScore() <= 15) {
            imageScore1.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
            imageScore2.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
            imageScore3.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
        } else if (teamPlayer.getScore() > 5 && teamPlayer.getScore() <= 10) {
            imageScore1.setImageResource(isFirstPlayer ? R.drawable.points_1_5 : R.drawable.points_2_5);
            imageScore2.setImageResource(isFirstPlayer ? Constants.puntosImagenesPlayer1[teamPlayer.getScore() % 5] : Constants.puntosImagenesPlayer2[teamPlayer.getScore() % 5]);
            imageScore3.setImageResource(R.drawable.linea0);
        } else {
            imageScore1.setImageResource(R.drawable.linea0);
            imageScore2.setImageResource(R.drawable.linea0);
            imageScore3.setImageResource(R.drawable.linea0);
        }
    }

    /**
     * Uses green text for goods and dark red for every other status, followed by the score and the
     * status text.
     */
    private void actualizarGraficaEstado() {
        if (teamPlayer.getStatus() == TeamStatus.PLAYING_IN_GOODS) {
            tvScore.setTextColor(Color.parseColor("#008000"));
        } else {
            tvScore.setTextColor(Color.parseColor("#800000"));
        }
        tvScore.setText(teamPlayer.getScore() + " " + teamPlayer.getStatus().getStatus());
    }

    public TeamPlayer getTeamPlayer() {
        return teamPlayer;
    }

    /**
     * Must be called before any other method that reads the player. It redraws marks and text so
     * the view matches a player that may arrive in the middle of a game.
     */
    public void setTeamPlayer(TeamPlayer teamPlayer) {
        this.teamPlayer = teamPlayer;
        actualizarGraficaPuntos();
        actualizarGraficaEstado();
    }
}
