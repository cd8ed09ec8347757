/*
 * Two links for the study area, exposed through getters only: the study report and the help
 * document.
 */
package im.mixbox.magnet.data.model;

public class UserStudyInfo {
    private String study_report_url;
    private String helper_doc_url;

    public String getStudy_report_url() {
        return study_report_url;
    }

    public String getHelper_doc_url() {
        return helper_doc_url;
    }
}
