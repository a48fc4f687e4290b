/*
 * Data access for attribute combinations, adding generation of every combination for a goods item
 * and the insertion of one combination from its ordered values.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.AttrComb;
import com.obretec.web_lib.test.qx.bean.AttrValue;

import java.sql.SQLException;
import java.util.List;

public interface IAttrCombDao extends Dao<AttrComb> {

    boolean createCombination(Integer goodsId);


    boolean insert(Integer goodsId, List<AttrValue> attrValueList, Integer remainCount, Double price) throws SQLException;
}
