/*
 * Loads goods without following foreign keys. For a single item, it attaches the item's attribute
 * names through a second query made by AttrNameDaoImpl.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.java_lib.db2.Query;
import com.obretec.java_lib.db2.Where;
import com.obretec.web_lib.test.qx.bean.AttrName;
import com.obretec.web_lib.test.qx.bean.Goods;
import com.obretec.web_lib.test.qx.dao.IAttrNameDao;
import com.obretec.web_lib.test.qx.dao.IGoodsDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.util.List;

public class GoodsDaoImpl extends QxDao<Goods> implements IGoodsDao {

    @Override
    public Goods queryByIdContainsAttrName(Integer goodsId) {
        List<Goods> goodsList = query(Query
                .where(Where.eq("goodsId", goodsId + ""))
                .maxQueryForeignKeyLevel(0));

        // Only the first match is used, and the method returns null when no row has the given id.
        if (goodsList.size() == 0)
            return null;

        Goods goods = goodsList.get(0);

        IAttrNameDao attrNameDao = new AttrNameDaoImpl();
        List<AttrName> attrNameList = attrNameDao.queryByGoodsId(goods.getGoodsId());
        goods.setAttrNameList(attrNameList);

        return goods;
    }

    /**
     * Unlike queryByIdContainsAttrName, this method sets no attribute-name list on the goods it
     * returns.
     */
    public List<Goods> queryAll() {
        return query(Query.where(null).maxQueryForeignKeyLevel(0));
    }
}
