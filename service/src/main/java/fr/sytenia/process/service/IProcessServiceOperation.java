/*
 * Declares the project and granule operations: creating and listing projects, taking and releasing
 * a granule's lock, committing and refreshing its files, and adding or removing resources. The
 * String projectUID parameters carry the text form of the Long that initializeProject returns.
 */
package fr.sytenia.process.service;

import fr.sytenia.process.common.domain.CollaborativeFrameworkProject;
import fr.sytenia.process.common.service.exception.ResourceNotFoundException;

import java.io.File;
import java.util.Collection;
import java.util.Set;

/**
 * IProcessServiceOperation provides operations on collaborative framework projects and granules.
 * 
 */
public interface IProcessServiceOperation {

    public Long initializeProject(String userId, String projectName);

    public boolean checkRights(String projectUID, String granuleName, String userId);

    public String commitGranule(String projectUID, String granuleName, String userId, String tmpFilePath);

    /**
     * In the implementation, files come back only when forceRefresh is set or the stored version
     * is greater than version; otherwise the result is null.
     */
    public Collection<File> refreshGranule(String projectUID, String granuleName, long version, boolean forceRefresh) throws ResourceNotFoundException;

    public Collection<File> lockGranule(String projectUID, String granuleName, String userId);

    public Collection<File> unlockGranule(String projectUID, String granuleName, String userId);

    public File addResources(String projectUID, String granuleName, String filePath);

    public File removeResource(String projectUID, String userId, String path, String name);

    public Set<CollaborativeFrameworkProject> getAllProjects();

    public Set<CollaborativeFrameworkProject> getAllProjectsForUser(String userId);

    public File getSessionFile(String projectUID);

    public Collection<File> getAllProjectFiles(String projectUID);

}
