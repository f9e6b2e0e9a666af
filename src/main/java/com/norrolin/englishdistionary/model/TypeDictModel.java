/*
 * Describes one dictionary the app offers: its numeric id, a display name and an icon, set
 * together by the constructor.
 */
package com.norrolin.englishdistionary.model;

public class TypeDictModel {

    int id;
    String name;
    /**
     * A drawable resource id; UtilsTest checks that each offered dictionary's icon resolves
     * through getDrawable.
     */
    int icon;

    public TypeDictModel(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
