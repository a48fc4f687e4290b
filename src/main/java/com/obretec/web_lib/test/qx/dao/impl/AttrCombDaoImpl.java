/*
 * Builds every attribute combination for a goods item. It reads the item's attribute names, writes
 * one SQL query that cross joins the value set of each name, and stores each result row as an
 * AttrComb with zero stock and zero price. The insert overload maps an ordered list of up to nine
 * values onto the nine value slots of AttrComb, so the i-th value of each row lines up with the
 * i-th attribute name.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.web_lib.test.qx.bean.AttrComb;
import com.obretec.web_lib.test.qx.bean.AttrName;
import com.obretec.web_lib.test.qx.bean.AttrValue;
import com.obretec.web_lib.test.qx.bean.Goods;
import com.obretec.web_lib.test.qx.dao.IAttrCombDao;
import com.obretec.web_lib.test.qx.dao.IAttrNameDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class AttrCombDaoImpl extends QxDao<AttrComb> implements IAttrCombDao {

    @Override
    public boolean createCombination(Integer goodsId) {
        IAttrNameDao attrNameDao = new AttrNameDaoImpl();
        List<AttrName> attrNameList = attrNameDao.queryByGoodsId(goodsId);
        // cross join the value sets of every attribute name to get all combinations
        String sql = "select * from ";
        // For names with ids 3 and 5 the query becomes select * from (select attrValue from
        // AttrValue where attrName=3) t0 cross join (select attrValue from AttrValue where
        // attrName=5) t1. If those names have 2 and 3 values, the query returns 6 rows.
        for (int i = 0; i < attrNameList.size(); i++) {
            AttrName attrName = attrNameList.get(i);
            sql += "\n(select attrValue from AttrValue where attrName=" + attrName.getAttrNameId() + ") t" + i + " ";

            if (i < attrNameList.size() - 1)
                sql += "cross join ";
        }
        Connection conn = getConnection();
        try {
            Statement stat = conn.createStatement();
            ResultSet rs = stat.executeQuery(sql);
            while (rs.next()) {
                List<AttrValue> attrValueList = new ArrayList<>();
                // Result column i+1 comes from subquery ti, which is why each value is paired with
                // the i-th attribute name.
                for (int i = 0; i < attrNameList.size(); i++) {
                    AttrName attrName = attrNameList.get(i);
                    AttrValue attrValue = new AttrValue(rs.getString(i + 1), attrName);
                    attrValueList.add(attrValue);
                }
                // A SQLException from any insert, including the over-nine-values check, ends the
                // loop, prints the stack trace and makes the method return false.
                insert(goodsId, attrValueList, 0, 0.0);
            }
            rs.close();
            stat.close();
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The connection is released in finally, whether the query succeeded or failed.
            close(conn);
        }

        return true;
    }

    @Override
    public boolean insert(Integer goodsId, List<AttrValue> attrValueList, Integer remainCount, Double price) throws SQLException {
        // The bean has nine value slots, so a longer list is rejected with a SQLException before
        // anything is written.
        if (attrValueList.size() > 9)
            throw new SQLException("attribute count > 9");

        // Missing positions become null: a list of 2 values fills slots 1 and 2 and leaves slots 3
        // to 9 null. The Goods reference carries only the id.
        AttrComb attrComb = new AttrComb(
                new Goods(goodsId),
                remainCount,
                price,
                attrValueList.size() < 1 ? null : attrValueList.get(0).getAttrValue(),
                attrValueList.size() < 2 ? null : attrValueList.get(1).getAttrValue(),
                attrValueList.size() < 3 ? null : attrValueList.get(2).getAttrValue(),
                attrValueList.size() < 4 ? null : attrValueList.get(3).getAttrValue(),
                attrValueList.size() < 5 ? null : attrValueList.get(4).getAttrValue(),
                attrValueList.size() < 6 ? null : attrValueList.get(5).getAttrValue(),
                attrValueList.size() < 7 ? null : attrValueList.get(6).getAttrValue(),
                attrValueList.size() < 8 ? null : attrValueList.get(7).getAttrValue(),
                attrValueList.size() < 9 ? null : attrValueList.get(8).getAttrValue());

        // Stores the built object through the generic insert inherited from QxDao.
        return insert(attrComb);
    }
}
