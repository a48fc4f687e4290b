/*
 * Bean for one value under an AttrName; QxDao stores attrName as that AttrName's attrNameId in a
 * foreign-key int column.
 */
package com.obretec.web_lib.test.qx.bean;

import javax.persistence.Id;
import javax.persistence.ManyToOne;

public class AttrValue {
    @Id
    private Integer attrValueId;
    private String attrValue;
    @ManyToOne
    private AttrName attrName;

    public AttrValue() {
    }

    public AttrValue(String attrValue, AttrName attrName) {
        this.attrValue = attrValue;
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
