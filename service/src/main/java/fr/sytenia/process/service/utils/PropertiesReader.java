package fr.sytenia.process.service.utils;

import java.io.File;
import java.util.Properties;

/**
 * Provides the server folders, created under the user home directory
 * 
 */
public final class PropertiesReader {
	/** The upload folder where the processes are placed */
	private static final String PROCESS_FOLDER_KEY = "process.folder";
	/** The temporary folder */
	private static final String TMP_FOLDER_KEY = "tmp.folder";
	
	/**
	 * Built when the class is initialized, so the folders exist before either getter first returns
	 * a path.
	 */
	private static PropertiesReader _instance = new PropertiesReader();
	
	private Properties props;
	
	/**
	 * Creates the server folders if needed and registers their paths
	 */
	private PropertiesReader() {
		this.props = new Properties();
		
		String userHome = System.getProperty("user.home");
		
		File serverMainDir = new File(userHome, "_server");
		File serverUpload = new File(serverMainDir, "server-upload");
		File serverTmp = new File(serverMainDir, "server-tmp");
		
		// Creation happens only once, at class initialization, so a folder deleted later is not
		// recreated while the class stays loaded.
		if (!serverUpload.exists()) {
			serverUpload.mkdirs();
		}
		
		if (!serverTmp.exists()) {
			serverTmp.mkdirs();
		}
		
		this.props.setProperty(PROCESS_FOLDER_KEY, serverUpload.getAbsolutePath());
		this.props.setProperty(TMP_FOLDER_KEY, serverTmp.getAbsolutePath());
	}
	
	/**
	 * @return the tmpFolder
	 */
	public static String getTmpFolder() {
		return PropertiesReader._instance.props.getProperty(PropertiesReader.TMP_FOLDER_KEY);
	}
	
	/**
	 * @return the upload folder where the processes are placed
	 */
	public static String getProcessEngineFolder() {
		return PropertiesReader._instance.props.getProperty(PropertiesReader.PROCESS_FOLDER_KEY);
	}
}
