/*
 * JUnit tests for the shop database layer: testCreate rebuilds every table and fills them with
 * linked sample data, and testQuery reads one goods record back and logs it. Each sample object is
 * inserted before it is handed to a later constructor, so the chain runs users, category, shop,
 * goods, attribute names, attribute values, then combinations. init drops tables in the exact
 * reverse of the order it creates them.
 */
package com.obretec.web_lib.test.qx;

import com.obretec.java_lib.java_util.DateUtil;
import com.obretec.java_lib.java_util.LogUtil;
import com.obretec.web_lib.test.qx.bean.AttrName;
import com.obretec.web_lib.test.qx.bean.AttrValue;
import com.obretec.web_lib.test.qx.bean.Goods;
import com.obretec.web_lib.test.qx.bean.GoodsCategory;
import com.obretec.web_lib.test.qx.bean.QxUser;
import com.obretec.web_lib.test.qx.bean.Shop;
import com.obretec.web_lib.test.qx.dao.IAttrCombDao;
import com.obretec.web_lib.test.qx.dao.IAttrNameDao;
import com.obretec.web_lib.test.qx.dao.IAttrValueDao;
import com.obretec.web_lib.test.qx.dao.ICartDao;
import com.obretec.web_lib.test.qx.dao.IGoodsCategoryDao;
import com.obretec.web_lib.test.qx.dao.IGoodsDao;
import com.obretec.web_lib.test.qx.dao.IQxUserDao;
import com.obretec.web_lib.test.qx.dao.IShopDao;
import com.obretec.web_lib.test.qx.dao.impl.AttrCombDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.AttrNameDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.AttrValueDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.CartDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.GoodsCategoryDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.GoodsDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.QxUserDaoImpl;
import com.obretec.web_lib.test.qx.dao.impl.ShopDaoImpl;

import org.junit.Test;

public class QxDaoTest {

	/**
	 * JUnit creates a new test instance per method, so each test gets fresh DAO objects.
	 */
	private IQxUserDao userDao = new QxUserDaoImpl();
	private IGoodsCategoryDao categoryDao = new GoodsCategoryDaoImpl();
	private IShopDao shopDao = new ShopDaoImpl();
	private IGoodsDao goodsDao = new GoodsDaoImpl();
	private IAttrNameDao attrNameDao = new AttrNameDaoImpl();
	private IAttrValueDao attrValueDao = new AttrValueDaoImpl();
	private IAttrCombDao attrCombDao = new AttrCombDaoImpl();
	private ICartDao cartDao = new CartDaoImpl();
	
	@Test
	public void testCreate() {
		
		// Starts from empty tables, so rerunning the test does not accumulate rows.
		init();
		
		// ----------------------------- 用户、商品、商店数据表 -----------------------------
		QxUser zhangSan = new QxUser("\u5bee\u72b1\u7b01", "123", null, null, 
				DateUtil.toDate("2017-10-01 12:00:00"), 200.0);
		QxUser liShi = new QxUser("\u93c9\u5ea1\u6d13", "123", null, null, 
				DateUtil.toDate("2017-10-05 12:00:00"), 400.0);
		
		userDao.insert(zhangSan);
		userDao.insert(liShi);
		
		GoodsCategory phone = new GoodsCategory("\u93b5\u5b2b\u6e80");
		
		categoryDao.insert(phone);
		
		// The shop is linked to the second user, who must already be inserted.
		Shop phoneShop = new Shop("\u93b5\u5b2b\u6e80\u93c3\u6944\u57cc\u6434\ufffd", liShi);
		
		shopDao.insert(phoneShop);
		
		// Both goods share the one category and the one shop.
		Goods iPhone7 = new Goods("iPhone7", phone, phoneShop, "\u947b\u89c4\u70497\u6d60\ufffd");
		Goods HuaweiMate9 = new Goods("\u9357\u5e9d\u8d1f\u947d\uff48\ufffd\ufffdMate9", phone, phoneShop, "\u9357\u5e9d\u8d1f\u6942\u6a3c\ue06c\u93b5\u5b2b\u6e80");
		
		goodsDao.insert(iPhone7);
		goodsDao.insert(HuaweiMate9);
		
		// The first goods gets two attribute names and the second gets three.
		AttrName rom = new AttrName("\u9350\u546d\u74e8", iPhone7);
		AttrName color = new AttrName("\u68f0\u6ec6\u58ca", iPhone7);
		AttrName cpu = new AttrName("\u6fb6\u52ed\u608a\u9363\ufffd", HuaweiMate9);
		AttrName size = new AttrName("\u7039\u5f52\u567a", HuaweiMate9);
		AttrName internet = new AttrName("\u7f03\u6220\u7cb6\u9417\u581f\u6e70", HuaweiMate9);
		
		attrNameDao.insert(rom);
		attrNameDao.insert(color);
		
		attrNameDao.insert(cpu);
		attrNameDao.insert(size);
		attrNameDao.insert(internet);
		
		// Values per name: two each for the first goods' names, then two, two and three for the
		// second's, eleven in all.
		AttrValue rom2G = new AttrValue("2G", rom);
		
		AttrValue rom4G = new AttrValue("4G", rom);
		AttrValue black = new AttrValue("\u699b\u6223\u58ca", color);
		AttrValue white = new AttrValue("\u9427\u501f\u58ca", color);
		AttrValue cpuTwo = new AttrValue("\u9359\u5c7e\u7273", cpu);
		AttrValue cpuFour = new AttrValue("\u9365\u6d99\u7273", cpu);
		
		AttrValue size16G = new AttrValue("16G", size);
		AttrValue size64G = new AttrValue("64G", size);
		AttrValue lianTong4G = new AttrValue("\u9471\u65c8\ufffd\ufffd4G", internet);
		AttrValue yiDong4G = new AttrValue("\u7ec9\u8bf2\u59e94G", internet);
		AttrValue dianXin4G = new AttrValue("\u9422\u5178\u4fca4G", internet);
		
		attrValueDao.insert(rom2G);
		attrValueDao.insert(rom4G);
		attrValueDao.insert(black);
		attrValueDao.insert(white);
		attrValueDao.insert(cpuTwo);
		attrValueDao.insert(cpuFour);
		attrValueDao.insert(size16G);
		attrValueDao.insert(size64G);
		attrValueDao.insert(lianTong4G);
		attrValueDao.insert(yiDong4G);
		attrValueDao.insert(dianXin4G);
		
		// Runs last, after all names and values exist, using the ids read from the goods after
		// their inserts.
		attrCombDao.createCombination(iPhone7.getGoodsId());
		attrCombDao.createCombination(HuaweiMate9.getGoodsId());
	}
	
	@Test
	public void testQuery() {
		
		// Uses the fixed id 1 and does not call init, so it depends on rows already stored, for
		// example by an earlier testCreate run.
		Goods goods = goodsDao.queryByIdContainsAttrName(1);
		LogUtil.printEntity(goods);
	}

	private void init() {
		// 先删除各个表（注意：外键关系）
		cartDao.dropTable();
		attrCombDao.dropTable();
		attrValueDao.dropTable();
		attrNameDao.dropTable();
		goodsDao.dropTable();
		shopDao.dropTable();
		categoryDao.dropTable();
		userDao.dropTable();
				
		// 重新创建各个表（注意：外键关系）
		userDao.createTable();
		categoryDao.createTable();
		shopDao.createTable();
		goodsDao.createTable();
		
		attrNameDao.createTable();
		attrValueDao.createTable();
		attrCombDao.createTable();
		
		// 创建购物车
		cartDao.createTable();
	}
}
