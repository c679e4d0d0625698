/*
 * Stand-in: the platform's data service behind its page controllers.
 */
package com.solvovel.stubs.web;

import java.util.List;

import com.solvovel.enterprise.b2c.application.data.DynamicTable;
import com.solvovel.enterprise.b2c.shared.data.FileUploadItems;
import com.solvovel.enterprise.b2c.shared.data.FileUploadResult;
import com.solvovel.enterprise.b2c.shared.data.TableActionMode;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.solvovel.enterprise.data.common.entity.search.Criterion;
import com.solvovel.stubs.hub.HubRecordService;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.CompoundRestriction;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.criterion.ILike;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.StringUtils;

@Transactional
@Component("b2c-pageservice")
public class B2CPageServiceImpl extends AbstractBusinessService implements B2CPageService {

    @Configurable
    private HubRecordService hubRecordService;

    @Configurable
    private B2CTableWriter b2cTableWriter;

    @Override
    public <T extends Entity> List<T> search(Query<T> query) throws UnifyException {
        return db().listAll(query);
    }

    @Override
    public <T extends Entity> T find(Class<T> entityClass, Long id) throws UnifyException {
        return db().find(entityClass, id);
    }

    @Override
    public Long create(Entity entity) throws UnifyException {
        return (Long) db().create(entity);
    }

    @Override
    public void update(Entity entity) throws UnifyException {
        db().updateByIdVersion(entity);
    }

    @Override
    public void delete(Class<? extends Entity> entityClass, Long id) throws UnifyException {
        db().delete(entityClass, id);
    }

    @Override
    public FileUploadResult uploadAttachment(FileUploadItems items, String itemName, UploadedFile file)
            throws UnifyException {
        return items.upload(itemName, file);
    }

    @Override
    public UploadedFile downloadAttachment(FileUploadItems items, String itemName) throws UnifyException {
        return items.download(itemName);
    }

    @Override
    public void deleteAttachment(FileUploadItems items, String itemName) throws UnifyException {
        items.delete(itemName);
    }

    @Override
    public Restriction getSearchFilterRestriction(TableDef tableDef, String searchFilter) {
        if (StringUtils.isBlank(searchFilter) || tableDef.getSearchFields().isEmpty()) {
            return null;
        }

        Or or = new Or();
        for (String fieldName : tableDef.getSearchFields().keySet()) {
            or.add(new ILike(fieldName, searchFilter.trim()));
        }

        return or;
    }

    @Override
    public void updateTable(DynamicTable table) throws UnifyException {
        TableDef tableDef = table.getTableDef();
        And and = new And();
        if (table.getBaseCriteria() != null) {
            Criteria criteria = table.getBaseCriteria();
            CompoundRestriction compound = FilterConditionType.OR.name().equals(criteria.getConditionType())
                    ? new Or()
                    : new And();
            for (Criterion criterion : criteria.getCriteria()) {
                compound.add(FilterConditionType.valueOf(criterion.getConditionType())
                        .createSimpleCriteria(criterion.getFieldName(), criterion.getParamA(), criterion.getParamB()));
            }

            and.add(compound);
        }

        if (table.getAdditionalRestriction() != null) {
            and.add(table.getAdditionalRestriction());
        }

        Restriction filter = getSearchFilterRestriction(tableDef, table.getSearchFilter());
        if (filter != null) {
            and.add(filter);
        }

        List<ValueStore> items = hubRecordService.findRecords(tableDef.getServiceId(), tableDef.getEntityName(),
                and.isEmpty() ? null : and, tableDef.getOrders());
        table.setItems(items, b2cTableWriter.write(tableDef, items, tableDef.getActions(), false,
                TableActionMode.MULTISELECT.equals(tableDef.getActionMode()) ? new boolean[items.size()] : null, null));
    }
}
