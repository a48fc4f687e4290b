/*
 * Bean with a category and a shop, each stored by QxDao as the referenced bean's id, plus a
 * @Transient attrNameList that is no column and stays null unless set.
 */
package com.obretec.web_lib.test.qx.bean;

import java.util.List;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

public class Goods {
    @Id
    private Integer goodsId;
    private String goodsName;
    @ManyToOne
    private GoodsCategory category;
    @ManyToOne
    private Shop shop;
    private String description;
    @Transient
    private List<AttrName> attrNameList;

    public Goods() {
    }

    public Goods(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Goods(String goodsName, GoodsCategory category, Shop shop, String description) {
        this.goodsName = goodsName;
        this.category = category;
        this.shop = shop;
        this.description = description;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public List<AttrName> getAttrNameList() {
        return attrNameList;
    }

    public void setAttrNameList(List<AttrName> attrNameList) {
        this.attrNameList = attrNameList;
    }
}
