/*
 * Stand-in for the platform's form definition: titles, paths, sections of fields (each with its
 * input widget) and field validations.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;
import com.solvovel.enterprise.b2c.application.validation.FieldValidator;

public class FormDef {

    public static class Field {

        private final int column;

        private final String fieldName;

        private final String label;

        private final String inputWidget;

        private final String helpText;

        private final boolean required;

        public Field(int column, String fieldName, String label, String inputWidget, String helpText,
                boolean required) {
            this.column = column;
            this.fieldName = fieldName;
            this.label = label;
            this.inputWidget = inputWidget;
            this.helpText = helpText;
            this.required = required;
        }

        public int getColumn() {
            return column;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getLabel() {
            return label;
        }

        public String getInputWidget() {
            return inputWidget;
        }

        public String getHelpText() {
            return helpText;
        }

        public boolean isRequired() {
            return required;
        }
    }

    public static class Section {

        private final FormColumnsType columnsType;

        private final String label;

        private final List<Field> fields = new ArrayList<Field>();

        public Section(FormColumnsType columnsType, String label) {
            this.columnsType = columnsType;
            this.label = label;
        }

        public FormColumnsType getColumnsType() {
            return columnsType;
        }

        public String getLabel() {
            return label;
        }

        public List<Field> getFields() {
            return fields;
        }
    }

    private final boolean bean;

    private final String serviceId;

    private final String entityName;

    private final String formName;

    private final String createTitle;

    private final String viewTitle;

    private final String editTitle;

    private final String deleteTitle;

    private final String searchPath;

    private final String editPath;

    private final boolean remoteValidation;

    private final long versionNo;

    private final List<Section> sections;

    private final Map<String, FieldValidator> validations;

    private FormDef(Builder builder) {
        this.bean = builder.bean;
        this.serviceId = builder.serviceId;
        this.entityName = builder.entityName;
        this.formName = builder.formName;
        this.createTitle = builder.createTitle;
        this.viewTitle = builder.viewTitle;
        this.editTitle = builder.editTitle;
        this.deleteTitle = builder.deleteTitle;
        this.searchPath = builder.searchPath;
        this.editPath = builder.editPath;
        this.remoteValidation = builder.remoteValidation;
        this.versionNo = builder.versionNo;
        this.sections = Collections.unmodifiableList(new ArrayList<Section>(builder.sections));
        this.validations = Collections.unmodifiableMap(new LinkedHashMap<String, FieldValidator>(builder.validations));
    }

    public boolean isBean() {
        return bean;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getFormName() {
        return formName;
    }

    public String getCreateTitle() {
        return createTitle;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public boolean isRemoteValidation() {
        return remoteValidation;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public List<Section> getSections() {
        return sections;
    }

    public List<Field> getFields() {
        List<Field> list = new ArrayList<Field>();
        for (Section section : sections) {
            list.addAll(section.getFields());
        }

        return list;
    }

    public Map<String, FieldValidator> getValidations() {
        return validations;
    }

    public static Builder newBuilder() {
        return new Builder(false);
    }

    /**
     * Starts a form over a plain bean, not an entity record.
     */
    public static Builder newBuilder(boolean bean) {
        return new Builder(bean);
    }

    public static class Builder {

        private final boolean bean;

        private String serviceId;

        private String entityName;

        private String formName;

        private String createTitle;

        private String viewTitle;

        private String editTitle;

        private String deleteTitle;

        private String searchPath;

        private String editPath;

        private boolean remoteValidation;

        private long versionNo;

        private final List<Section> sections = new ArrayList<Section>();

        private final Map<String, FieldValidator> validations = new LinkedHashMap<String, FieldValidator>();

        private Builder(boolean bean) {
            this.bean = bean;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public Builder formName(String formName) {
            this.formName = formName;
            return this;
        }

        public Builder createTitle(String createTitle) {
            this.createTitle = createTitle;
            return this;
        }

        public Builder viewTitle(String viewTitle) {
            this.viewTitle = viewTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            this.editTitle = editTitle;
            return this;
        }

        public Builder deleteTitle(String deleteTitle) {
            this.deleteTitle = deleteTitle;
            return this;
        }

        public Builder searchPath(String searchPath) {
            this.searchPath = searchPath;
            return this;
        }

        public Builder editPath(String editPath) {
            this.editPath = editPath;
            return this;
        }

        public Builder remoteValidation(boolean remoteValidation) {
            this.remoteValidation = remoteValidation;
            return this;
        }

        public Builder versionNo(long versionNo) {
            this.versionNo = versionNo;
            return this;
        }

        public Builder newSection() {
            return newSection(FormColumnsType.TYPE_1, null);
        }

        public Builder newSection(FormColumnsType columnsType) {
            return newSection(columnsType, null);
        }

        public Builder newSection(FormColumnsType columnsType, String label) {
            sections.add(new Section(columnsType, label));
            return this;
        }

        public Builder addFormField(int column, String fieldName, String label, String inputWidget) {
            return addFormField(column, fieldName, label, inputWidget, null, true);
        }

        public Builder addFormField(int column, String fieldName, String label, String inputWidget,
                boolean required) {
            return addFormField(column, fieldName, label, inputWidget, null, required);
        }

        public Builder addFormField(int column, String fieldName, String label, String inputWidget, String helpText) {
            return addFormField(column, fieldName, label, inputWidget, helpText, true);
        }

        public Builder addFormField(int column, String fieldName, String label, String inputWidget, String helpText,
                boolean required) {
            sections.get(sections.size() - 1).getFields()
                    .add(new Field(column, fieldName, label, inputWidget, helpText, required));
            return this;
        }

        public Builder addValidation(String fieldName, FieldValidator validator) {
            validations.put(fieldName, validator);
            return this;
        }

        public FormDef build() {
            return new FormDef(this);
        }
    }
}
