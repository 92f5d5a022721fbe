/*
 * Maps bean classes to SQLite tables by reflection: table() creates a class's table on first use,
 * save writes a bean's fields through values(), and queryList rebuilds beans through read().
 * rowIds ties each bean object to its row; read and insert add entries, delete removes them, and
 * because the keys are weak an entry goes once the bean is no longer referenced. Every public
 * method reaches the database and the maps through a synchronized method, so one DhDB can be
 * shared across threads.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's local tables over SQLite. One table per bean class, named by its simple name, with a
 * column per non-static field (String, int, long, boolean, float, double and their boxes; other
 * types as JSON text). A where clause is SQL after WHERE (ORDER BY / LIMIT may follow) with ? for
 * its args. A row is known by SQLite's rowid, kept for each bean that DhDB read or saved, so that
 * save/update/delete of such a bean act on its row.
 */
public class DhDB {

    private final SQLiteDatabase db;
    /**
     * Classes whose table this instance has already created, so CREATE TABLE runs once per class
     * per DhDB.
     */
    private final Set<Class<?>> tables = new HashSet<>();
    /**
     * Weak keys are compared with the bean's own equals and hashCode, so two equal beans share one
     * entry.
     */
    private final Map<Object, Long> rowIds = new WeakHashMap<>();

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb", Context.MODE_PRIVATE, null);
    }

    public synchronized <T> List<T> queryList(Class<T> type, String where, Object... args) {
        String[] texts = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Booleans become "1" or "0" to match how values() stores them, so
            // queryList(Note.class, "done = ?", true) compares against 1; other args go in as
            // their text.
            texts[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
        }
        // rowid is selected under the alias _rowid for read() to record; calling table(type) here
        // creates the table first, so an unseen class yields an empty list rather than an error.
        String sql = "SELECT rowid AS _rowid, * FROM " + table(type) + (where == null || where.isEmpty() ? "" : " WHERE " + where);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, texts)) {
            while (cursor.moveToNext()) {
                list.add(read(type, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public <T> T queryFrist(Class<T> type, String where, Object... args) {
        // Reads every matching row and returns the first; ending the where with LIMIT 1 reads only
        // one.
        List<T> list = queryList(type, where, args);
        return list.isEmpty() ? null : list.get(0);
    }

    // a new bean gets a row, a read or saved one is written over its row
    public synchronized void save(Object bean) {
        ContentValues values = values(bean);
        Long rowId = rowIds.get(bean);
        if (rowId == null) {
            // insertOrThrow returns the new rowid, which is stored so the next save of this object
            // updates instead of inserting again.
            rowIds.put(bean, db.insertOrThrow(table(bean.getClass()), null, values));
        } else {
            db.update(table(bean.getClass()), values, "rowid = ?", new String[]{String.valueOf(rowId)});
        }
    }

    public void update(Object bean) {
        save(bean);
    }

    public synchronized void delete(Object bean) {
        // Removing the entry first means a deleted bean that is saved again is inserted as a new
        // row; a bean DhDB never read or saved deletes nothing.
        Long rowId = rowIds.remove(bean);
        if (rowId != null) {
            db.delete(table(bean.getClass()), "rowid = ?", new String[]{String.valueOf(rowId)});
        }
    }

    public synchronized void deleteAll(Class<?> type) {
        db.delete(table(type), null, null);
    }

    private String table(Class<?> type) {
        String name = type.getSimpleName();
        // Only the first call for a class builds the column list; if the table already exists,
        // CREATE TABLE IF NOT EXISTS leaves its columns as they are.
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder();
            for (Field field : fields(type)) {
                Class<?> t = field.getType();
                String column = t == int.class || t == Integer.class || t == long.class || t == Long.class
                        || t == boolean.class || t == Boolean.class ? "INTEGER"
                        : t == float.class || t == Float.class || t == double.class || t == Double.class ? "REAL" : "TEXT";
                // Names are quoted, so a class Note with int id and String text gives "id"
                // INTEGER, "text" TEXT.
                sql.append(sql.length() == 0 ? "" : ", ").append('"').append(field.getName()).append("\" ").append(column);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + name + "\" (" + sql + ")");
        }
        return "\"" + name + "\"";
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static, transient and synthetic fields, such as an inner class's reference to
                // its outer instance, get no column.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(bean.getClass())) {
                Object value = field.get(bean);
                String key = field.getName();
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof Boolean) {
                    values.put(key, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    // Floats are widened to double; read() narrows them back with getFloat.
                    values.put(key, ((Number) value).doubleValue());
                } else if (value instanceof Integer || value instanceof Long) {
                    values.put(key, ((Number) value).longValue());
                } else {
                    // Any other type, such as a list, is stored as its JSON text.
                    values.put(key, value instanceof String ? (String) value : JSON.toJSONString(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private <T> T read(Class<T> type, Cursor cursor) throws ReflectiveOperationException {
        // Needs a no-argument constructor of any visibility; a column absent from the table or
        // NULL in the row leaves the field as that constructor set it.
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        T bean = constructor.newInstance();
        for (Field field : fields(type)) {
            int i = cursor.getColumnIndex(field.getName());
            if (i < 0 || cursor.isNull(i)) {
                continue;
            }
            Class<?> t = field.getType();
            if (t == String.class) {
                field.set(bean, cursor.getString(i));
            } else if (t == int.class || t == Integer.class) {
                field.set(bean, cursor.getInt(i));
            } else if (t == long.class || t == Long.class) {
                field.set(bean, cursor.getLong(i));
            } else if (t == boolean.class || t == Boolean.class) {
                // Booleans were stored as 1 or 0, so any non-zero value reads as true.
                field.set(bean, cursor.getInt(i) != 0);
            } else if (t == float.class || t == Float.class) {
                field.set(bean, cursor.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                field.set(bean, cursor.getDouble(i));
            } else {
                // The field's generic type lets JSON text such as a List<Tag> come back with Tag
                // elements.
                field.set(bean, JSON.parseObject(cursor.getString(i), field.getGenericType()));
            }
        }
        // Records the row so that save, update and delete on this returned object act on it.
        rowIds.put(bean, cursor.getLong(cursor.getColumnIndex("_rowid")));
        return bean;
    }
}
