/*
 * Shop data access that relies entirely on the operations inherited from QxDao.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.web_lib.test.qx.bean.Shop;
import com.obretec.web_lib.test.qx.dao.IShopDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

public class ShopDaoImpl extends QxDao<Shop> implements IShopDao {
}
