/*
 * Stand-in for the platform's expanded tab: a child form or child table below a record's form.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

public class ExpandedTabDef {

    private final EntityDef entityDef;

    private final String parentFieldName;

    private final String label;

    private final FormDef formDef;

    private final TableDef tableDef;

    public ExpandedTabDef(EntityDef entityDef, String parentFieldName, String label, FormDef formDef) {
        this(entityDef, parentFieldName, label, formDef, null);
    }

    public ExpandedTabDef(EntityDef entityDef, String parentFieldName, String label, TableDef tableDef) {
        this(entityDef, parentFieldName, label, null, tableDef);
    }

    private ExpandedTabDef(EntityDef entityDef, String parentFieldName, String label, FormDef formDef,
            TableDef tableDef) {
        this.entityDef = entityDef;
        this.parentFieldName = parentFieldName;
        this.label = label;
        this.formDef = formDef;
        this.tableDef = tableDef;
    }

    public EntityDef getEntityDef() {
        return entityDef;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public String getLabel() {
        return label;
    }

    public FormDef getFormDef() {
        return formDef;
    }

    public TableDef getTableDef() {
        return tableDef;
    }
}
