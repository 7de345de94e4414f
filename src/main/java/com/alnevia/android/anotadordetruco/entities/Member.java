package com.alnevia.android.anotadordetruco.entities;

/**
 * Integrante de un equipo.
 */
public class Member {

    /**
     * The Name.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
