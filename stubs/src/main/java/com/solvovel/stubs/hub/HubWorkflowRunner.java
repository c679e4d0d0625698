/*
 * Stand-in for the hub's run of case workflows. Every few seconds it takes up the program's
 * submitted and recovering cases: a case without its record goes into error; a case whose
 * workflow has a step with user actions gets a task at that step, awaiting a decision; any other
 * case completes. A task whose decisions are all made completes, and so does its case. Like the
 * real hub, it writes to the program's workflow tables, named here.
 */
package com.solvovel.stubs.hub;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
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
                Entity _case = db().find(entityClass("Case"),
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
