/*
 * Stand-in for the platform's form action: a named button of a form.
 */
package com.solvovel.enterprise.b2c.shared.data;

public class FormActionDef {

    private final String name;

    private final String label;

    private final String symbol;

    private final String styleClass;

    private final boolean confirm;

    public FormActionDef(String name, String label, String symbol, String styleClass, boolean confirm) {
        this.name = name;
        this.label = label;
        this.symbol = symbol;
        this.styleClass = styleClass;
        this.confirm = confirm;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public boolean isConfirm() {
        return confirm;
    }
}
