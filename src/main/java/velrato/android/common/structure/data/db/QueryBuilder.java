/*
 * Assembles a SELECT statement and its bound arguments as the caller chains calls, with the SQL
 * text following the order of the calls. Keyword methods append " KEYWORD text". Comparison
 * methods push their value into args and write "?". build() snapshots both. Many methods only
 * forward to a few primitives, so their names don't always say which operator they add: for
 * example, addLongArgument adds "<=".
 */
package velrato.android.common.structure.data.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a SELECT piece by piece: each method appends " KEYWORD text". Values go into the
 * arguments and stand as ? in the SQL; a null value compares as IS NULL.
 */
public final class QueryBuilder {

    /** The SQL text and the arguments that bind to its placeholders, in order. */
    public static final class Query {
        public final String sql;
        public final String[] args;

        Query(String sql, String[] args) {
            this.sql = sql;
            this.args = args;
        }
    }

    /**
     * Not final because setRawQuery swaps in a new builder; args stays the same list and is
     * cleared instead.
     */
    private StringBuilder sql = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    public QueryBuilder select(String... columns) {
        // An empty column list selects every column, giving " SELECT *".
        return append("SELECT", columns.length == 0 ? new String[]{"*"} : columns);
    }

    public QueryBuilder from(String... tables) {
        return append("FROM", tables);
    }

    public QueryBuilder append(String keyword, String text) {
        sql.append(' ').append(keyword).append(' ').append(text);
        return this;
    }

    public QueryBuilder append(String keyword, String[] items) {
        // Items are joined with ", ": append("ORDER BY", {"a", "b"}) adds " ORDER BY a, b".
        return append(keyword, TextUtils.join(", ", items));
    }

    public QueryBuilder appendAll(String keyword, String[] items) {
        return append(keyword, items);
    }

    public QueryBuilder add(String keyword, String text) {
        return append(keyword, text);
    }

    public QueryBuilder add(String keyword, String[] items) {
        return append(keyword, items);
    }

    public QueryBuilder addClause(String keyword, String text) {
        return append(keyword, text);
    }

    public QueryBuilder condition(String keyword, String column) {
        return append(keyword, column);
    }

    public QueryBuilder addCondition(String keyword, String column) {
        return append(keyword, column);
    }

    /**
     * Text goes in verbatim with no leading space, so callers include their own, as " IS NULL"
     * does.
     */
    public QueryBuilder addRaw(String text) {
        sql.append(text);
        return this;
    }

    public QueryBuilder isEqualTo(Number value) {
        // A null adds no argument, because "= ?" bound to NULL never matches in SQL. For example,
        // condition("WHERE", "id") then isEqualTo(5) gives " WHERE id = ?" with args {"5"}.
        return value == null ? addRaw(" IS NULL") : compare("=", value);
    }

    public QueryBuilder equalTo(int value) {
        return isEqualTo(value);
    }

    public QueryBuilder addArgument(long value) {
        return isEqualTo(value);
    }

    public QueryBuilder atLeast(long value) {
        return compare(">=", value);
    }

    public QueryBuilder addMinArgument(long value) {
        return atLeast(value);
    }

    public QueryBuilder atMost(long value) {
        return compare("<=", value);
    }

    public QueryBuilder addLongArgument(long value) {
        return atMost(value);
    }

    public QueryBuilder isGreaterThan(long value) {
        return compare(">", value);
    }

    public QueryBuilder isLessThan(long value) {
        return compare("<", value);
    }

    public QueryBuilder isNotNull() {
        return addRaw(" IS NOT NULL");
    }

    public QueryBuilder orderBy(String... columns) {
        return append("ORDER BY", columns);
    }

    /** Replaces everything built so far with the given statement. */
    public QueryBuilder setRawQuery(String statement) {
        // Clearing args as well keeps placeholders and arguments in step; later calls append after
        // the raw statement.
        sql = new StringBuilder(statement);
        args.clear();
        return this;
    }

    public QueryBuilder rawQuery(String statement) {
        return setRawQuery(statement);
    }

    public Query build() {
        // trim() removes the leading space of the first append, so the text starts with its
        // keyword. The args array is a copy, so later calls don't change a built Query.
        return new Query(sql.toString().trim(), args.toArray(new String[0]));
    }

    private QueryBuilder compare(String operator, Number value) {
        // Each comparison adds exactly one argument and one "?", which keeps their order aligned.
        args.add(String.valueOf(value));
        return append(operator, "?");
    }
}
