package fr.sytenia.process.service.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jaxen.FunctionCallException;
import org.jaxen.JaxenException;
import org.jaxen.XPath;
import org.jaxen.dom.DOMXPath;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Selects parts of an XML file with XPath, reads them with JAXB and writes the root object back
 * to the same file
 * 
 * @param <T> the type of the root element
 */
public final class XmlParser<T> {

	private final File xmlFile;

	private final JAXBContext context;

	private final Document document;

	private XmlParser(File xmlFile, JAXBContext context, Document document) {
		this.xmlFile = xmlFile;
		this.context = context;
		this.document = document;
	}

	/**
	 * Parses the XML file, whose root element is bound to rootType
	 */
	public static <T> XmlParser<T> getInstance(String xmlFilePath, Class<T> rootType) throws JAXBException {
		File xmlFile = new File(xmlFilePath);
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().parse(xmlFile);
			return new XmlParser<T>(xmlFile, JAXBContext.newInstance(rootType), document);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new JAXBException("Cannot parse " + xmlFilePath, e);
		}
	}

	private List<?> select(String prefix, String namespace, String xpath) throws FunctionCallException {
		try {
			XPath expression = new DOMXPath(xpath);
			if (!prefix.isEmpty() && !namespace.isEmpty()) {
				expression.addNamespace(prefix, namespace);
			}
			return expression.selectNodes(document);
		} catch (JaxenException je) {
			throw new FunctionCallException(xpath, je);
		}
	}

	/**
	 * @return the first node that the XPath selects, read as type, or null when it selects none
	 */
	public <E> JAXBElement<E> getElement(String prefix, String namespace, String xpath, Class<E> type)
			throws FunctionCallException, JAXBException {
		List<?> nodes = select(prefix, namespace, xpath);
		if (nodes.isEmpty()) {
			return null;
		}
		return context.createUnmarshaller().unmarshal((Node) nodes.get(0), type);
	}

	/**
	 * @return every node that the XPath selects, read as type
	 */
	public <E> List<E> getElements(String prefix, String namespace, String xpath, Class<E> type)
			throws FunctionCallException, JAXBException {
		List<E> elements = new ArrayList<E>();
		Unmarshaller unmarshaller = context.createUnmarshaller();
		for (Object node : select(prefix, namespace, xpath)) {
			elements.add(unmarshaller.unmarshal((Node) node, type).getValue());
		}
		return elements;
	}

	/**
	 * Writes the root object back to the XML file
	 * 
	 * @return the XML file
	 */
	public File updateElement(Object root) throws JAXBException {
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(root, xmlFile);
		return xmlFile;
	}

}
