/*
 * Bean naming one attribute of a Goods; QxDao stores goods as its goodsId in an int column
 * referencing Goods.
 */
package com.obretec.web_lib.test.qx.bean;

import javax.persistence.Id;
import javax.persistence.ManyToOne;

public class AttrName {
    @Id
    private Integer attrNameId;
    private String attrName;
    @ManyToOne
    private Goods goods;

    public AttrName() {
    }

    public AttrName(String attrName, Goods goods) {
        this.attrName = attrName;
        this.goods = goods;
    }

    public Integer getAttrNameId() {
        return attrNameId;
    }
}
