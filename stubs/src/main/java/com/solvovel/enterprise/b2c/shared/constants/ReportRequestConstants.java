/*
 * Stand-in for the platform's report request constants: the backend entity that a report facade
 * stands for.
 */
package com.solvovel.enterprise.b2c.shared.constants;

import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.tcdng.unify.core.constant.DataType;

public interface ReportRequestConstants {

    EntityDef REPORT_REQUEST_ENTITYDEF = EntityDef.newBuilder().name("backofficereport.reportRequest")
            .description("Report Request").addField("reportName", "Report Name", DataType.STRING, "!ui-text", false, false)
            .addField("parameters", "Parameters", DataType.STRING, "!ui-textarea", false, true)
            .addField("title", "Title", DataType.STRING, "!ui-text", false, true)
            .addField("requestedBy", "Requested By", DataType.STRING, "!ui-text", false, true)
            .addField("requestedOn", "Requested On", DataType.TIMESTAMP, "!ui-datetime", false, true).build();
}
