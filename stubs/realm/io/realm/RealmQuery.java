/*
 * Stand-in for Realm Java's io.realm.RealmQuery (see RealmStore): conditions on field names and
 * link paths ("group.name"; a list on the path matches when any element does), evaluated over the
 * stored objects. As in Realm, conditions are joined by AND unless or() stands between them, AND
 * binds tighter than OR, and beginGroup()/endGroup() bracket them.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private static final Object OR = new Object(), NOT = new Object(), BEGIN = new Object(), END = new Object();

    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<Object> tokens = new ArrayList<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    /** A field path resolved against the model classes, with the condition on its values. */
    private static final class Cond {
        final RealmStore.Info[] infos;
        final int[] idx;
        final Predicate<Object> test;

        Cond(RealmStore.Info[] infos, int[] idx, Predicate<Object> test) {
            this.infos = infos;
            this.idx = idx;
            this.test = test;
        }

        void values(Object o, int depth, List<Object> out) {
            Object v = infos[depth].get(idx[depth], o);
            if (depth == idx.length - 1) {
                out.add(v);
            } else if (v instanceof Collection) {
                for (Object e : (Collection<?>) v) {
                    values(e, depth + 1, out);
                }
            } else if (v != null) {
                values(v, depth + 1, out);
            }
        }

        Object first(Object o) {
            List<Object> out = new ArrayList<>();
            values(o, 0, out);
            return out.isEmpty() ? null : out.get(0);
        }

        boolean matches(Object o) {
            List<Object> out = new ArrayList<>();
            values(o, 0, out);
            for (Object v : out) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        }
    }

    private Cond resolve(String path, Predicate<Object> test) {
        if (clazz == null) {
            return new Cond(new RealmStore.Info[0], new int[0], test);
        }
        String[] names = path.split("\\.");
        RealmStore.Info[] infos = new RealmStore.Info[names.length];
        int[] idx = new int[names.length];
        Class<?> c = clazz;
        for (int i = 0; i < names.length; i++) {
            infos[i] = RealmStore.info(c);
            Integer at = infos[i].index.get(names[i]);
            if (at == null || (i < names.length - 1 && infos[i].kinds[at] == RealmStore.VALUE)) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '" + c.getSimpleName() + "'.");
            }
            idx[i] = at;
            c = infos[i].targets[at];
        }
        return new Cond(infos, idx, test);
    }

    private RealmQuery<E> add(String field, Object arg, Predicate<Object> test) {
        realm.checkOpen();
        Cond cond = resolve(field, test);
        // The type check is skipped when the argument is null. An equalTo with null on a primitive
        // field is therefore accepted here and matches nothing, whereas Realm throws because the
        // field cannot hold null.
        if (arg != null && cond.idx.length > 0) {
            Class<?> type = cond.infos[cond.idx.length - 1].fields[cond.idx[cond.idx.length - 1]].getType();
            if (!category(type).equals(category(arg.getClass()))) {
                throw new IllegalArgumentException("Field '" + field + "': type mismatch. Was " + type.getSimpleName() + ", expected " + arg.getClass().getSimpleName() + ".");
            }
        }
        tokens.add(cond);
        return this;
    }

    private static String category(Class<?> c) {
        if (c == String.class) {
            return "string";
        }
        if (c == boolean.class || c == Boolean.class) {
            return "boolean";
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            return "number";
        }
        return Date.class.isAssignableFrom(c) ? "date" : c == byte[].class ? "binary" : c.getName();
    }

    // ---- comparisons ----

    private static boolean eq(Object v, Object arg, Case casing) {
        if (v == null || arg == null) {
            return v == arg;
        }
        if (v instanceof Number && arg instanceof Number) {
            return compare(v, arg) == 0;
        }
        if (v instanceof String && casing == Case.INSENSITIVE) {
            return ((String) v).equalsIgnoreCase((String) arg);
        }
        return v instanceof byte[] ? Arrays.equals((byte[]) v, (byte[]) arg) : v.equals(arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static String fold(Object s, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) s).toLowerCase() : (String) s;
    }

    private RealmQuery<E> text(String field, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        String arg = fold(value, casing);
        return add(field, value, v -> v != null && fold(v, casing).contains(arg));
    }

    private RealmQuery<E> eq(String field, Object value, Case casing) {
        return add(field, value, v -> eq(v, value, casing));
    }

    private RealmQuery<E> ne(String field, Object value, Case casing) {
        return add(field, value, v -> !eq(v, value, casing));
    }

    private RealmQuery<E> cmp(String field, Object value, int lo, int hi) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        return add(field, value, v -> {
            if (v == null) {
                return false;
            }
            int c = compare(v, value);
            return c >= lo && c <= hi;
        });
    }

    private RealmQuery<E> in(String field, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        // Only the first value is type-checked against the field. A later value of another type
        // passes the check and simply never compares equal, since eq falls back to equals, unlike
        // Realm, which rejects a mismatched value.
        return add(field, values[0], v -> {
            for (Object value : values) {
                if (eq(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return eq(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return eq(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return eq(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return eq(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return eq(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return eq(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return ne(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return ne(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return ne(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return ne(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return ne(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return in(fieldName, (Object[]) values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing);
    }

    public RealmQuery<E> isNull(String fieldName) {
        // Unlike Realm, which throws for a field that is not nullable, the field is not checked
        // here. On a primitive field this condition simply matches nothing.
        return add(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return cmp(fieldName, value, 1, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return cmp(fieldName, value, -1, -1);
    }

    public RealmQuery<E> beginGroup() {
        tokens.add(BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(END);
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        tokens.add(NOT);
        return this;
    }

    // ---- sorting ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Cond key = resolve(fieldName, v -> true);
        Comparator<Object> c = (a, b) -> compare(key.first(a), key.first(b));
        sorts.add(sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> all = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Cond key = resolve(fieldNames[i], v -> true);
            Comparator<Object> c = (a, b) -> compare(key.first(a), key.first(b));
            c = sortOrders[i] == Sort.DESCENDING ? c.reversed() : c;
            all = all == null ? c : all.thenComparing(c);
        }
        sorts.add(all);
        return this;
    }

    // ---- evaluation ----

    private int pos;

    private Predicate<Object> parse() {
        pos = 0;
        Predicate<Object> p = orExpr();
        if (pos < tokens.size()) {
            throw new UnsupportedOperationException("Missing left-parenthesis before right-parenthesis.");
        }
        return p;
    }

    private Predicate<Object> orExpr() {
        Predicate<Object> p = andExpr();
        while (pos < tokens.size() && tokens.get(pos) == OR) {
            pos++;
            p = p.or(andExpr());
        }
        return p;
    }

    private Predicate<Object> andExpr() {
        Predicate<Object> p = o -> true;
        while (pos < tokens.size() && tokens.get(pos) != OR && tokens.get(pos) != END) {
            p = p.and(unary());
        }
        return p;
    }

    private Predicate<Object> unary() {
        Object t = tokens.get(pos++);
        if (t == NOT) {
            return unary().negate();
        }
        if (t == BEGIN) {
            Predicate<Object> p = orExpr();
            if (pos >= tokens.size() || tokens.get(pos++) != END) {
                throw new UnsupportedOperationException("Missing right-parenthesis.");
            }
            return p;
        }
        return ((Cond) t)::matches;
    }

    List<E> evaluate() {
        realm.checkOpen();
        Predicate<Object> p = parse();
        List<E> out = new ArrayList<>();
        if (clazz == null && !tokens.isEmpty()) {
            return out;
        }
        for (E o : source.get()) {
            if (RealmStore.isValid(o) && p.test(o)) {
                out.add(o);
            }
        }
        for (Comparator<Object> c : sorts) {
            out.sort(c);
        }
        return out;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, false);
    }

    /** Evaluated at once; the first change listener added to the results is told when the looper next runs, as for a finished async query. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, true);
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String fieldName) {
        return (Number) RealmResults.extreme(evaluate(), field(fieldName), 1);
    }

    java.util.function.Function<Object, Object> field(String fieldName) {
        return resolve(fieldName, v -> true)::first;
    }
}
