package com.alnevia.android.anotadordetruco.entities;

/**
 * Equipo dentro de una partida: sus puntos y su estado.
 */
public class TeamPlayer {

    /**
     * The Score.
     */
    private int score;

    /**
     * The Status.
     */
    private TeamStatus status;

    /**
     * The Team.
     */
    private Team team;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public TeamStatus getStatus() {
        return status;
    }

    public void setStatus(TeamStatus status) {
        this.status = status;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
