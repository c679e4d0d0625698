/*
 * Stand-in for the hub's run of case workflows. Every few seconds it takes up the program's
 * submitted and recovering cases: a case without its record goes into error; a case whose
 * workflow has a step with user actions gets a task at that step, awaiting a decision; any other
 * case completes. A task whose decisions are all made completes, and so does its case. Like the
 * real hub, it writes to the program's workflow tables, named here. A completed report case gets
 * its report, a plain one-page PDF of the report request, as its "generated" attachment; a
 * completed data-import case gets, in its request's import response, the count of data rows that
 * the hub read from its import file.
 */
package com.solvovel.stubs.hub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.shared.business.FileUploadItemsHandler;
import com.solvovel.enterprise.b2c.shared.constants.DataImportRequestConstants;
import com.solvovel.enterprise.b2c.shared.constants.EntityFacadeType;
import com.solvovel.enterprise.b2c.shared.constants.ReportRequestConstants;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItem;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.ValueStoreUtils;

@Transactional
@Component("b2c-hubworkflowrunner")
public class HubWorkflowRunner extends AbstractBusinessService {

    private static final String WORKFLOW_ENTITIES = "com.solvovel.convergence.b2c.shared.entities.workflow.";

    private static final String WORKFLOW_MODULE_SERVICE = "convergence-workflowmoduleservice";

    @Configurable
    private HubRecordService hubRecordService;

    @Periodic(PeriodicType.FAST)
    public void run(TaskMonitor taskMonitor) throws UnifyException {
        if (!isWorkflowPresent()) {
            return;
        }

        final Date now = getNow();
        for (Entity _case : db().listAll(query("Case").addAmongst("status", codes("Case", "status", "SUB", "AWR")))) {
            ValueStore caseStore = ValueStoreUtils.getValueStore(_case);
            if (caseStore.retrieve("workRecId") == null) {
                caseStore.store("status", "ERR");
            } else {
                caseStore.store("status", "INP");
                if (caseStore.retrieve("startedOn") == null) {
                    caseStore.store("startedOn", now);
                }

                Long stepId = getUserActionStepId((Long) caseStore.retrieve("caseWorkflowId"));
                if (stepId != null) {
                    Entity task = newEntity("CaseTask");
                    ValueStore taskStore = ValueStoreUtils.getValueStore(task);
                    taskStore.store("caseId", _case.getId());
                    taskStore.store("caseWorkflowStepId", stepId);
                    taskStore.store("status", "UNR");
                    taskStore.store("stepOn", now);
                    taskStore.store("nextCheckDueOn", now);
                    Entity decision = newEntity("CaseTaskDecision");
                    ValueStoreUtils.getValueStore(decision).store("caseTaskId", db().create(task));
                    db().create(decision);
                } else {
                    complete(caseStore, now);
                }
            }

            db().updateByIdVersion(_case);
        }

        for (Entity task : db().listAll(query("CaseTask").addEquals("status", codes("CaseTask", "status", "UNR").get(0)))) {
            if (db().countAll(query("CaseTaskDecision").addEquals("caseTaskId", task.getId())
                    .addIsNull("decision")) == 0) {
                ValueStoreUtils.getValueStore(task).store("status", "RET");
                db().updateByIdVersion(task);
                Entity _case = db().list(entityClass("Case"),
                        ValueStoreUtils.getValueStore(task).retrieve("caseId"));
                complete(ValueStoreUtils.getValueStore(_case), now);
                db().updateByIdVersion(_case);
            }
        }
    }

    private static boolean isWorkflowPresent() {
        try {
            Class.forName(WORKFLOW_ENTITIES + "Case");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private Long getUserActionStepId(Long caseWorkflowId) throws UnifyException {
        List<Long> stepIds = db().valueList(Long.class, "id",
                query("CaseWorkflowStep").addEquals("caseWorkflowId", caseWorkflowId).addOrder("id"));
        for (Long stepId : stepIds) {
            if (db().countAll(query("CaseWorkflowAction").addEquals("caseWorkflowStepId", stepId)) > 0) {
                return stepId;
            }
        }

        return null;
    }

    private void complete(ValueStore caseStore, Date now) throws UnifyException {
        caseStore.store("status", "CMP");
        caseStore.store("completedOn", now);
        final String entity = caseStore.retrieve(String.class, "entity");
        if (EntityFacadeType.REPORT.supports(entity)) {
            generateReport(caseStore, now);
        } else if (EntityFacadeType.DATA_IMPORT.supports(entity)) {
            answerDataImport(caseStore);
        }
    }

    private void generateReport(ValueStore caseStore, Date now) throws UnifyException {
        ValueStore request = hubRecordService.findRecord(caseStore.retrieve(String.class, "serviceId"),
                ReportRequestConstants.REPORT_REQUEST_ENTITYDEF.getName(), caseStore.retrieve(Long.class, "workRecId"));
        final String reportName = request.retrieve(String.class, "reportName");
        List<String> lines = new ArrayList<String>();
        lines.add(request.retrieve(String.class, "title"));
        lines.add("Report: " + reportName);
        lines.add("Parameters:");
        final String parameters = request.retrieve(String.class, "parameters");
        if (parameters != null) {
            lines.addAll(Arrays.asList(parameters.split("#;\n")));
        }

        getAttachments(caseStore).upload("generated", new UploadedFile(reportName + ".pdf", now, now, toPdf(lines)));
    }

    private void answerDataImport(ValueStore caseStore) throws UnifyException {
        final String serviceId = caseStore.retrieve(String.class, "serviceId");
        final String entityName = DataImportRequestConstants.DATAIMPORT_REQUEST_ENTITYDEF.getName();
        final Long workRecId = caseStore.retrieve(Long.class, "workRecId");
        ValueStore request = hubRecordService.findRecord(serviceId, entityName, workRecId);
        FileUploadItems attachments = getAttachments(caseStore);
        String answer = "The hub found no import file to read.";
        for (FileUploadItem item : attachments.getItems()) {
            if ("importfile".equals(item.getItemName()) && item.isPresent()) {
                UploadedFile file = attachments.download("importfile");
                int rows = 0;
                for (String line : new String(file.getData(), StandardCharsets.UTF_8).split("\r?\n")) {
                    if (!line.trim().isEmpty()) {
                        rows++;
                    }
                }

                if (rows > 0 && Boolean.TRUE.equals(DataUtils.convert(Boolean.class, request.retrieve("header")))) {
                    rows--;
                }

                answer = "The hub read " + rows + " data rows from " + file.getFilename() + ".";
            }
        }

        request.store("importError", answer);
        @SuppressWarnings("unchecked")
        Map<String, Object> values = (Map<String, Object>) request.getValueObject();
        hubRecordService.updateRecord(serviceId, entityName, workRecId, values);
    }

    private FileUploadItems getAttachments(ValueStore caseStore) throws UnifyException {
        return new FileUploadItems((FileUploadItemsHandler) getComponent(WORKFLOW_MODULE_SERVICE),
                caseStore.retrieve(Long.class, "id")).listDetails();
    }

    /**
     * A one-page PDF that shows the given lines, in Helvetica.
     */
    private static byte[] toPdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 760 Td");
        for (String line : lines) {
            text.append(" (").append(String.valueOf(line).replaceAll("[^\\x20-\\x7e]", "?")
                    .replaceAll("[\\\\()]", "\\\\$0")).append(") '");
        }

        text.append(" ET");
        final String[] objects = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >>"
                        + " /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream" };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }

        final int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xrefOffset)
                .append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Entity> entityClass(String name) throws UnifyException {
        return (Class<? extends Entity>) ReflectUtils.classForName(WORKFLOW_ENTITIES + name);
    }

    private Entity newEntity(String name) throws UnifyException {
        return ReflectUtils.newInstance(entityClass(name));
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Query<Entity> query(String name) throws UnifyException {
        return Query.of((Class) entityClass(name));
    }

    private List<Object> codes(String entityName, String fieldName, Object... codes) throws UnifyException {
        Class<?> type = ReflectUtils.getGetterInfo(entityClass(entityName), fieldName).getType();
        List<Object> list = new ArrayList<Object>();
        for (Object code : codes) {
            list.add(DataUtils.convert(type, code));
        }

        return list;
    }
}
