package com.alnevia.android.anotadordetruco.entities;

/**
 * Opcion del menu: su titulo, su icono y la pantalla o accion que abre.
 */
public class MenuOption {

    public enum Option {
        ANOTADOR, HISTORY, TEAMS, SETTINGS, INFO, RESET_MATCH
    }

    private String title;
    private int icon;
    private Option option;

    public MenuOption(String title, int icon, Option option) {
        this.title = title;
        this.icon = icon;
        this.option = option;
    }

    public String getTitle() {
        return title;
    }

    public Option getOption() {
        return option;
    }
}
