package com.dorratec.dj.network.bean.rulelist;

import java.util.List;

/**
 * 分类/规则组
 */
public class RuleData {

    private int id;
    private String name;
    private List<RuleList> ruleList;
    private boolean chose;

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

    public List<RuleList> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleList> ruleList) {
        this.ruleList = ruleList;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    @Override
    public String toString() {
        return "RuleData{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", ruleList=" + ruleList +
                ", chose=" + chose +
                '}';
    }
}
