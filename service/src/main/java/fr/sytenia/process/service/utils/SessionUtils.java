/*
 * Reads and rewrites a project's session XML file: the single file with the session extension
 * directly inside a project directory. It holds the project UID, the project name and a list of
 * granules, each with a name, a version, an optional lock and file entries given as a relative
 * path plus a name. Every public operation first locates that file through getSessionFileFrom, and
 * returns null, an empty list or false when the file is absent or not unique. Readers select a
 * /session or granule node by XPath through XmlParser. Writers load the whole Session, change it
 * in memory and hand it back to the same parser's updateElement. Failures from jaxen or JAXB are
 * wrapped in SessionParsingException.
 */
package fr.sytenia.process.service.utils;

import eu.akka.galaxy.process.ui.core.model.Granule;
import eu.akka.galaxy.process.ui.core.model.GranuleFile;
import eu.akka.galaxy.process.ui.core.model.Session;

import fr.sytenia.process.common.utils.Serializer;
import fr.sytenia.process.service.exceptions.SessionParsingException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.commons.io.FileUtils;
import org.jaxen.FunctionCallException;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public final class SessionUtils {

	/**
	 * Base name used only when initializeSession creates a file; lookups match any file with the
	 * extension below, whatever its base name.
	 */
	public static final String SESSION_FILE_NAME = "data";
	/**
	 * Given without a leading dot, as FileUtils.iterateFiles expects; initializeSession joins it
	 * with a dot to form data.session.
	 */
	public static final String SESSION_FILE_EXTENSION_NAME = "session";
	/**
	 * Granule whose files getResources leaves out unless the caller asks to include configuration
	 * files.
	 */
	public static final String CONFIGURATION_GRANULE_NAME = "_ECLIPSE.PROJECT_";

	private SessionUtils() {
	}

	/**
	 * Collects the files directly inside location whose extension is one of extensions;
	 * subdirectories are not searched, because iterateFiles is called with false.
	 */
	private static List<File> getFilesWithExtension(File location, String extensions[], boolean recursive) {
		List<File> files = new ArrayList<File>();
		Iterator<File> iterator = FileUtils.iterateFiles(location, extensions, false);
		while (iterator.hasNext()) {
			File file = iterator.next();
			files.add(file);
		}
		return files;
	}

	/*
	 * Builds an XPath string literal for the given value, using concat() when
	 * the value contains both kinds of quotes.
	 */
	private static String toXPathLiteral(String value) {
		// String.valueOf turns a null value into the text "null", so a null name is searched for
		// as that literal word.
		String text = String.valueOf(value);
		// XPath 1.0 string literals have no escape character, so the value is wrapped in whichever
		// quote it does not contain: a.txt gives 'a.txt', and it's is wrapped in double quotes.
		if (text.indexOf('\'') < 0) {
			return "'" + text + "'";
		}
		if (text.indexOf('"') < 0) {
			return "\"" + text + "\"";
		}
		StringBuilder literal = new StringBuilder("concat(");
		// Splitting on the apostrophe with limit -1 keeps empty leading and trailing pieces, so
		// each apostrophe becomes a "'" argument between single-quoted pieces; a'b"c gives
		// concat('a', "'", 'b"c').
		String[] parts = text.split("'", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				literal.append(", \"'\", ");
			}
			literal.append("'").append(parts[i]).append("'");
		}
		literal.append(")");
		return literal.toString();
	}

	/**
	 * Returns the session file only when exactly one such file sits directly in location; none or
	 * several give null, and every caller treats that as no session.
	 */
	public static File getSessionFileFrom(File location) {
		File sessionFile = null;
		String[] extensions = { SESSION_FILE_EXTENSION_NAME };
		List<File> files = getFilesWithExtension(location, extensions, false);
		if (files.size() == 1) {
			sessionFile = files.get(0);
		}
		return sessionFile;
	}

	/**
	 * Loads the whole Session from the /session root node; the result is null when there is no
	 * session file or when the parser returns no element.
	 */
	private static Session retrieveSession(File location) throws SessionParsingException {
		Session session = null;
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			String xmlConfiguration = sessionFile.getAbsolutePath();
			String prefix = "";
			String namespace = "";
			String granuleXmlNode = "/session";
			try {
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> sessionElement = parser.getElement(prefix, namespace,
						granuleXmlNode, Session.class);
				if (sessionElement != null) {
					session = sessionElement.getValue();
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return session;
	}

	private static Granule retrieveGranuleByResource(File location, File resource) throws SessionParsingException {
		Granule granule = null;
		// Relativizing the resource URI against the location URI turns /p/src/a.txt under /p into
		// src/a.txt, whose parent src is the stored path. A top-level file has no parent, so it is
		// matched with an empty path. setResources derives paths the same way, so lookups find the
		// entries it wrote.
		String relativePath = new File(location.toURI().relativize(resource.toURI()).getPath()).getParent();
		relativePath = relativePath == null ? "" : relativePath;
		String name = resource.getName();
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			String xmlConfiguration = sessionFile.getAbsolutePath();
			String prefix = "";
			String namespace = "";
			// Selects a granule that owns a file entry with both this path and this name; both
			// values go through toXPathLiteral, so quotes in file names keep the expression valid.
			String granuleXmlNode = "/session/granules/granule[files/file[path=" + toXPathLiteral(relativePath)
					+ " and name=" + toXPathLiteral(name) + "]]";
			try {
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Granule> granuleElement = parser.getElement(prefix, namespace,
						granuleXmlNode, Granule.class);
				if (granuleElement != null) {
					granule = granuleElement.getValue();
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return granule;
	}

	/**
	 * Matches on the granule's name element; null when no granule matches or there is no session
	 * file.
	 */
	private static Granule retrieveGranuleByName(File location, String granuleName) throws SessionParsingException {
		Granule granule = null;
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			String xmlConfiguration = sessionFile.getAbsolutePath();
			String prefix = "";
			String namespace = "";
			String granuleXmlNode = "/session/granules/granule[name=" + toXPathLiteral(granuleName) + "]";
			try {
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Granule> granuleElement = parser.getElement(prefix, namespace,
						granuleXmlNode, Granule.class);
				if (granuleElement != null) {
					granule = granuleElement.getValue();
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return granule;
	}

	/**
	 * Returns null, not an empty list, when there is no session file; otherwise it returns the
	 * list the parser builds from the granule nodes.
	 */
	private static List<Granule> retrieveGranules(File location) throws SessionParsingException {
		List<Granule> granules = null;
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			String xmlConfiguration = sessionFile.getAbsolutePath();
			String prefix = "";
			String namespace = "";
			String granulesXmlNode = "/session/granules/granule";
			try {
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				granules = parser.getElements(prefix, namespace, granulesXmlNode, Granule.class);
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return granules;
	}

	/*
	 * Session operations
	 */
	public static File initializeSession(File location, Long projectUID, String projectName)
			throws SessionParsingException {
		File sessionFile = null;
		try {
			// Starts with an empty granule list, so later writers can call getGranules() and add
			// to it directly.
			Session session = new Session();
			session.setProjectUID(projectUID);
			session.setProjectName(projectName);
			session.setGranules(new ArrayList<Granule>());
			// The file is always named data.session, and FileWriter truncates an existing one.
			// Another session-extension file beside it would leave two, and getSessionFileFrom
			// would then return null for this directory.
			sessionFile = new File(location, SESSION_FILE_NAME + "." + SESSION_FILE_EXTENSION_NAME);
			// The writer is closed even when the serialization fails
			try (FileWriter fw = new FileWriter(sessionFile)) {
				Serializer.serialize(session, fw);
				fw.flush();
			}
		} catch (JAXBException jaxbe) {
			// Serialization and I/O failures both surface as SessionParsingException, so callers
			// handle a single type.
			throw new SessionParsingException(jaxbe);
		} catch (IOException ioe) {
			throw new SessionParsingException(ioe);
		}
		return sessionFile;
	}

	/*
	 * SESSION FILE functions
	 */

	public static boolean isSessionFileExistsIn(File location) {
		// True only when exactly one session file exists; two such files also give false.
		boolean exists = false;
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			exists = true;
		}
		return exists;
	}

	/*
	 * RESOURCE functions
	 */
	public static boolean isResourceExistsInSessionFile(File location, File resource) throws SessionParsingException {
		// True when some granule lists a file entry with the resource's relative directory and
		// name.
		boolean exists = false;
		Granule granule = retrieveGranuleByResource(location, resource);
		if (granule != null) {
			exists = true;
		}
		return exists;
	}

	/*
	 * UID functions
	 */
	public static Long getProjectUID(File location) throws SessionParsingException {
		// Null when there is no session file or no root element could be read.
		Long projectUID = null;
		Session session = retrieveSession(location);
		if (session != null) {
			projectUID = session.getProjectUID();
		}
		return projectUID;
	}

	public static File setProjectUID(File location, Long projectUID) throws SessionParsingException {
		// Read-modify-write: the root Session is loaded, its UID is replaced in memory and the
		// session is passed to updateElement, whose returned file becomes the result. With no
		// session file the method returns null. When no root element is read, it returns the
		// located file without rewriting it.
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					session.setProjectUID(projectUID);
					sessionFile = parser.updateElement(session);
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/*
	 * NAME functions
	 */
	public static String getProjectName(File location) throws SessionParsingException {
		// Null when there is no session file or no root element could be read.
		String projectName = null;
		Session session = retrieveSession(location);
		if (session != null) {
			projectName = session.getProjectName();
		}
		return projectName;
	}

	public static File setProjectName(File location, String projectName) throws SessionParsingException {
		// Same read-modify-write sequence as setProjectUID, replacing only the project name.
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					session.setProjectName(projectName);
					sessionFile = parser.updateElement(session);
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/*
	 * LOCK functions
	 */
	public static String getLock(File location, File resource) throws SessionParsingException {
		// Lock text of the granule that owns the resource; null when that granule is unlocked, no
		// granule lists the resource, or there is no session.
		String lock = null;
		Granule granule = retrieveGranuleByResource(location, resource);
		if (granule != null) {
			lock = granule.getLock();
		}
		return lock;
	}

	/**
	 * Sets the lock on the first granule with this name only when lock is not null and the granule
	 * is unlocked, and raises its version by one. For example, an unlocked granule at version 3
	 * locked with u1 becomes version 4 locked by u1; a later call with u2 changes nothing.
	 */
	public static File lock(File location, String granuleName, String lock) throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					for (int i = 0; i < session.getGranules().size() && !found; i++) {
						Granule granule = session.getGranules().get(i);
						if (granule.getName().equals(granuleName)) {
							if (lock != null && granule.getLock() == null) {
								granule.setVersion(granule.getVersion() + 1);
								granule.setLock(lock);
							}
							found = true;
						}
					}
					// The file is rewritten whenever the granule exists, even if its lock was left
					// unchanged; an unknown name leaves the file untouched.
					if (found) {
						sessionFile = parser.updateElement(session);
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/**
	 * Clears the lock only when owner equals the current lock, again raising the version by one;
	 * another owner or an unlocked granule leaves the granule unchanged.
	 */
	public static File unlock(File location, String granuleName, String owner) throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					for (int i = 0; i < session.getGranules().size() && !found; i++) {
						Granule granule = session.getGranules().get(i);
						if (granule.getName().equals(granuleName)) {
							// Checking for null first lets an unlocked granule fall through
							// without calling equals on it.
							if (granule.getLock() != null && granule.getLock().equals(owner)) {
								granule.setVersion(granule.getVersion() + 1);
								granule.setLock(null);
							}
							found = true;
						}
					}
					if (found) {
						sessionFile = parser.updateElement(session);
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/*
	 * VERSION functions
	 */
	public static Long getVersion(File location, File resource) throws SessionParsingException {
		// Looks the granule up by one of its files; null when no granule lists the resource.
		Long version = null;
		Granule granule = retrieveGranuleByResource(location, resource);
		if (granule != null) {
			version = granule.getVersion();
		}
		return version;
	}

	/**
	 * Looks the granule up by name rather than by file; null when no granule has that name.
	 */
	public static Long getVersion(File location, String granuleName) throws SessionParsingException {
		Long version = null;
		Granule granule = retrieveGranuleByName(location, granuleName);
		if (granule != null) {
			version = granule.getVersion();
		}
		return version;
	}

	/**
	 * Overwrites the version of the first granule with that name with the given value, without
	 * touching its lock; the file is rewritten only when that name was found.
	 */
	public static File setVersion(File location, String granuleName, Long version) throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					for (int i = 0; i < session.getGranules().size() && !found; i++) {
						Granule granule = session.getGranules().get(i);
						if (granule.getName().equals(granuleName)) {
							granule.setVersion(version);
							found = true;
						}
					}
					if (found) {
						sessionFile = parser.updateElement(session);
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/**
	 * Adds one to the first matching granule's version, so 7 becomes 8, whatever its lock state.
	 */
	public static File incVersion(File location, String granuleName) throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					for (int i = 0; i < session.getGranules().size() && !found; i++) {
						Granule granule = session.getGranules().get(i);
						if (granule.getName().equals(granuleName)) {
							granule.setVersion(granule.getVersion() + 1);
							found = true;
						}
					}
					if (found) {
						sessionFile = parser.updateElement(session);
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/*
	 * GRANULE functions
	 */
	public static Granule getGranuleByName(File location, String name) throws SessionParsingException {
		// Returns the whole granule found by name, or null.
		return retrieveGranuleByName(location, name);
	}

	public static String getGranuleName(File location, File resource) throws SessionParsingException {
		String name = null;
		Granule granule = retrieveGranuleByResource(location, resource);
		if (granule != null) {
			name = granule.getName();
		}
		return name;
	}

	/**
	 * Can return null when there is no session file, unlike getGranulesName.
	 */
	public static List<Granule> getGranules(File location) throws SessionParsingException {
		return retrieveGranules(location);
	}

	/**
	 * Returns an empty list rather than null when there is no session file or no granules.
	 */
	public static List<String> getGranulesName(File location) throws SessionParsingException {
		List<String> granulesName = new ArrayList<String>();
		List<Granule> granules = retrieveGranules(location);
		if (granules != null) {
			for (Granule granule : granules) {
				granulesName.add(granule.getName());
			}
		}
		return granulesName;
	}

	public static void removeGranule(File location, String granuleName) {
	}

	/*
	 * RESOURCES functions
	 */
	public static List<File> getResourcesByGranule(File location, String granuleName) throws SessionParsingException {
		List<File> files = new ArrayList<File>();
		Granule granule = retrieveGranuleByName(location, granuleName);
		if (granule != null) {
			for (GranuleFile granuleFile : granule.getFiles()) {
				String path = granuleFile.getPath();
				String name = granuleFile.getName();
				// Joins location, stored path and name with the platform separator. For an empty
				// path this gives a doubled separator, which java.io.File collapses when it
				// normalizes the path.
				File file = new File(location.getAbsolutePath() + File.separator + path + File.separator + name);
				files.add(file);
			}
		}
		return files;
	}

	/**
	 * Lists the files of every granule whose lock equals the given text; the result is empty when
	 * nothing matches or there is no session file.
	 */
	public static List<File> getResourcesByLock(File location, String lock) throws SessionParsingException {
		List<File> files = new ArrayList<File>();
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					for (Granule granule : session.getGranules()) {
						// The comparison starts from the argument, so granules with no lock never
						// match.
						if (lock.equals(granule.getLock())) {
							for (GranuleFile granuleFile : granule.getFiles()) {
								files.add(new File(new File(location, granuleFile.getPath()), granuleFile.getName()));
							}
						}
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return files;
	}

	/**
	 * Lists the files of all granules, rebuilt as location/path/name.
	 */
	public static List<File> getResources(File location, boolean includeConf) throws SessionParsingException {
		List<File> files = new ArrayList<File>();
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					for (Granule granule : session.getGranules()) {
						// Reduces to: keep every granule except the configuration one, which is
						// kept only when includeConf is true.
						boolean resourceToGet = (CONFIGURATION_GRANULE_NAME.equals(granule.getName()) && includeConf)
								|| (!CONFIGURATION_GRANULE_NAME.equals(granule.getName()));
						if (resourceToGet) {
							for (GranuleFile granuleFile : granule.getFiles()) {
								files.add(new File(new File(location, granuleFile.getPath()), granuleFile.getName()));
							}
						}
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return files;
	}

	/**
	 * Adds the resources to the named granule, creating the granule when it is missing. Whenever
	 * the root element is read, the file is rewritten.
	 */
	public static File setResources(File location, String granuleName, List<File> resources)
			throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace, sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					for (int i = 0; i < session.getGranules().size() && !found; i++) {
						Granule granule = session.getGranules().get(i);
						if (granule.getName().equals(granuleName)) {
							// For an existing granule the version goes up by one. Entries are
							// appended without checking for ones already listed, so a resource
							// passed twice gets two entries.
							granule.setVersion(granule.getVersion() + 1);
							List<GranuleFile> granuleFiles = granule.getFiles();
							// A null file list is replaced so appending works; setFiles below
							// stores the list back on the granule.
							if (granuleFiles == null) {
								granuleFiles = new ArrayList<GranuleFile>();
							}
							for (File resource : resources) {
								GranuleFile granuleFile = new GranuleFile();
								// For a resource outside location, URI.relativize returns the
								// resource URI unchanged, so its absolute directory is stored as
								// the path.
								String relativePath = new File(location.toURI().relativize(resource.toURI()).getPath())
										.getParent();
								granuleFile.setPath(relativePath == null ? "" : relativePath);
								granuleFile.setName(resource.getName());
								granuleFiles.add(granuleFile);
							}
							granule.setFiles(granuleFiles);
							found = true;
						}
					}
					// No granule had the name, so a new one is built with the same path
					// derivation, starts at version 1 with no lock, and is appended to the end of
					// the list.
					if (!found) {
						ArrayList<GranuleFile> granuleFiles = new ArrayList<GranuleFile>();
						for (File file : resources) {
							String relativePath = new File(location.toURI().relativize(file.toURI()).getPath())
									.getParent();
							GranuleFile granuleFile = new GranuleFile();
							granuleFile.setPath(relativePath == null ? "" : relativePath);
							granuleFile.setName(file.getName());
							granuleFiles.add(granuleFile);
						}
						Granule granule = new Granule();
						granule.setName(granuleName);
						granule.setVersion(1L);
						granule.setLock(null);
						granule.setFiles(granuleFiles);
						session.getGranules().add(granule);
					}
					sessionFile = parser.updateElement(session);
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

	/**
	 * resourcePath and resourceName are compared exactly as stored: a relative directory, or an
	 * empty string for a top-level file.
	 */
	public static File removeResource(File location, String resourcePath, String resourceName)
			throws SessionParsingException {
		File sessionFile = getSessionFileFrom(location);
		if (sessionFile != null) {
			try {
				String xmlConfiguration = sessionFile.getAbsolutePath();
				String prefix = "";
				String namespace = "";
				String sessionXmlNode = "/session";
				XmlParser<?> parser = XmlParser.getInstance(xmlConfiguration, Session.class);
				JAXBElement<Session> element = parser.getElement(prefix, namespace,
						sessionXmlNode, Session.class);
				if (element != null) {
					Session session = element.getValue();
					boolean found = false;
					Iterator<Granule> iteratorGranule = session.getGranules().iterator();
					// Granules are scanned in order until the first matching entry is removed.
					// Every scanned granule left with no files, including the one just emptied, is
					// dropped from the session.
					while (iteratorGranule.hasNext() && !found) {
						Granule granule = iteratorGranule.next();
						Iterator<GranuleFile> iteratorGranuleFile = granule.getFiles().iterator();
						while (iteratorGranuleFile.hasNext() && !found) {
							GranuleFile currentResource = iteratorGranuleFile.next();
							if (currentResource.getPath().equals(resourcePath)
									&& currentResource.getName().equals(resourceName)) {
								// Removing through the iterator is required here, because removing
								// from the list while iterating over it would invalidate the
								// iterator.
								iteratorGranuleFile.remove();
								found = true;
							}
						}
						if (granule.getFiles().size() == 0) {
							iteratorGranule.remove();
						}
					}
					// When nothing matched, null is returned and the file is not rewritten, so
					// callers can tell a removal from a miss.
					if (found) {
						sessionFile = parser.updateElement(session);
					} else {
						sessionFile = null;
					}
				}
			} catch (FunctionCallException fce) {
				throw new SessionParsingException(fce);
			} catch (JAXBException jaxbe) {
				throw new SessionParsingException(jaxbe);
			}
		}
		return sessionFile;
	}

}
