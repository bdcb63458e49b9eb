/*
 * Chooses the mobile list template for each bill entity, switching between a new and an old
 * template according to a flag read from the er_stdconfig table. getMobListTemplate checks that
 * flag on every call through isUseNewTemplate, and getMobListTemplateEntityId searches the
 * constants for an entity id and hands back that template. Constants built with only two arguments
 * use the same template for new and old, so the flag has no effect on them. The static map stores
 * only the new template and ignores the flag.
 */
package kd.fi.er.common.enums;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 单据映射模板
 */
public enum BillMobListTemplateEnum {
    TRIPREQBILL("er_tripreqbill", "bos_moblist", "er_tripreqlisttemplate"),
    TRIPREIMBURSEBILL("er_tripreimbursebill", "bos_moblist", "er_tripreimbilltemplate"),
    DAILYAPPLYBILL("er_dailyapplybill", "bos_moblist", "er_dapplybill_mobtemplate"),
    DAILYLOANBILL("er_dailyloanbill", "bos_moblist", "er_dlbill_mobtemplate"),
    DAILYREIMBURSEBILL("er_dailyreimbursebill", "bos_moblist", "er_reimbursebill_moblist"),
    PUBLICREIMBURSEBILL("er_publicreimbursebill", "bos_moblist", "er_reimbursebill_moblist"),
    REPAYMENTBILL("er_repaymentbill", "bos_moblist", "er_repaybill__mobtemplate"),
    PREPAYBILL("er_prepaybill", "bos_moblist"),
    APPLYPROJECTBILL("er_applyprojectbill", "bos_moblist"),
    WITHHOLDINGBILL("er_withholdingbill", "bos_moblist"),
    EXPENSERECORDBILL("er_expense_recordbill", "bos_moblist"),
    TRIPRECORDBILL("er_trip_recordbill", "bos_moblist"),
    ER_APPLYPAYBILL("er_applypaybill", "bos_moblist"),
    REIMCTLAPPLYBILL("er_reimctlapplybill", "bos_moblist"),
    EXPENSESHAREBILL("er_expensesharebill", "bos_moblist"),
    COSTESTIMATEBILL("er_costestimatebill", "bos_moblist"),
    DAILYVEHICLEBILL("er_dailyvehiclebill", "bos_moblist"),
    CHECKINGPAYBILL("er_checkingpaybill", "bos_moblist"),
    CONTRACTBILL("er_contractbill", "bos_moblist"),
    MEAL_APPLICATION_BILL("er_mealapplication_bill", "bos_moblist"),
    ACCOUNTCHANGEBILL("er_accountchangebill", "bos_moblist"),
    TRIPREIMBURSE_CARDGRID("er_tripreimburse_cardgrid", "bos_moblist"),
    STAKEHOLDERCHANGEBILL("er_stakeholderchangebill", "bos_moblist"),
    TRIPREQBILLINTER("er_tripreqbill_inter", "bos_moblist"),
    PAYEE("er_payeer", "er_payertemplate"),
    ENTRUSTREIMBURSE("er_entrustreimburse", "er_basetemplate");


    /**
     * Stores the mobListTemplate field directly, so it always holds the new template whatever the
     * configuration says.
     */
    protected final static Map<String, String> entityIdToBillMobListMap = new HashMap<>();
    static {
        for (BillMobListTemplateEnum billMobListTemplateEnum : BillMobListTemplateEnum.values()) {
            entityIdToBillMobListMap.put(billMobListTemplateEnum.getEntityId(), billMobListTemplateEnum.mobListTemplate);
        }
    }

    private String entityId;

    /**
     * 新单据列表模板
     */
    private String mobListTemplate;

    /**
     * 旧单据列表模板
     */
    private String oldMobListTemplate;

    /**
     * The old template is set equal to the new one, so the result for these entries does not
     * depend on the configuration flag.
     */
    BillMobListTemplateEnum(String entityId, String mobListTemplate) {
        this.entityId = entityId;
        this.mobListTemplate = mobListTemplate;
        this.oldMobListTemplate = mobListTemplate;
    }

    /**
     * For example, TRIPREQBILL returns "bos_moblist" while the flag is on and
     * "er_tripreqlisttemplate" when the configuration value is "false".
     */
    BillMobListTemplateEnum(String entityId, String mobListTemplate, String oldMobListTemplate) {
        this.entityId = entityId;
        this.mobListTemplate = mobListTemplate;
        this.oldMobListTemplate = oldMobListTemplate;
    }

    /**
     * 仅当配置项明确为 "false" 时使用旧模板，查询失败时默认使用新模板
     */
    private static boolean isUseNewTemplate() {
        try {
            // Reads only the "value" field of the row whose key is mob.list.use.new.template. This
            // query runs on every call, with no caching.
            DynamicObject config = QueryServiceHelper.queryOne("er_stdconfig", "value", new QFilter[]{new QFilter("key", "=", "mob.list.use.new.template")});
            // A missing row, a null value, or any text other than exactly "false" (such as
            // "FALSE") keeps the new template.
            if (config == null || !"false".equals(config.getString("value"))) {
                return true;
            }
        }catch (Exception exception) {
            // Any failure while querying falls back to the new template instead of passing the
            // exception up to the caller.
            return true;
        }

        return false;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getMobListTemplate() {
        // Queries the configuration on every call, so a change to the setting takes effect without
        // reloading the class.
        if (!isUseNewTemplate()) {
            return oldMobListTemplate;
        }

        return mobListTemplate;
    }

    public void setMobListTemplate(String mobListTemplate) {
        this.mobListTemplate = mobListTemplate;
    }

    /**
     * 根据实体标识取移动端单据列表模板
     */
    public static String getMobListTemplateEntityId(String entityId) {
        // Linear scan in declaration order, and the first matching entityId wins. A null argument
        // never matches because equals is called on the constant's id.
        for (BillMobListTemplateEnum e : BillMobListTemplateEnum.values()) {
            if (e.getEntityId().equals(entityId)) {
                return e.getMobListTemplate();
            }
        }
        // Returned for unknown or null ids, and the configuration is not queried in that case.
        return "";
    }


}
