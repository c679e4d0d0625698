/*
 * Stand-in for the platform's table column definition.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.tcdng.unify.core.constant.HAlignType;

public class TableColumnDef {

    public enum Align {
        LEFT,
        CENTER,
        RIGHT;

        public static Align fromHAlignType(HAlignType type) {
            return HAlignType.RIGHT.equals(type) ? RIGHT : (HAlignType.CENTER.equals(type) ? CENTER : LEFT);
        }
    }

    private final Align align;

    private final String fieldName;

    private final String label;

    private final String renderer;

    private final int widthRatio;

    private final boolean sortable;

    public TableColumnDef(Align align, String fieldName, String label, String renderer, int widthRatio,
            boolean sortable) {
        this.align = align;
        this.fieldName = fieldName;
        this.label = label;
        this.renderer = renderer;
        this.widthRatio = widthRatio;
        this.sortable = sortable;
    }

    public Align getAlign() {
        return align;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getLabel() {
        return label;
    }

    public String getRenderer() {
        return renderer;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public boolean isSortable() {
        return sortable;
    }
}
