package fr.sytenia.process.common.service;

import java.io.InputStream;
import java.util.Set;

public interface ICollaborativeFrameworkEngineService {
	

	String inititializeProject(String fileId);

	InputStream refreshGranule(Long projectId, String granuleName, Long base);

	/**
	 * granuleId is a primitive long here, so unlike the boxed Long ids it can never be null.
	 */
	InputStream publishGranule(Long projectId, long granuleId, String name, String user, String comment);

	void deleteGranule(Long projectId, String granuleName);

	boolean lockGranule(String fileId, String granuleId, String user);

	/**
	 * The third argument is a granule name, not the user that lockGranule takes.
	 */
	boolean unlockGranule(String fileId, String granuleId, String granuleName);

	String getFullProject(Long projectId);

	Set<String> getAllProjects();

}
