/*
 * Finds the attribute names of one goods item by matching the goods column against the item's id,
 * which is given to the condition as a string.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.java_lib.db2.Query;
import com.obretec.java_lib.db2.Where;
import com.obretec.web_lib.test.qx.bean.AttrName;
import com.obretec.web_lib.test.qx.dao.IAttrNameDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.util.List;

public class AttrNameDaoImpl extends QxDao<AttrName> implements IAttrNameDao {
    @Override
    public List<AttrName> queryByGoodsId(Integer goodsId) {
        // A null goodsId becomes the text "null" in the condition.
        return query(Query
                .where(Where.eq("goods", goodsId + ""))
                .maxQueryForeignKeyLevel(0));
    }
}
