/*
 * Checks which mobile list template an entity id resolves to, based on the
 * mob.list.use.new.template row of er_stdconfig in an in-memory H2 database. Each test points the
 * query URL property at that database and later drops every object, so each test starts without
 * the table.
 */
package kd.fi.er.common.enums;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import kd.bos.servicehelper.QueryServiceHelper;

public class BillMobListTemplateEnumTest {
    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so rows stored
     * here reach the query's own connection; NON_KEYWORDS allows key and value as column names.
     */
    private static final String URL = "jdbc:h2:mem:er;DB_CLOSE_DELAY=-1;NON_KEYWORDS=KEY,VALUE";

    @Before
    public void pointAtDatabase() {
        System.setProperty(QueryServiceHelper.JDBC_URL_PROPERTY, URL);
    }

    @After
    public void dropDatabase() throws SQLException {
        try (Connection connection = DriverManager.getConnection(URL)) {
            // The database outlives each connection, so without this the table from one test would
            // carry into the next.
            connection.createStatement().execute("DROP ALL OBJECTS");
        }
        System.clearProperty(QueryServiceHelper.JDBC_URL_PROPERTY);
    }

    /**
     * Creates er_stdconfig from the shipped schema and stores the flag row.
     */
    private static void storeFlag(String value) throws SQLException {
        try (Connection connection = DriverManager.getConnection(URL)) {
            connection.createStatement().execute("RUNSCRIPT FROM 'classpath:er_stdconfig.sql'");
            try (PreparedStatement insert = connection.prepareStatement("INSERT INTO er_stdconfig (key, value) VALUES (?, ?)")) {
                insert.setString(1, "mob.list.use.new.template");
                insert.setString(2, value);
                insert.executeUpdate();
            }
        }
    }

    @Test
    public void failedQueryKeepsNewTemplate() {
        // No table exists in this test, so the query fails, and the new template is still
        // expected.
        assertEquals("bos_moblist", BillMobListTemplateEnum.getMobListTemplateEntityId("er_tripreqbill"));
    }

    @Test
    public void falseFlagGivesOldTemplates() throws SQLException {
        storeFlag("false");
        assertEquals("er_tripreqlisttemplate", BillMobListTemplateEnum.getMobListTemplateEntityId("er_tripreqbill"));
        assertEquals("er_reimbursebill_moblist", BillMobListTemplateEnum.DAILYREIMBURSEBILL.getMobListTemplate());
        assertEquals("er_payertemplate", BillMobListTemplateEnum.getMobListTemplateEntityId("er_payeer"));
        assertEquals("", BillMobListTemplateEnum.getMobListTemplateEntityId("er_unknownbill"));
    }

    @Test
    public void otherFlagValueKeepsNewTemplate() throws SQLException {
        // The expected match is case-sensitive: FALSE does not count as false.
        storeFlag("FALSE");
        assertEquals("bos_moblist", BillMobListTemplateEnum.getMobListTemplateEntityId("er_tripreqbill"));
    }
}
