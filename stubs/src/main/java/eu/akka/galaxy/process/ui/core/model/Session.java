/*
 * Stand-in for the process UI core model library, which cannot be had: only the members that the
 * process service calls, written from its callers, with the XML shape that its XPath expressions select.
 */
package eu.akka.galaxy.process.ui.core.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The session of a project, written as the root element session.
 */
@XmlRootElement(name = "session")
@XmlAccessorType(XmlAccessType.FIELD)
public class Session {

    private Long projectUID;

    private String projectName;

    @XmlElementWrapper(name = "granules")
    @XmlElement(name = "granule")
    private List<Granule> granules;

    public Long getProjectUID() {
        return projectUID;
    }

    public void setProjectUID(Long projectUID) {
        this.projectUID = projectUID;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<Granule> getGranules() {
        return granules;
    }

    public void setGranules(List<Granule> granules) {
        this.granules = granules;
    }
}
