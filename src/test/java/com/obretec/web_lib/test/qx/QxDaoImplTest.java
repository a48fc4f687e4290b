/*
 * Integration tests that run DAOs against a live database rather than mocks. A @BeforeClass hook
 * seeds the database once, and every test then reads or changes those shared rows. Tests check
 * either raw row counts, read through a plain JDBC helper, or the objects the DAOs return. The
 * category test deletes both rows it inserts, so the GoodsCategory count of one that another test
 * expects still holds whichever test JUnit runs first.
 */
package com.obretec.web_lib.test.qx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obretec.java_lib.db2.Query;
import com.obretec.java_lib.db2.Where;
import com.obretec.web_lib.test.qx.bean.Area;
import com.obretec.web_lib.test.qx.bean.AttrName;
import com.obretec.web_lib.test.qx.bean.AttrValue;
import com.obretec.web_lib.test.qx.bean.Goods;
import com.obretec.web_lib.test.qx.bean.GoodsCategory;
import com.obretec.web_lib.test.qx.bean.QxUser;
import com.obretec.web_lib.test.qx.dao.impl.AreaDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.AttrCombDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.GoodsCategoryDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.GoodsDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.QxUserDaoImpl;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

// needs the MariaDB database and user that QxDao names (see README)
public class QxDaoImplTest {
    /**
     * JUnit 4 builds a fresh instance for each test method, so each test gets its own DAO, but all
     * of them share the same database.
     */
    private AreaDaoImpl areaDao = new AreaDaoImpl();

    /**
     * Runs once, before any test; every count and id asserted below depends on the rows these two
     * jobs leave behind.
     */
    @BeforeClass
    public static void runTheJobs() {
        new QxDaoTest().testCreate();
        new AreaTest().testAreaDao();
    }

    /**
     * The argument is pasted after "from", so a caller can append a where clause; count(*) always
     * yields exactly one row, which makes the unchecked next() safe to rely on.
     */
    private static int count(String from) throws SQLException {
        Connection conn = QxDao.getConnection();
        ResultSet rs = conn.createStatement().executeQuery("select count(*) from " + from);
        rs.next();
        int count = rs.getInt(1);
        QxDao.close(conn);
        return count;
    }

    @Test
    public void createStoresTheShopAndEveryAttributeCombination() throws SQLException {
        assertEquals(2, count("QxUser"));
        assertEquals(1, count("GoodsCategory"));
        assertEquals(1, count("Shop"));
        assertEquals(2, count("Goods"));
        assertEquals(5, count("AttrName"));
        assertEquals(11, count("AttrValue"));
        // Only combinations that still have zero stock and zero price are counted.
        assertEquals(4, count("AttrComb where goods=1 and remainCount=0 and price=0"));
        assertEquals(12, count("AttrComb where goods=2 and remainCount=0 and price=0"));

        Goods goods = new GoodsDaoImpl().queryByIdContainsAttrName(1);
        List<AttrName> attrNameList = goods.getAttrNameList();
        assertEquals(2, attrNameList.size());
        assertEquals(Integer.valueOf(1), attrNameList.get(0).getAttrNameId());
        assertEquals(Integer.valueOf(2), attrNameList.get(1).getAttrNameId());
        // An unknown id is expected to give null, not an exception.
        assertNull(new GoodsDaoImpl().queryByIdContainsAttrName(99));
    }

    @Test
    public void queryChildrenGivesTheAreaTree() {
        List<Area> childrenList = areaDao.queryChildren(1, 3);
        assertEquals(4, childrenList.size());
        for (Area child : childrenList) {
            assertEquals(0, child.getChildrenList().size());
        }
        // A second argument of 0 is expected to return no children at all.
        assertEquals(0, areaDao.queryChildren(1, 0).size());
    }

    @Test
    public void foreignKeyLevelDecidesWhetherTheReferencedRowIsLoaded() {
        Where foShan = Where.eq("areaName", "FoShan");
        // At level 0 the parent is only a stub holding its id, with name null; level 1 loads the
        // referenced row, so its name is filled.
        Area parent = areaDao.query(Query.where(foShan).maxQueryForeignKeyLevel(0)).get(0).getParent();
        assertEquals(Integer.valueOf(1), parent.getAreaId());
        assertNull(parent.getAreaName());

        parent = areaDao.query(Query.where(foShan).maxQueryForeignKeyLevel(1)).get(0).getParent();
        assertEquals("GuangDong", parent.getAreaName());
    }

    @Test
    public void categoriesAreInsertedRenamedAndDeletedById() throws SQLException {
        GoodsCategoryDaoImpl categoryDao = new GoodsCategoryDaoImpl();
        GoodsCategory pad = new GoodsCategory("pad");
        GoodsCategory watch = new GoodsCategory("watch");
        categoryDao.insert(pad);
        categoryDao.insert(watch);
        assertNotNull(pad.getCateId());

        pad.setCateName("tablet");
        categoryDao.editGoodsCategory(Collections.singletonList(pad));
        assertEquals(1, count("GoodsCategory where cateName='tablet' and cateId=" + pad.getCateId()));
        // A new char[256] holds 256 '\0' characters, so the replace yields a 256-character string
        // of 'x'.
        pad.setCateName(new String(new char[256]).replace('\0', 'x'));
        try {
            categoryDao.editGoodsCategory(Collections.singletonList(pad));
            // fail throws an AssertionError, which the RuntimeException catch does not take, so a
            // successful save still fails the test.
            fail("a name longer than the column was taken as saved");
        } catch (RuntimeException e) {
            // A failed edit must leave the earlier saved name in place.
            assertEquals(1, count("GoodsCategory where cateName='tablet' and cateId=" + pad.getCateId()));
        }

        // Removes both inserted rows, which brings the table back to its single seeded row.
        categoryDao.deleteById(new int[]{pad.getCateId(), watch.getCateId()});
        assertEquals(1, count("GoodsCategory"));
    }

    @Test
    public void queryNewGivesTheNewestUserFirst() {
        List<QxUser> userList = new QxUserDaoImpl().queryNew();
        // This needs at least two users; the seed creates exactly two.
        assertTrue(userList.get(0).getRegisterTime().after(userList.get(1).getRegisterTime()));
    }

    @Test(expected = SQLException.class)
    public void combinationOfMoreThanNineValuesIsRefused() throws SQLException {
        AttrValue[] attrValues = new AttrValue[10];
        // Arrays.fill puts the same AttrValue instance into all ten slots.
        Arrays.fill(attrValues, new AttrValue("x", null));
        new AttrCombDaoImpl().insert(1, Arrays.asList(attrValues), 0, 0.0);
    }
}
