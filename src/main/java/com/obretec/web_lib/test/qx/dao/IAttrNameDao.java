/*
 * Data access for attribute names, adding a lookup of the names that belong to one goods item.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.AttrName;

import java.util.List;

public interface IAttrNameDao extends Dao<AttrName> {
    List<AttrName> queryByGoodsId(Integer goodsId);
}
