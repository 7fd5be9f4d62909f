/*
 * Mutable holder for one selectable entry: an int id, an image id, a type name and a boolean
 * choice flag, all set together by the constructor and each replaceable afterwards through its own
 * setter with no checks.
 */
package com.dorratec.dj.bean;

public class SpinnerItem {
    private int id;
    private int imgID;
    private String typeName;
    private boolean choice;

    public SpinnerItem(int id, int imgID, String typeName, boolean choice) {
        this.id = id;
        this.imgID = imgID;
        this.typeName = typeName;
        this.choice = choice;
    }

    public int getId() {
        return id;
    }

    public int getImgID() {
        return imgID;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
