/*
 * Data access for attribute values, using only the generic Dao operations.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.AttrValue;

public interface IAttrValueDao extends Dao<AttrValue> {
}
