/*
 * Stand-in for the host platform's QueryServiceHelper, which no registry serves. It queries a
 * database through JDBC: the entity is the table and each field its column. The connection URL is
 * the system property kd.bos.jdbc.url.
 */
package kd.bos.servicehelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    public static final String JDBC_URL_PROPERTY = "kd.bos.jdbc.url";

    /**
     * The first row of entityName that meets all the filters, holding the comma-separated
     * selectFields, or null when no row does. A failed query (no URL set, no such table) is thrown.
     */
    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        StringBuilder sql = new StringBuilder("SELECT ").append(selectFields).append(" FROM ").append(entityName);
        for (int i = 0; i < filters.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(filters[i].getProperty()).append(' ')
                    .append(filters[i].getCompare()).append(" ?");
        }
        try (Connection connection = DriverManager.getConnection(System.getProperty(JDBC_URL_PROPERTY));
             PreparedStatement statement = connection.prepareStatement(sql.toString())) {
            for (int i = 0; i < filters.length; i++) {
                statement.setObject(i + 1, filters[i].getValue());
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                if (!resultSet.next()) {
                    return null;
                }
                Map<String, Object> values = new HashMap<>();
                for (String field : selectFields.split(",")) {
                    String name = field.trim();
                    values.put(name, resultSet.getObject(name));
                }
                return new DynamicObject(values);
            }
        } catch (SQLException exception) {
            throw new IllegalStateException("Query on " + entityName + " failed", exception);
        }
    }
}
