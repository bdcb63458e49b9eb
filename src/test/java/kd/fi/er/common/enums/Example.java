/*
 * Example, not a test: prints the app key and the mobile list template of each entity id given as
 * an argument. Set -Dkd.bos.jdbc.url to read the template flag from a database's er_stdconfig.
 */
package kd.fi.er.common.enums;

public class Example {
    public static void main(String[] args) {
        for (String entityId : args) {
            System.out.println(entityId + ": app key \"" + BillAppEnum.getAppKeyByEntityId(entityId)
                    + "\", mobile list template \"" + BillMobListTemplateEnum.getMobListTemplateEntityId(entityId) + "\"");
        }
    }
}
