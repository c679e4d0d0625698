/*
 * Stand-in for the hub behind PlatformUtilities: a small replacement inside the program that
 * answers each request itself.
 */
package com.solvovel.stubs.hub;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateReq;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateResp;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.util.html.HtmlUtils;

@Component("b2c-platformutilities")
public class HubPlatformUtilities extends AbstractUnifyComponent implements PlatformUtilities {

    @Override
    public <T> T sendSynchronousMessageToHub(Class<T> respClass, Object req) throws UnifyException {
        if (req instanceof GetDashboardSlateReq) {
            return respClass.cast(getDashboardSlate((GetDashboardSlateReq) req));
        }

        throwOperationErrorException(new IllegalArgumentException("The hub has no answer to " + req.getClass()));
        return null;
    }

    /**
     * A dashboard slate: the dashboard of the service, drawn for the selected option.
     */
    private GetDashboardSlateResp getDashboardSlate(GetDashboardSlateReq req) {
        final String option = req.getSelOption() != null ? req.getSelOption() : "all";
        String html = "<div class=\"slate\"><h3>" + HtmlUtils.getStringWithHtmlEscape(req.getDashboard()) + "</h3>"
                + "<p>Service: " + HtmlUtils.getStringWithHtmlEscape(req.getService()) + "</p>"
                + "<p>Option: <span id=\"option\">" + HtmlUtils.getStringWithHtmlEscape(option) + "</span></p>"
                + "<p id=\"drawn\"></p></div>";
        String script = "document.getElementById('drawn').textContent = 'Drawn at ' + new Date().toISOString();";
        return new GetDashboardSlateResp(html, script);
    }

    @Override
    protected void onInitialize() throws UnifyException {

    }

    @Override
    protected void onTerminate() throws UnifyException {

    }
}
