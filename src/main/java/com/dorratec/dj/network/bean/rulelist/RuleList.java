package com.dorratec.dj.network.bean.rulelist;

/**
 * 分类/规则项
 */
public class RuleList {

    private int id;
    private String name;
    private String logo;
    private String presslogo;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPresslogo() {
        return presslogo;
    }

    public void setPresslogo(String presslogo) {
        this.presslogo = presslogo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "RuleList{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", presslogo='" + presslogo + '\'' +
                ", selected=" + selected +
                '}';
    }
}
