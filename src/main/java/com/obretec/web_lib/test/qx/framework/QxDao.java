/*
 * Generic reflective JDBC DAO: a subclass fixes T, and every statement is built from T's simple
 * class name and its columns, the declared fields that are neither static nor @Transient. Each
 * public method opens its own connection and closes it in finally, so calls share no connection or
 * transaction. createTable, dropTable and deleteById run through execute; insert and query bind
 * positional parameters through prepare, and query loads @ManyToOne targets by recursing through
 * read. SQL failures are printed and returned as false or null.
 */
package com.obretec.web_lib.test.qx.framework;

import com.obretec.java_lib.db2.Query;
import com.obretec.java_lib.db2.Where;
import com.obretec.java_lib.db3.Dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * Maps the bean T to the table of its simple class name, one column per field:
 * the @Id field is an auto-increment key, a @ManyToOne field holds the id of the bean it points to.
 */
public abstract class QxDao<T> implements Dao<T> {
    private static final String URL = "jdbc:mariadb://localhost:3306/qx";
    private static final String USER = "qx";
    private static final String PASSWORD = "qx";

    private Class<T> clazz;

    @SuppressWarnings("unchecked")
    public QxDao() {
        // Reads T from the direct generic superclass, e.g. QxUserDaoImpl extends QxDao<QxUser>
        // gives QxUser; a raw subclass or one further down the hierarchy throws ClassCastException
        // here.
        clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * Opens a fresh connection per call; a SQLException is rethrown unchecked, so it escapes the
     * callers' SQLException handlers.
     */
    public static Connection getConnection() {
        try {
            return DriverManager.getConnection(URL, USER, PASSWORD);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public static void close(Connection conn) {
        try {
            conn.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean createTable() {
        // For Goods this builds create table Goods (goodsId int auto_increment primary key,
        // goodsName varchar(255), category int, shop int, description varchar(255), foreign key
        // (category) references GoodsCategory(cateId), foreign key (shop) references
        // Shop(shopId)), columns in getDeclaredFields order; referenced tables must already exist.
        String sql = "create table " + clazz.getSimpleName() + " (";
        String foreignKeys = "";
        for (Field field : columns(clazz)) {
            Class<?> type = field.getType();
            if (field.isAnnotationPresent(Id.class)) {
                sql += field.getName() + " int auto_increment primary key, ";
            } else if (field.isAnnotationPresent(ManyToOne.class)) {
                sql += field.getName() + " int, ";
                foreignKeys += ", foreign key (" + field.getName() + ") references "
                        + type.getSimpleName() + "(" + idField(type).getName() + ")";
            } else {
                sql += field.getName() + " " + sqlType(type) + ", ";
            }
        }
        // Cutting two characters drops the last column's trailing comma and space before the
        // foreign keys, which each bring their own leading comma.
        return execute(sql.substring(0, sql.length() - 2) + foreignKeys + ")");
    }

    @Override
    public boolean dropTable() {
        return execute("drop table if exists " + clazz.getSimpleName());
    }

    @Override
    public boolean deleteById(int id) {
        // Returns true even when no row matches, since only a SQLException makes execute return
        // false.
        return execute("delete from " + clazz.getSimpleName() + " where " + idField(clazz).getName() + "=?", id);
    }

    @Override
    public boolean insert(T bean) {
        String names = "";
        String marks = "";
        List<Object> values = new ArrayList<>();
        Connection conn = getConnection();
        try {
            for (Field field : columns(clazz)) {
                Object value = field.get(bean);
                if (field.isAnnotationPresent(Id.class)) {
                    // The id column is auto_increment, so it is never sent.
                    continue;
                } else if (value != null && field.isAnnotationPresent(ManyToOne.class)) {
                    // A referenced bean is replaced by its id; a null reference stays null.
                    value = idField(field.getType()).get(value);
                } else if (value instanceof Date) {
                    // Converted so the driver receives a JDBC timestamp type rather than a plain
                    // java.util.Date.
                    value = new Timestamp(((Date) value).getTime());
                }
                names += field.getName() + ", ";
                marks += "?, ";
                values.add(value);
            }
            PreparedStatement ps = prepare(conn, "insert into " + clazz.getSimpleName()
                    + " (" + names.substring(0, names.length() - 2) + ") values ("
                    + marks.substring(0, marks.length() - 2) + ")", values.toArray());
            ps.executeUpdate();
            ResultSet rs = ps.getGeneratedKeys();
            if (rs.next()) {
                idField(clazz).set(bean, rs.getInt(1));
            }
            rs.close();
            ps.close();
            return true;
        } catch (SQLException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(conn);
        }
    }

    @Override
    public List<T> query(Query query) {
        return query(clazz, query.getWhere(), query.getMaxQueryForeignKeyLevel());
    }

    /**
     * Static and generic so read can call it for referenced types. With level 1 on Goods, each
     * row's category and shop become full rows, while Shop.owner inside them is an id-only QxUser.
     */
    private static <E> List<E> query(Class<E> type, Where where, int level) {
        String sql = "select * from " + type.getSimpleName();
        Connection conn = getConnection();
        try {
            // Only the column name is concatenated into SQL; the value is bound as a parameter.
            PreparedStatement ps = where == null ? prepare(conn, sql)
                    : prepare(conn, sql + " where " + where.getColumn() + "=?", where.getValue());
            ResultSet rs = ps.executeQuery();
            List<E> list = new ArrayList<>();
            while (rs.next()) {
                // Needs a no-argument constructor; without one, NoSuchMethodException is caught
                // and null, not an empty list, is returned.
                E bean = type.getDeclaredConstructor().newInstance();
                for (Field field : columns(type)) {
                    field.set(bean, read(rs, field, level));
                }
                list.add(bean);
            }
            rs.close();
            ps.close();
            return list;
        } catch (SQLException | ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(conn);
        }
    }

    private static Object read(ResultSet rs, Field field, int level) throws SQLException, ReflectiveOperationException {
        Class<?> type = field.getType();
        if (!field.isAnnotationPresent(ManyToOne.class)) {
            // Date fields use getTimestamp, a Date subclass the field accepts; other columns are
            // converted to the field's type by getObject.
            return type == Date.class ? rs.getTimestamp(field.getName()) : rs.getObject(field.getName(), type);
        }
        Integer id = rs.getObject(field.getName(), Integer.class);
        if (id == null) {
            return null;
        }
        if (level > 0) {
            // Loads the referenced row on another connection while the caller's is still open; a
            // missing row makes get(0) throw IndexOutOfBoundsException, which no catch here
            // handles.
            return query(type, Where.eq(idField(type).getName(), id + ""), level - 1).get(0);
        }
        // At level 0 the target is a new bean holding only its id.
        Object bean = type.getDeclaredConstructor().newInstance();
        idField(type).set(bean, id);
        return bean;
    }

    private boolean execute(String sql, Object... params) {
        Connection conn = getConnection();
        try {
            PreparedStatement ps = prepare(conn, sql, params);
            ps.execute();
            ps.close();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(conn);
        }
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        // Generated keys are requested for every statement because insert reads them from the same
        // one.
        PreparedStatement ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    // the fields that are columns: neither static nor @Transient
    private static List<Field> columns(Class<?> type) {
        List<Field> fieldList = new ArrayList<>();
        // getDeclaredFields gives only the class's own fields, not inherited ones; setAccessible
        // lets private fields be read and set.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Transient.class)) {
                field.setAccessible(true);
                fieldList.add(field);
            }
        }
        return fieldList;
    }

    private static Field idField(Class<?> type) {
        for (Field field : columns(type)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        return null;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "varchar(255)";
        } else if (type == Double.class) {
            return "double";
        } else if (type == Date.class) {
            return "datetime";
        }
        // Every other type, Integer included, becomes int.
        return "int";
    }
}
