/*
 * Stand-in for the host platform's DynamicObject, which no registry serves: one row read by
 * QueryServiceHelper, its fields by name.
 */
package kd.bos.dataentity.entity;

import java.util.Map;

public class DynamicObject {
    private final Map<String, Object> values;

    public DynamicObject(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * The field as text, or null when it holds null.
     */
    public String getString(String name) {
        Object value = values.get(name);
        return value == null ? null : value.toString();
    }
}
