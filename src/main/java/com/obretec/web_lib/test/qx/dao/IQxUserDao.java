/*
 * Data access for QxUser records, adding one listing method, queryNew, beyond the generic Dao.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.QxUser;

import java.util.List;

public interface IQxUserDao extends Dao<QxUser> {
    List<QxUser> queryNew();
}
