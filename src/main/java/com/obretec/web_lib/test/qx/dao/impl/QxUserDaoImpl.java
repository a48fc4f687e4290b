/*
 * QxUser DAO adding queryNew, which returns every user newest registration first.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.java_lib.db2.Query;
import com.obretec.web_lib.test.qx.bean.QxUser;
import com.obretec.web_lib.test.qx.dao.IQxUserDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.util.Comparator;
import java.util.List;

public class QxUserDaoImpl extends QxDao<QxUser> implements IQxUserDao {
    @Override
    public List<QxUser> queryNew() {
        List<QxUser> userList = query(Query.where(null).maxQueryForeignKeyLevel(0));
        // reversed gives newest first; a null registerTime makes comparing throw
        // NullPointerException.
        userList.sort(Comparator.comparing(QxUser::getRegisterTime).reversed());
        return userList;
    }
}
