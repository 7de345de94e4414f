package com.alnevia.android.anotadordetruco.entities;

/**
 * Equipo: su nombre y su foto.
 */
public class Team {

    /**
     * The Name.
     */
    private String name;

    /**
     * The Image path.
     */
    private String imagePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
