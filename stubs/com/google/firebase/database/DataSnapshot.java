// Stand-in for the Firebase Realtime Database (not served by Maven Central): a small working
// replacement that reads the database's REST shape, <base>/<path>.json, where <base> is the system
// property firebase.database.url (default http://127.0.0.1:9000).
// A snapshot of one node's parsed JSON. Children come in the database's key order: integer-like
// keys numerically, then the other keys as strings.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public long getChildrenCount() {
        return childKeys().size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String childKey : childKeys()) {
            children.add(new DataSnapshot(childKey, child(childKey)));
        }
        return children;
    }

    /**
     * A JSON object fills a new instance's fields of the same names; a plain value is returned as
     * it is.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            // A plain value is only cast, so a JSON integer, which org.json parses as an Integer,
            // throws ClassCastException when asked for as Long, whereas Firebase converts between
            // number types.
            return valueType.cast(value);
        }
        try {
            T instance = valueType.getDeclaredConstructor().newInstance();
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Field field = findField(valueType, name);
                if (field != null) {
                    field.setAccessible(true);
                    Object fieldValue = object.get(name);
                    // Only String, int and long fields are converted; any other field gets the
                    // object as org.json parsed it, whereas Firebase converts nested objects and
                    // lists to the field's type.
                    field.set(instance, field.getType() == String.class ? String.valueOf(fieldValue)
                            : field.getType() == int.class ? ((Number) fieldValue).intValue()
                            : field.getType() == long.class ? ((Number) fieldValue).longValue() : fieldValue);
                }
            }
            return instance;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("Cannot convert " + key + " to " + valueType.getName(), e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private List<String> childKeys() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            ((JSONObject) value).keys().forEachRemaining(keys::add);
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (!((JSONArray) value).isNull(i)) {
                    keys.add(String.valueOf(i));
                }
            }
        }
        keys.sort(DataSnapshot::compareKeys);
        return keys;
    }

    private Object child(String childKey) {
        return value instanceof JSONObject ? ((JSONObject) value).opt(childKey)
                : ((JSONArray) value).opt(Integer.parseInt(childKey));
    }

    private static int compareKeys(String a, String b) {
        // Any key of up to ten digits, with an optional minus sign, sorts as an integer here,
        // including keys past the 32-bit range, which Firebase orders as strings.
        boolean aIsInt = a.matches("-?\\d{1,10}");
        boolean bIsInt = b.matches("-?\\d{1,10}");
        if (aIsInt && bIsInt) {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        }
        return aIsInt ? -1 : bIsInt ? 1 : a.compareTo(b);
    }
}
