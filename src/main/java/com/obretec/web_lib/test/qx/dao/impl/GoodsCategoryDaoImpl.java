/*
 * Goods category access that renames several categories in one JDBC batch and deletes several
 * categories by calling the inherited single-id delete once for each id.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.web_lib.test.qx.bean.GoodsCategory;
import com.obretec.web_lib.test.qx.dao.IGoodsCategoryDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class GoodsCategoryDaoImpl extends QxDao<GoodsCategory> implements IGoodsCategoryDao {
    @Override
    public void editGoodsCategory(List<GoodsCategory> list) {
        // A null or empty list does nothing and opens no connection.
        if (list != null && list.size() != 0) {
            String sql = "update GoodsCategory set cateName=? where cateId=?";

            Connection conn = getConnection();
            try {
                // One prepared update is reused, and each category adds its name and id as one
                // batch entry, so three categories send three updates in a single executeBatch.
                PreparedStatement ps = conn.prepareStatement(sql);
                for (GoodsCategory cate : list) {
                    ps.setString(1, cate.getCateName());
                    ps.setInt(2, cate.getCateId());
                    ps.addBatch();
                }
                int[] countList = ps.executeBatch();
                ps.close();
                // Each count is the number of rows updated for the matching category and is
                // printed to standard output. A count of 0 means no row had that cateId.
                for (int count : countList) {
                    System.out.println(count);
                }
            } catch (SQLException e) {
                // SQL errors are rethrown unchecked, because the interface method declares no
                // checked exception. The connection still closes in finally.
                throw new RuntimeException(e);
            } finally {
                close(conn);
            }
        }
    }

    @Override
    public void deleteById(int[] cateIds) {
        // A null or empty array is ignored. Each id then goes through the inherited
        // deleteById(int), one at a time.
        if (cateIds != null && cateIds.length > 0) {
            for (int cateId : cateIds) {
                deleteById(cateId);
            }
        }
    }

    @Override
    public List<GoodsCategory> findByPager() {
        return null;
    }
}
