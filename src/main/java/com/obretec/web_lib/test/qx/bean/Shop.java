package com.obretec.web_lib.test.qx.bean;

import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * owner is stored as the owning user's userId.
 */
public class Shop {
    @Id
    private Integer shopId;
    private String shopName;
    @ManyToOne
    private QxUser owner;

    public Shop() {
    }

    public Shop(String shopName, QxUser owner) {
        this.shopName = shopName;
        this.owner = owner;
    }
}
