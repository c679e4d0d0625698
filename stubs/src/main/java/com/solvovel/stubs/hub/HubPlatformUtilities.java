/*
 * Stand-in for the hub behind PlatformUtilities: a small replacement inside the program that
 * answers each request itself and keeps stored files, byte for byte, in the working folder.
 */
package com.solvovel.stubs.hub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.UUID;

import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateReq;
import com.solvovel.enterprise.data.common.dashboard.GetDashboardSlateResp;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.solvovel.enterprise.data.convergence.workflow.ExternalGetWorkItemErrorReq;
import com.solvovel.enterprise.data.convergence.workflow.ExternalGetWorkItemErrorResp;
import com.solvovel.enterprise.data.mnemo.storage.FileDeletionReq;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.util.html.HtmlUtils;

@Component("b2c-platformutilities")
public class HubPlatformUtilities extends AbstractUnifyComponent implements PlatformUtilities {

    @Override
    public <T> T sendSynchronousMessageToHub(Class<T> respClass, Object req) throws UnifyException {
        if (req instanceof GetDashboardSlateReq) {
            return respClass.cast(getDashboardSlate((GetDashboardSlateReq) req));
        }

        if (req instanceof ExternalGetWorkItemErrorReq) {
            ExternalGetWorkItemErrorReq errorReq = (ExternalGetWorkItemErrorReq) req;
            return respClass.cast(new ExternalGetWorkItemErrorResp(errorReq.getWorkRecId() == null
                    ? "The hub found no record to run for workflow " + errorReq.getWorkflowName() + " of service "
                            + errorReq.getServiceId() + "."
                    : "Work item " + errorReq.getWorkRecId() + " of workflow " + errorReq.getWorkflowName()
                            + " of service " + errorReq.getServiceId() + " stopped at the hub.",
                    new Date()));
        }

        throwOperationErrorException(new IllegalArgumentException("The hub has no answer to " + req.getClass()));
        return null;
    }

    @Override
    public void sendAsynchronousMessageToHub(Object req) throws UnifyException {
        if (req instanceof FileDeletionReq) {
            getFile(((FileDeletionReq) req).getFileId(), "").delete();
            getFile(((FileDeletionReq) req).getFileId(), ".name").delete();
            return;
        }

        throwOperationErrorException(new IllegalArgumentException("The hub takes no " + req.getClass()));
    }

    @Override
    public String createFileSignature(VolumeType volumeType) throws UnifyException {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public FileUploadResp sendUploadToHub(String fileId, UploadedFile uploadedFile) throws UnifyException {
        try {
            Files.createDirectories(getFile(fileId, "").getParentFile().toPath());
            Files.write(getFile(fileId, "").toPath(), uploadedFile.getData());
            Files.write(getFile(fileId, ".name").toPath(), uploadedFile.getFilename().getBytes(StandardCharsets.UTF_8));
            return new FileUploadResp(true, null);
        } catch (IOException e) {
            logError(e);
            return new FileUploadResp(false, e.getMessage());
        }
    }

    @Override
    public UploadedFile receiveUploadedFileFromHub(String fileId) throws UnifyException {
        try {
            File file = getFile(fileId, "");
            Date date = new Date(file.lastModified());
            return new UploadedFile(
                    new String(Files.readAllBytes(getFile(fileId, ".name").toPath()), StandardCharsets.UTF_8), date,
                    date, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throwOperationErrorException(e);
        }

        return null;
    }

    /**
     * Returns a stored file of the hub's storage, in the working folder.
     */
    private File getFile(String fileId, String suffix) throws UnifyException {
        return new File(getWorkingPath(), "hub/files/" + fileId + suffix);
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
