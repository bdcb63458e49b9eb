/*
 * Maps each bill entity id to the key of the application it belongs to, so callers can find a
 * bill's app from its entity id alone. The static map is filled once at class initialisation from
 * the constants and answers getAppKeyByEntityId, which returns an empty string for any id not
 * listed.
 */
package kd.fi.er.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 单据实体与所属应用的映射
 */
public enum BillAppEnum {
    TRIPREQBILL("er_tripreqbill", "tra"),
    TRIPREIMBURSEBILL("er_tripreimbursebill", "tra"),
    DAILYAPPLYBILL("er_dailyapplybill", "exp"),
    DAILYLOANBILL("er_dailyloanbill", "exp"),
    DAILYREIMBURSEBILL("er_dailyreimbursebill", "exp"),
    PUBLICREIMBURSEBILL("er_publicreimbursebill", "cexp"),
    REPAYMENTBILL("er_repaymentbill", "exp"),
    PREPAYBILL("er_prepaybill", "cexp"),
    APPLYPROJECTBILL("er_applyprojectbill", "cexp"),
    WITHHOLDINGBILL("er_withholdingbill", "cexp"),
    EXPENSERECORDBILL("er_expense_recordbill", "exp"),
    TRIPRECORDBILL("er_trip_recordbill", "exp"),
    ER_APPLYPAYBILL("er_applypaybill", "cexp"),
    REIMCTLAPPLYBILL("er_reimctlapplybill", "exp"),
    EXPENSESHAREBILL("er_expensesharebill", "exp"),
    COSTESTIMATEBILL("er_costestimatebill", "cexp"),
    DAILYVEHICLEBILL("er_dailyvehiclebill", "exp"),
    CHECKINGPAYBILL("er_checkingpaybill", "exp"),
    CONTRACTBILL("er_contractbill", "cexp"),
    MEAL_APPLICATION_BILL("er_mealapplication_bill", "exp"),
    ACCOUNTCHANGEBILL("er_accountchangebill", "exp"),
    TRIPREIMBURSE_CARDGRID("er_tripreimburse_cardgrid", "tra"),
    STAKEHOLDERCHANGEBILL("er_stakeholderchangebill", "exp"),
    TRIPREQBILLINTER("er_tripreqbill_inter", "tra"),
    EMPLOYEEAMOUNTQUERY("er_employee_amount_query", "exp"),
    PAYEE("er_payeer", "exp"),
    EMPLOYEEAMOUNTQUERYMB("er_employee_amt_query_mb", "exp"),
    ENTRUSTREIMBURSE("er_entrustreimburse", "exp"),
    USER("bos_user", "base");

    /**
     * Filled by the static block below; it holds a snapshot of each constant's entityId and appKey
     * taken at class initialisation.
     */
    protected final static Map<String, String> entityIdToAppKeyMap = new HashMap<>();
    static {
        // Runs after all constants exist, so values() is complete. If two constants shared an
        // entityId, the later one in declaration order would overwrite the earlier entry.
        for (BillAppEnum billAppEnum : BillAppEnum.values()) {
            entityIdToAppKeyMap.put(billAppEnum.getEntityId(), billAppEnum.getAppKey());
        }
    }

    private String entityId;
    private String appKey;

    BillAppEnum(String entityId, String appKey) {
        this.entityId = entityId;
        this.appKey = appKey;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * Changing entityId here does not update entityIdToAppKeyMap, which still maps the id the
     * constant had at class initialisation.
     */
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Likewise, getAppKeyByEntityId keeps returning the appKey that was captured at class
     * initialisation.
     */
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * 根据实体标识获取所属单据模块
     */
    public static String getAppKeyByEntityId(String entityId) {
        // Unknown ids and null both give "", because no null key is ever put into the map. For
        // example, "er_tripreqbill" gives "tra" and "bos_user" gives "base".
        return entityIdToAppKeyMap.getOrDefault(entityId, "");
    }
}
