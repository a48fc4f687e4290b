/*
 * Attribute value data access that relies entirely on the operations inherited from QxDao.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.web_lib.test.qx.bean.AttrValue;
import com.obretec.web_lib.test.qx.dao.IAttrValueDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

public class AttrValueDaoImpl extends QxDao<AttrValue> implements IAttrValueDao {
}
