package com.dorratec.dj.network.bean.sights;

import java.util.List;

/**
 * 场景
 */
public class Sight {

    private int id;
    private String title;
    private List<TempleList> templeList;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TempleList> getTempleList() {
        return templeList;
    }

    public void setTempleList(List<TempleList> templeList) {
        this.templeList = templeList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Sight{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", templeList=" + templeList +
                ", selected=" + selected +
                '}';
    }
}
