/*
 * Holds one column-equals-value condition made by eq; the value stays a String, and QxDao binds it
 * as a statement parameter.
 */
package com.obretec.java_lib.db2;

public class Where {
    private String column;
    private String value;

    private Where(String column, String value) {
        this.column = column;
        this.value = value;
    }

    public static Where eq(String column, String value) {
        return new Where(column, value);
    }

    public String getColumn() {
        return column;
    }

    public String getValue() {
        return value;
    }
}
