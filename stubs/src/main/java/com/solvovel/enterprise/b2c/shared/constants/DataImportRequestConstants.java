/*
 * Stand-in for the platform's data import request constants: the backend entity that a data
 * import facade stands for.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.tcdng.unify.core.constant.DataType;

public interface DataImportRequestConstants {

    EntityDef DATAIMPORT_REQUEST_ENTITYDEF = EntityDef.newBuilder().name("backofficedataimport.dataImportRequest")
            .description("Data Import Request")
            .addField("appletName", "Applet Name", DataType.STRING, "!ui-text", false, false)
            .addField("description", "Description", DataType.STRING, "!ui-text", false, true)
            .addField("header", "With Header?", DataType.BOOLEAN, "!ui-checkbox", false, true)
            .addField("importError", "Import Response", DataType.STRING, "!ui-textarea", false, true)
            .addField("requestedBy", "Requested By", DataType.STRING, "!ui-text", false, true)
            .addField("requestedOn", "Requested On", DataType.TIMESTAMP, "!ui-datetime", false, true).build();
}
