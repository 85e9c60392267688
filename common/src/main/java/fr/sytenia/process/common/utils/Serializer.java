/*
 * Writes a JAXB-bound object as indented XML to a writer and reads one back from a reader,
 * building a new JAXBContext on every call.
 */
package fr.sytenia.process.common.utils;

import java.io.Reader;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * JAXB serialization of the XML files of a project.
 */
public final class Serializer {

	private Serializer() {
	}

	public static void serialize(Object object, Writer writer) throws JAXBException {
		// The context comes from the object's runtime class, so that class itself must be
		// JAXB-bound.
		Marshaller marshaller = JAXBContext.newInstance(object.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.marshal(object, writer);
	}

	public static Object deserialize(Class<?> type, Reader reader) throws JAXBException {
		return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(reader);
	}

}
