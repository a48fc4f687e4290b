/*
 * CRUD contract for one bean type T; QxDao implements it with JDBC.
 */
package com.obretec.java_lib.db3;

import com.obretec.java_lib.db2.Query;

import java.util.List;

public interface Dao<T> {
    boolean createTable();

    boolean dropTable();

    boolean insert(T t);

    boolean deleteById(int id);

    List<T> query(Query query);
}
