/*
 * Holds one cart entry: which user added which goods, how many, and when, as a plain bean whose id
 * and two many-to-one links are marked with JPA annotations.
 */
package com.obretec.web_lib.test.qx.bean;

import java.util.Date;

import javax.persistence.Id;
import javax.persistence.ManyToOne;

public class Cart {
    /**
     * Left null by the four-argument constructor, so an entry built that way has no id until
     * setCartId is called.
     */
    @Id
    private Integer cartId;
    @ManyToOne
    private QxUser qxUser;
    @ManyToOne
    private Goods goods;
    private Integer buyCount;
    private Date buyTime;

    public Cart() {
    }

    /**
     * Fills every field except cartId, which stays null.
     */
    public Cart(QxUser qxUser, Goods goods, Integer buyCount, Date buyTime) {
        this.qxUser = qxUser;
        this.goods = goods;
        this.buyCount = buyCount;
        this.buyTime = buyTime;
    }

    public Integer getCartId() {
        return cartId;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public QxUser getQxUser() {
        return qxUser;
    }

    public void setQxUser(QxUser qxUser) {
        this.qxUser = qxUser;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public Date getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(Date buyTime) {
        this.buyTime = buyTime;
    }
}
