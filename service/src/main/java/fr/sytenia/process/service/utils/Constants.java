package fr.sytenia.process.service.utils;

/**
 * Basic constants using in the code
 *
 */
public final class Constants {
	//DO NOT CHANGE
	public static final String USER_ID_KEY 						= "USER_ID";
	//DO NOT CHANGE
	public static final String TOKEN_KEY 						= "TOKEN";
	//DO NOT CHANGE
	public static final String PROCESS_ID_KEY 					= "PROCESS_ID";
	//DO NOT CHANGE
	public static final String ENTRY_POINT_KEY					= "ENTRY_POINT";
	//DO NOT CHANGE
	public static final String FILE_NAME_KEY 					= "FILE_NAME";
	//DO NOT CHANGE
	public static final String FILE_PATH_KEY					= "FILE_PATH";
	//DO NOT CHANGE
	public static final String PROCESS_DESCRIPTION_KEY			= "PROCESS_DESCRIPTION";
	//DO NOT CHANGE
	public static final String PROJECT_NAME_KEY					= "PROJECT_NAME";
	//DO NOT CHANGE
	public static final String VERSION_KEY						= "VERSION";
	//DO NOT CHANGE
	public static final String GRANULE_NAME						= "GRANULE_NAME";
	//DO NOT CHANGE
	public static final String SESSION_FILE						= "session";
	//DO NOT CHANGE
	public static final String SESSION_FILE_EXTENSION 			= "session";
	//DO NOT CHANGE
	public static final String BACKUP_FILE_EXTENSION 			= "bak";
	//DO NOT CHANGE
	public static final String FORCE_REFRESH					= "FORCE_REFRESH";
	
	/**
	 * Private constructor
	 */
	private Constants() {
		// Nothing to do
	}
}
