package com.dorratec.dj.network.bean.sights;

/**
 * 场景模板
 */
public class TempleList {

    private int id;
    private String name;
    private String cover_url;
    private boolean selected;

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

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "TempleList{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cover_url='" + cover_url + '\'' +
                ", selected=" + selected +
                '}';
    }
}
