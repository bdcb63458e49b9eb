/*
 * Checks the app key each entity id maps to, with an unknown id or null giving an empty string.
 */
package kd.fi.er.common.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BillAppEnumTest {
    @Test
    public void appKeyByEntityId() {
        assertEquals("tra", BillAppEnum.getAppKeyByEntityId("er_tripreqbill"));
        assertEquals("exp", BillAppEnum.getAppKeyByEntityId("er_dailyloanbill"));
        assertEquals("cexp", BillAppEnum.getAppKeyByEntityId("er_prepaybill"));
        assertEquals("base", BillAppEnum.getAppKeyByEntityId("bos_user"));
        assertEquals("", BillAppEnum.getAppKeyByEntityId("er_unknownbill"));
        // A null id must not throw; it yields the same empty key as an unknown id.
        assertEquals("", BillAppEnum.getAppKeyByEntityId(null));
    }
}
