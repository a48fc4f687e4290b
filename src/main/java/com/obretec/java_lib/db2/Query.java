package com.obretec.java_lib.db2;

/**
 * Call where() to get an instance. The foreign-key level stays 0 until maxQueryForeignKeyLevel
 * sets it.
 */
public class Query {
    private Where where;
    // how many levels of @ManyToOne rows are loaded; at 0 they hold only their id
    private int maxQueryForeignKeyLevel;

    /**
     * A null where selects every row of the table.
     */
    public static Query where(Where where) {
        Query query = new Query();
        query.where = where;
        return query;
    }

    public Query maxQueryForeignKeyLevel(int level) {
        maxQueryForeignKeyLevel = level;
        return this;
    }

    public Where getWhere() {
        return where;
    }

    public int getMaxQueryForeignKeyLevel() {
        return maxQueryForeignKeyLevel;
    }
}
