/*
 * Stand-in for the platform's search page definition: titles, page actions and the table.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.tcdng.unify.core.constant.OrderType;

public class SearchPageDef {

    private final String title;

    private final String subTitle;

    private final String createCaption;

    private final String createPath;

    private final String uploadCaption;

    private final String uploadPath;

    private final boolean viewOnly;

    private final boolean viewViaLink;

    private final boolean showSerialNo;

    private final TableDef tableDef;

    private SearchPageDef(Builder builder, TableDef tableDef) {
        this.title = builder.title;
        this.subTitle = builder.subTitle;
        this.createCaption = builder.createCaption;
        this.createPath = builder.createPath;
        this.uploadCaption = builder.uploadCaption;
        this.uploadPath = builder.uploadPath;
        this.viewOnly = builder.viewOnly;
        this.viewViaLink = builder.viewViaLink;
        this.showSerialNo = builder.showSerialNo;
        this.tableDef = tableDef;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCreateCaption() {
        return createCaption;
    }

    public String getCreatePath() {
        return createPath;
    }

    public String getUploadCaption() {
        return uploadCaption;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public boolean isViewOnly() {
        return viewOnly;
    }

    public boolean isViewViaLink() {
        return viewViaLink;
    }

    public boolean isShowSerialNo() {
        return showSerialNo;
    }

    /**
     * Returns the table of this page: the one given to the builder, else the one that its table,
     * view, edit and delete methods built.
     */
    public TableDef getTableDef() {
        return tableDef;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public static Builder newBuilder(TableDef tableDef) {
        return new Builder(tableDef);
    }

    public static class Builder {

        private final TableDef tableDef;

        private final TableDef.Builder tb = TableDef.newBuilder();

        private String title;

        private String subTitle;

        private String createCaption;

        private String createPath;

        private String uploadCaption;

        private String uploadPath;

        private boolean viewOnly;

        private boolean viewViaLink;

        private boolean showSerialNo;

        private Builder(TableDef tableDef) {
            this.tableDef = tableDef;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder createAction(String caption, String path) {
            this.createCaption = caption;
            this.createPath = path;
            return this;
        }

        public Builder uploadAction(String caption, String path) {
            this.uploadCaption = caption;
            this.uploadPath = path;
            return this;
        }

        public Builder viewAction(String caption, String path) {
            tb.addAction(PathActionType.OPEN, caption, path);
            return this;
        }

        public Builder editAction(String caption, String path) {
            tb.addAction(PathActionType.OPEN, caption, path);
            return this;
        }

        public Builder deleteAction(String caption, String path) {
            tb.addAction(PathActionType.OPEN, caption, path);
            return this;
        }

        public Builder viewOnly(boolean viewOnly) {
            this.viewOnly = viewOnly;
            return this;
        }

        public Builder viewViaLink(boolean viewViaLink) {
            this.viewViaLink = viewViaLink;
            return this;
        }

        public Builder showSerialNo(boolean showSerialNo) {
            this.showSerialNo = showSerialNo;
            return this;
        }

        public Builder addTableSearchField(String fieldName, String label) {
            tb.addSearchField(fieldName, label);
            return this;
        }

        public Builder addTableColumn(String fieldName, String label, String renderer, int widthRatio,
                boolean sortable) {
            tb.addColumn(fieldName, label, renderer, widthRatio, sortable);
            return this;
        }

        public Builder addTableColumn(TableColumnDef.Align align, String fieldName, String label, String renderer,
                int widthRatio, boolean sortable) {
            tb.addColumn(align, fieldName, label, renderer, widthRatio, sortable);
            return this;
        }

        public Builder addTableAction(String caption, String path) {
            tb.addAction(PathActionType.OPEN, caption, path);
            return this;
        }

        public Builder addTableAction(PathActionType type, String caption, String path) {
            tb.addAction(type, caption, path);
            return this;
        }

        public Builder addTableOrder(OrderType type, String fieldName) {
            tb.addOrder(type, fieldName);
            return this;
        }

        public SearchPageDef build() {
            return new SearchPageDef(this, tableDef != null ? tableDef : tb.build());
        }
    }
}
