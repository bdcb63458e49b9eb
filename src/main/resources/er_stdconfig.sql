-- er_stdconfig: the module's settings, one value a key. BillMobListTemplateEnum reads the row
-- mob.list.use.new.template. On H2, open the database with NON_KEYWORDS=KEY,VALUE.
CREATE TABLE IF NOT EXISTS er_stdconfig (
    key VARCHAR(255) NOT NULL PRIMARY KEY,
    value VARCHAR(255)
);
