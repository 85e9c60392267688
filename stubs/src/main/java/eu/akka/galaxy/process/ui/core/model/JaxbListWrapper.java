/*
 * Stand-in for the process UI core model library, which cannot be had: only the members that the
 * process service calls, written from its callers, with the XML shape that its XPath expressions select.
 */
package eu.akka.galaxy.process.ui.core.model;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Wraps a list so that JAXB can write it, each item under its own root element.
 */
@XmlRootElement(name = "list")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso(ProcessDTO.class)
public class JaxbListWrapper<T> {

    @XmlAnyElement(lax = true)
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
