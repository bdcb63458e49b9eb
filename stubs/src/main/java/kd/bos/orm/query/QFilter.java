/*
 * Stand-in for the host platform's QFilter, which no registry serves: one condition, a property
 * compared with a value. It holds only what the project passes in and what QueryServiceHelper
 * reads back.
 */
package kd.bos.orm.query;

public class QFilter {
    private final String property;
    private final String compare;
    private final Object value;

    public QFilter(String property, String compare, Object value) {
        this.property = property;
        this.compare = compare;
        this.value = value;
    }

    public String getProperty() {
        return property;
    }

    public String getCompare() {
        return compare;
    }

    public Object getValue() {
        return value;
    }
}
