package fr.sytenia.process.common.service;

import java.io.InputStream;
import java.util.Set;

public interface ICollaborativeFrameworkEngineService {
	

	String inititializeProject(String xml);

	InputStream refreshGranule(Long projectId, String granuleName, Long version);

	/**
	 * version is a primitive long here, so unlike the boxed Long ids it can never be null.
	 */
	InputStream publishGranule(Long projectId, long version, String granuleName, String changes, String userId);

	void deleteGranule(Long projectId, String granuleName);

	boolean lockGranule(String projectUID, String granuleName, String userId);

	boolean unlockGranule(String projectUID, String granuleName, String userId);

	String getFullProject(Long projectId);

	Set<String> getAllProjects();

}
