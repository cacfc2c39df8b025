/*
 * Stores beans in a SQLite file opened through the application context on first use. Each bean
 * class gets a table named by its simple name, created the first time this instance touches the
 * class; column types follow the field types. save and update turn a bean into ContentValues, and
 * the query methods turn each cursor row back into a new bean by matching column names to field
 * names. One field list, from fields(), drives table creation, writing and reading, so inherited
 * fields are stored as well.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.duohuo.core.ioc.Ioc;

/**
 * A small SQLite store of beans: one table per bean class (its simple name), one column per
 * plain field (text, numbers, flags), keyed by an integer field "id" given on save. Conditions
 * take their values as SQL parameters.
 */
public class DhDB {
    /**
     * Opened on first need; the synchronized db(Class) guards both this and tables.
     */
    private SQLiteDatabase db;
    /**
     * Classes whose CREATE TABLE has already run in this instance.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    private synchronized SQLiteDatabase db(Class<?> clazz) {
        if (db == null) {
            db = Ioc.getApplicationContext().openOrCreateDatabase("dhdb.db", 0, null);
        }
        // Set.add is true only the first time, so the CREATE runs once per class; IF NOT EXISTS
        // keeps an existing table as it is, columns included.
        if (tables.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(clazz) + " (");
            List<Field> fields = fields(clazz);
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                // E.g. a bean Note with int id, String name and boolean read gives CREATE TABLE IF
                // NOT EXISTS Note (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, read NUMERIC),
                // in the order fields() lists them.
                sql.append(i > 0 ? ", " : "").append(f.getName())
                        .append(isId(f) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : text(f) ? " TEXT" : " NUMERIC");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** Inserts the bean, or replaces the row with its id; a new row's id is set on the bean. */
    public void save(Object bean) {
        ContentValues values = values(bean);
        // CONFLICT_REPLACE makes a save carrying an existing id replace that row; the call returns
        // the new row id, or -1 when the insert fails.
        long id = db(bean.getClass()).insertWithOnConflict(table(bean.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Field idField = idField(bean.getClass());
        try {
            // The id is written back only when values held none, i.e. the bean's id was 0 or null
            // and SQLite chose it; e.g. a new bean with id 0 saved into an empty table gets id 1.
            // An int or Integer field takes the id narrowed to int.
            if (idField != null && id != -1 && values.get("id") == null) {
                idField.set(bean, idField.getType() == long.class || idField.getType() == Long.class ? (Object) id : (Object) (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the bean over the row with its id. */
    public void update(Object bean) {
        ContentValues values = values(bean);
        // A bean whose id is 0 or null has no id in values, so the argument becomes "null" and no
        // row matches.
        db(bean.getClass()).update(table(bean.getClass()), values, "id = ?", new String[]{String.valueOf(values.get("id"))});
    }

    /**
     * The first matching bean, or null; where is the SQL after WHERE with ? marks, and args fill
     * them in order.
     */
    public <T> T queryFrist(Class<T> clazz, String where, Object... args) {
        List<T> list = query(clazz, where, args, true);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> queryList(Class<T> clazz, String where, Object... args) {
        return query(clazz, where, args, false);
    }

    private <T> List<T> query(Class<T> clazz, String where, Object[] args, boolean first) {
        // Each arg is bound as its String.valueOf text, so a null arg becomes "null"; a null args
        // array means no parameters.
        String[] params = new String[args == null ? 0 : args.length];
        for (int i = 0; i < params.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        List<T> list = new ArrayList<>();
        // Try-with-resources closes the cursor even when setting a field throws.
        try (Cursor cursor = db(clazz).rawQuery("SELECT * FROM " + table(clazz) + " WHERE " + where, params)) {
            // With first set, the loop stops once one bean is in the list.
            while (cursor.moveToNext() && !(first && list.size() == 1)) {
                T bean = newBean(clazz);
                for (Field f : fields(clazz)) {
                    // Columns are matched by field name; a field without a column, or with NULL in
                    // it, keeps the new bean's default.
                    int column = cursor.getColumnIndex(f.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        f.set(bean, read(cursor, column, f.getType()));
                    }
                }
                list.add(bean);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Converts by field type, e.g. a boolean field reads 1 as true and a char field reads the
     * first character of the text; any other type reads the text.
     */
    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(column);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(column);
        } else if (type == char.class) {
            return cursor.getString(column).charAt(0);
        }
        return cursor.getString(column);
    }

    private static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                // An id of 0 or null is left out, so SQLite assigns one on insert.
                if (isId(f) && (v == null || ((Number) v).longValue() == 0)) {
                    continue;
                }
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    // Booleans are stored as 1 or 0, matching read's non-zero check.
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    // Only String and char values reach here, stored as their text.
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String table(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    private static boolean text(Field f) {
        // Only String fields get TEXT, since char counts as primitive.
        return !(f.getType().isPrimitive() || Number.class.isAssignableFrom(f.getType()) || f.getType() == Boolean.class);
    }

    private static boolean isId(Field f) {
        Class<?> t = f.getType();
        // Only a field named id of int, long, Integer or Long is the key; an id of any other type
        // is a plain column.
        return "id".equals(f.getName()) && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static Field idField(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (isId(f)) {
                return f;
            }
        }
        return null;
    }

    /** The bean's plain instance fields: text, numbers and flags. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come before inherited ones.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                Class<?> t = f.getType();
                // Static, transient and synthetic fields are skipped, and fields of any other
                // type, such as lists or nested beans, are not stored.
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()
                        && (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class)) {
                    // Opens private fields so values, query and save can read and write them.
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static <T> T newBean(Class<T> clazz) {
        try {
            // Beans need a no-arg constructor, which may be private.
            java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("DhDB cannot make " + clazz.getName(), e);
        }
    }
}
