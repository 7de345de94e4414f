package com.alnevia.android.anotadordetruco.entities;

/**
 * Permite guardar el estado de la partida.
 *
 */
public enum MatchStatus {

    /**
     * Gson saves the constant name, so renaming a constant breaks matches already stored.
     */
    PLAYING, FINISHED

}
