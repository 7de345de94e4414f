package com.alnevia.android.anotadordetruco.entities;

/**
 * Permite guardar el estado de un equipo de la partida.
 *
 */
public enum TeamStatus {

    /**
     * Each label is display text only; stored matches keep the constant name instead.
     */
    PLAYING_IN_BADS("Malas"), PLAYING_IN_GOODS("Buenas"), PLAYING_TO_HALF_POINTS("Puntos"), FINISHED("Finalizado");

    private String status;

    TeamStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }
}
