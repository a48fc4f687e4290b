package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.web_lib.test.qx.bean.Cart;
import com.obretec.web_lib.test.qx.dao.ICartDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

/**
 * Cart data access that relies entirely on the operations inherited from QxDao.
 */
public class CartDaoImpl extends QxDao<Cart> implements ICartDao {
}
