/*
 * Bean for a category name keyed by cateId; Goods.category references it, so its table must be
 * created before Goods.
 */
package com.obretec.web_lib.test.qx.bean;

import javax.persistence.Id;

public class GoodsCategory {
    @Id
    private Integer cateId;
    private String cateName;

    public GoodsCategory() {
    }

    public GoodsCategory(String cateName) {
        this.cateName = cateName;
    }

    public Integer getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }
}
