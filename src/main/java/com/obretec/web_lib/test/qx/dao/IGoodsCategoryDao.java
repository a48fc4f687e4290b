/*
 * Data access for goods categories, adding batch renaming, deletion of several ids at once, and a
 * listing method.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.GoodsCategory;

import java.util.List;

public interface IGoodsCategoryDao extends Dao<GoodsCategory> {
    void editGoodsCategory(List<GoodsCategory> list);

    void deleteById(int[] cateIds);

    List<GoodsCategory> findByPager();
}
