/*
 * Bean linking a Goods to nine String attribute slots plus an Integer count and a Double price; it
 * has no getters, so its fields are read only by reflection such as QxDao's.
 */
package com.obretec.web_lib.test.qx.bean;

import javax.persistence.Id;
import javax.persistence.ManyToOne;

public class AttrComb {
    @Id
    private Integer attrCombId;
    /**
     * Stored as the Goods' goodsId in an int column with a foreign key to Goods, so the Goods
     * table must exist first.
     */
    @ManyToOne
    private Goods goods;
    private Integer remainCount;
    private Double price;
    private String attrValue1;
    private String attrValue2;
    private String attrValue3;
    private String attrValue4;
    private String attrValue5;
    private String attrValue6;
    private String attrValue7;
    private String attrValue8;
    private String attrValue9;

    public AttrComb() {
    }

    /**
     * attrCombId is left null for QxDao.insert to fill from the generated key; null slots become
     * null columns.
     */
    public AttrComb(Goods goods, Integer remainCount, Double price,
                    String attrValue1, String attrValue2, String attrValue3,
                    String attrValue4, String attrValue5, String attrValue6,
                    String attrValue7, String attrValue8, String attrValue9) {
        this.goods = goods;
        this.remainCount = remainCount;
        this.price = price;
        this.attrValue1 = attrValue1;
        this.attrValue2 = attrValue2;
        this.attrValue3 = attrValue3;
        this.attrValue4 = attrValue4;
        this.attrValue5 = attrValue5;
        this.attrValue6 = attrValue6;
        this.attrValue7 = attrValue7;
        this.attrValue8 = attrValue8;
        this.attrValue9 = attrValue9;
    }
}
