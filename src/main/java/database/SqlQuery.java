/*
 * Pairs SQL with a String array of argCount slots, all null until filled; acquire passes sql to
 * AppUtils.checkParameter before building.
 */
package database;

import util.AppUtils;

/**
 * A query and its bind arguments.
 */
public final class SqlQuery {
    public final String sql;
    public final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        AppUtils.checkParameter(sql, "sql");
        return new SqlQuery(sql, argCount);
    }
}
