/*
 * Bean for a tree of areas under QxDao's mapping: parent is stored as the parent's areaId in an
 * int column, while the @Transient childrenList is no column and is left to setChildrenList.
 */
package com.obretec.web_lib.test.qx.bean;

import java.util.List;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

public class Area {
    @Id
    private Integer areaId;
    private String areaName;
    @ManyToOne
    private Area parent;
    @Transient
    private List<Area> childrenList;

    public Area() {
    }

    /**
     * areaId stays null until QxDao.insert writes the generated key; a null parent is stored as a
     * null column.
     */
    public Area(String areaName, Area parent) {
        this.areaName = areaName;
        this.parent = parent;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Area getParent() {
        return parent;
    }

    public List<Area> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<Area> childrenList) {
        this.childrenList = childrenList;
    }
}
