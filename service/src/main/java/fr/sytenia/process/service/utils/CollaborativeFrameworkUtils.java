package fr.sytenia.process.service.utils;

import eu.akka.galaxy.process.ui.core.model.Session;

import fr.sytenia.process.common.utils.Serializer;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.UUID;

import javax.xml.bind.JAXBException;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File system helpers for the Galaxy Collaborative Framework integration
 * 
 * The file system is organized as follow:
 * 
 * Collaborative Engine workspace
 * 	+ processId - Process identifier
 * 		+ Session filename
 *		+ Project filename
 * 
 *
 */
public class CollaborativeFrameworkUtils {
	
	private static final Logger logger = LoggerFactory.getLogger(CollaborativeFrameworkUtils.class);
	
	/**
	 * Private constructor
	 */
	private CollaborativeFrameworkUtils() {
		//Nothing to do
	}
	
	/**
	 * Resolves a child entry of the given folder, which must stay inside that folder
	 * 
	 * @param folder the parent folder
	 * @param name the name of the child entry
	 * @return the child entry
	 */
	private static File resolveInFolder(final File folder, final String name) {
		// Both paths are normalized before the check, so a name such as "../other" under /ws
		// resolves to /other and is rejected, and "." resolves to /ws itself and is rejected too.
		// Path.startsWith compares whole name elements, so /ws/ab is not taken as inside /ws/a.
		File child = new File(folder, name);
		Path folderPath = folder.toPath().toAbsolutePath().normalize();
		Path childPath = child.toPath().toAbsolutePath().normalize();
		if (!childPath.startsWith(folderPath) || childPath.equals(folderPath)) {
			throw new IllegalArgumentException("Invalid name: " + name);
		}
		return child;
	}
	
	/**
	 * The folder of the given project inside the workspace
	 * 
	 * @param projectUID the identifier of the process
	 * @return the absolute path of the project folder
	 */
	public static String getCFProjectFolderName(final String projectUID) {
		return CollaborativeFrameworkUtils.getCFProjectFolder(projectUID).getAbsolutePath();
	}
	
	/**
	 * The folder of the given project inside the workspace
	 * 
	 * @param projectUID the identifier of the process
	 * @return the project folder
	 */
	public static File getCFProjectFolder(final String projectUID) {
		String workRepository = PropertiesReader.getProcessEngineFolder();
		return resolveInFolder(new File(workRepository), projectUID);
	}
	
	/**
	 * The uploaded process file
	 * @param projectUID the identifier of the process
	 * @param projectFileName the name of the process file
	 * @return the file path of the process of the project 
	 */
	public static String getCFProjectProcessFile(final String projectUID, final String projectFileName) {
		String workRepository = PropertiesReader.getProcessEngineFolder();
		File projectFolder = resolveInFolder(new File(workRepository), projectUID);
		// The file name is checked against the project folder, not the workspace, so it cannot
		// point into another project's folder.
		return resolveInFolder(projectFolder, projectFileName).getAbsolutePath();
	}
	

	/**
	 * Retrieves the session file of the given process
	 * @param processId the identifier of the process
	 * @return the first session file found, or null if there is none
	 */
	public static File getProcessSessionFile(final String processId) {
		String workRepository = PropertiesReader.getProcessEngineFolder();
		
		File processFolder = resolveInFolder(new File(workRepository), processId);
		File sessionFile = null;
		
		// listFiles returns null when the folder is missing or is not a directory. Its order is
		// unspecified, so with several session files the one returned is arbitrary.
		File[] sessionFiles = processFolder.listFiles(new FileFilter() {
			
			/*
			 * (non-Javadoc)
			 * @see java.io.FileFilter#accept(java.io.File)
			 */
			@Override
			public boolean accept(File currentFile) {
				// Is it a session file ?
				return  Constants.SESSION_FILE.equals(FilenameUtils.getExtension(currentFile.getPath()));
			}
		});
		
		if ((sessionFiles != null) && (sessionFiles.length > 0)) {
			sessionFile = sessionFiles[0];
		}
		return sessionFile;
	}
	
	/**
	 * @return the absolute path of a temporary file
	 */
	public static String getTempFilePath() {
		return CollaborativeFrameworkUtils.getTempFile().getAbsolutePath();
	}
	
	/**
	 * @return a temporary file
	 */
	public static File getTempFile() {
		String tmpRepository = PropertiesReader.getTmpFolder();
		
		// Create a temporary file, whose random part keeps it apart from any other asked for in the same millisecond
		final String tmpFileName = "_" + Calendar.getInstance().getTimeInMillis() + "_" + UUID.randomUUID() + ".tmp";
		return new File(tmpRepository, tmpFileName);
	}
	
	/**
	 * @return the session file of the process, named after the entry point
	 */
	public static File createSessionFile(final String processId, final String entryPoint) {
		String workRepository = PropertiesReader.getProcessEngineFolder();
		File processFolder = resolveInFolder(new File(workRepository), processId);
		
		// getBaseName drops directories and the last extension, so "dir/model.xml" gives
		// "model.session". The file itself is not created here.
		final String sessionFileName = FilenameUtils.getBaseName(entryPoint) + "." + Constants.SESSION_FILE_EXTENSION;
		
		return resolveInFolder(processFolder, sessionFileName);
	}
	
	/**
	 * Retrieves an existing session file from the configured workspace
	 * @param processId the session identifier
	 * @return the session if it exists
	 */
	public static Session getSession(final String processId) {
		File sessionFile = CollaborativeFrameworkUtils.getProcessSessionFile(processId);
			
		Session session = null;
		
		// Null means either that no session file exists or that it could not be read. Errors are
		// logged, not thrown.
		if (sessionFile == null) {
			return session;
		}
		
		try (FileReader reader = new FileReader(sessionFile)) {
			session = (Session) Serializer.deserialize(Session.class, reader);
		} catch (FileNotFoundException fnfe) {
			logger.error(fnfe.getMessage());
			fnfe.printStackTrace();
		} catch (JAXBException jaxbe) {
			logger.error(jaxbe.getMessage());
			jaxbe.printStackTrace();
		} catch (IOException ioe) {
			logger.error(ioe.getMessage());
		}
		
		return session;
	}

}
