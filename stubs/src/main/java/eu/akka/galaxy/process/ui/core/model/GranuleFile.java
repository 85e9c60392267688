/*
 * Stand-in for the process UI core model library, which cannot be had: only the members that the
 * process service calls, written from its callers, with the XML shape that its XPath expressions select.
 */
package eu.akka.galaxy.process.ui.core.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A resource file of a granule: its folder relative to the project and its name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GranuleFile {

    private String path;

    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
