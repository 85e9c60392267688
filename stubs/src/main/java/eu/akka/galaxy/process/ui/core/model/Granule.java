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

/**
 * A named group of resource files with a version and the lock of one user.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Granule {

    private String name;

    private Long version;

    private String lock;

    @XmlElementWrapper(name = "files")
    @XmlElement(name = "file")
    private List<GranuleFile> files;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public List<GranuleFile> getFiles() {
        return files;
    }

    public void setFiles(List<GranuleFile> files) {
        this.files = files;
    }
}
