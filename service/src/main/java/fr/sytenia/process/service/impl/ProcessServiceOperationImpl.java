/*
 * Implements project and granule operations by keeping two stores in step: persisted entities
 * (projects and granule lock rows) through the entity manager, and a per-project folder holding a
 * session file and resource files, handled through SessionUtils. Lock and unlock go first through
 * the singleton GranuleSingletonBean, and the session file is updated and returned only when that
 * succeeds. Commit and resource removal require the caller to hold the granule lock, checked by
 * checkRights. Session parsing failures in initialize, refresh, lock and unlock are rethrown as
 * EJBException; the other methods log them and return null.
 */
package fr.sytenia.process.service.impl;

import eu.akka.galaxy.process.ui.core.model.Granule;

import fr.sytenia.process.common.domain.CollaborativeFrameworkProject;
import fr.sytenia.process.common.domain.GranuleEntity;
import fr.sytenia.process.common.utils.ZipUtils;
import fr.sytenia.process.service.IProcessServiceOperation;
import fr.sytenia.process.service.exceptions.SessionParsingException;
import fr.sytenia.process.service.utils.CollaborativeFrameworkUtils;
import fr.sytenia.process.service.utils.PropertiesReader;
import fr.sytenia.process.service.utils.SessionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipException;

import javax.ejb.EJBException;
import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@Local
public class ProcessServiceOperationImpl implements IProcessServiceOperation {

    /**
     * Entity Manager
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * GranuleSingletonBean
     */
    @Inject
    GranuleSingletonBean granuleSrv;

    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger(ProcessServiceOperationImpl.class);

    /**
     * Persists the project row before creating its folder and session file, because the folder is
     * named after the uid generated for that row.
     */
    @Override
    public Long initializeProject(String userId, String projectName) {
        // Project construction
        CollaborativeFrameworkProject cfProject = new CollaborativeFrameworkProject();
        cfProject.setName(projectName);
        cfProject.setUserId(userId);
        // Store the project in data store
        em.persist(cfProject);
        // Create project locally
        Long projectUID = cfProject.getUid();
        logger.info("Initialize project <" + projectUID + ", " + projectName + ", " + userId + ">");
        // String.valueOf turns the Long uid into the folder name, so the uid must already be set
        // once persist returns.
        File projectFolder = new File(CollaborativeFrameworkUtils.getCFProjectFolderName(String.valueOf(projectUID)));
        projectFolder.mkdirs();
        // Initialization session file
        try {
            File sessionFile = SessionUtils.initializeSession(projectFolder, projectUID, projectName);
            // In this case the project row stays persisted, but the caller receives null rather
            // than the uid.
            if (sessionFile == null || !sessionFile.exists()) {
                projectUID = null;
            }
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
            // Rolls the project row back, so no project stays listed without its session file
            throw new EJBException(spe);
        }
        logger.debug("Collaborative Framework project created");
        return projectUID;
    }

    /**
     * Checks that the granule is locked by the user.
     * 
     * @param projectUID
     * @param granuleName
     * @param userId
     * @return true if the user holds the lock of the granule
     */
    @Override
    public boolean checkRights(String projectUID, String granuleName, String userId) {
        boolean result = false;
        Query query = em.createNamedQuery("findLockByProjectUIDAndByGranuleName");
        query.setParameter("uid", projectUID);
        query.setParameter("name", granuleName);
        try {
            // More than one matching row raises NonUniqueResultException, which is not caught here
            // and propagates to the caller.
            GranuleEntity granule = (GranuleEntity) query.getSingleResult();
            if (granule != null) {
                logger.info("GranuleEntity = " + granule.toString());
                String lockUserId = granule.getLock();
                // An unlocked granule, or one locked by another user, gives false; a null userId
                // also gives false, because equals(null) is false.
                if (lockUserId != null && lockUserId.equals(userId)) {
                    result = true;
                }
            }
        } catch (NoResultException nre) {
            logger.info("No result found for query with uid == " + projectUID + " and granuleName == " + granuleName);
        }
        return result;
    }

    /**
     * Commits a granule from a zip file: copies its resources into the project folder
     * and increments its version in the session file.
     */
    @Override
    public String commitGranule(String projectUID, String granuleName, String userId, String tmpFilePath) {
        logger.info("Commit granule <projectUID = " + projectUID + ", granuleName = " + granuleName + ", userId = " + userId + ">, tmpFile = " + tmpFilePath);
        // All four values are needed: the lock check uses the first three and the unzip step uses
        // the path.
        if (projectUID == null || granuleName == null || userId == null || tmpFilePath == null) {
            throw new NullPointerException("All informations <projectUID, granuleName, userId and file> must be filled!");
        }
        // Right verification : check lock
        if (!checkRights(projectUID, granuleName, userId)) {
            logger.error("Unauthorized commit: [ projectUID = " + projectUID + ", granuleName = " + granuleName + ", userId = " + userId + "]");
            // An unauthorized commit and a failed commit both return null, so the return value
            // alone does not tell them apart.
            return null;
        }
        // Commit changes
        String workRepository = PropertiesReader.getProcessEngineFolder();
        // Get project folder
        File projectFolder = new File(workRepository, projectUID);
        // Unzip
        // Move files according to session file
        String result = null;
        // Here the project folder is built directly from the engine folder and the uid, whereas
        // the other methods call CollaborativeFrameworkUtils.getCFProjectFolder.
        try {
            // Create tmp directory and unzip
            File tmpDir = new File(FilenameUtils.getFullPath(tmpFilePath) + File.separator + FilenameUtils.getBaseName(tmpFilePath));
            // The zip is extracted into a sibling folder named after its base name, e.g.
            // /tmp/up/g1.zip into /tmp/up/g1; File collapses the doubled separator that comes from
            // getFullPath's trailing slash.
            ZipUtils.unzip(tmpFilePath, tmpDir.getAbsolutePath());
            // Copies only the files that SessionUtils lists for granuleName from the extracted
            // folder.
            List<File> resources = SessionUtils.getResourcesByGranule(tmpDir, granuleName);
            // Move files, each to its own path in the project folder
            for (File resource : resources) {
                // relativize gives each file's path below tmpDir, e.g. tmpDir/models/a.xmi becomes
                // models/a.xmi and lands at projectFolder/models/a.xmi; copyFile creates missing
                // parent folders and overwrites existing files.
                FileUtils.copyFile(resource, new File(projectFolder, tmpDir.toURI().relativize(resource.toURI()).getPath()));
            }
            // Session file update (version UP)
            File sessionFile = SessionUtils.incVersion(projectFolder, granuleName);
            forceDeleteFile(tmpDir);
            // The session file is read only after incVersion, so the returned text already carries
            // the incremented version.
            result = FileUtils.readFileToString(sessionFile);
        } catch (ZipException ze) {
            // ZipException extends IOException, so its catch clause must come before the
            // IOException one; both log the error and return null.
            ze.printStackTrace();
            return null;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Returns null when no folder exists for projectUID; otherwise returns whatever SessionUtils
     * finds in that folder.
     */
    @Override
    public File getSessionFile(String projectUID) {
        File sessionFile = null;
        // Get project folder, if there is no project associated with projectUID, we must return null
        File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
        if (projectFolder.exists()) {
            sessionFile = SessionUtils.getSessionFileFrom(projectFolder);
        } else {
            logger.debug("projectFolder DOESN'T EXIST");
        }
        return sessionFile;
    }

    /*
     * If forceRefresh param is true, we return the session file and the granule's resources.
     * Otherwise, we do so only if the stored version is greater than the version parameter.
     */
    @Override
    public Collection<File> refreshGranule(String projectUID, String granuleName, long version, boolean forceRefresh) {
        Collection<File> result = null;
        try {
            // Get project folder, if there is no project associated with projectUID, we must return null
            File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
            if (projectFolder.exists()) {
                logger.debug("projectFolder: " + projectFolder.getAbsolutePath());
                // Short-circuit: with forceRefresh set, the stored version is not read at all.
                // Example: stored version 3 and caller version 2 returns the files; caller version
                // 3 returns null.
                if (forceRefresh || SessionUtils.getVersion(projectFolder, granuleName) > version) {
                    result = new ArrayList<>();
                    // The session file is always first in the list, followed by the granule's
                    // resources.
                    result.add(SessionUtils.getSessionFileFrom(projectFolder));
                    result.addAll(SessionUtils.getResourcesByGranule(projectFolder, granuleName));
                }
            } else {
                logger.debug("projectFolder DOESN'T EXIST");
            }
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
            // An unreadable session file is an error, not a granule without a newer version
            throw new EJBException(spe);
        }
        return result;
    }

    @Override
    public Collection<File> getAllProjectFiles(String projectUID) {
        File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
        if (projectFolder != null && projectFolder.exists()) {
            // A null extension array matches every file, and true recurses into subfolders;
            // directories themselves are not part of the result.
            return FileUtils.listFiles(projectFolder, null, true);
        } else {
            return null;
        }
    }

    @Override
    public Collection<File> lockGranule(String projectUID, String granuleName, String userId) {
        Collection<File> result = null;
        try {
            // The database lock decides first; the session file is touched only after the row lock
            // is acquired. A user who already holds the lock gets null here, because the singleton
            // only sets an empty lock.
            if (granuleSrv.lockGranule(projectUID, granuleName, userId)) {
                // Get project folder
                File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
                result = new ArrayList<>();
                // The file returned by SessionUtils.lock comes first, followed by the granule's
                // resources.
                result.add(SessionUtils.lock(projectFolder, granuleName, userId));
                result.addAll(SessionUtils.getResourcesByGranule(projectFolder, granuleName));
            }
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
            // Rolls the lock of the data store back to match the session file
            throw new EJBException(spe);
        }
        return result;
    }

    @Override
    public Collection<File> unlockGranule(String projectUID, String granuleName, String userId) {
        Collection<File> result = null;
        // The check matters because the singleton calls userId.equals without its own null check.
        if (projectUID == null || granuleName == null || userId == null) {
            throw new NullPointerException("All informations <projectUID, granuleName, userId> must be specified !");
        }
        // Update GranuleEntity
        try {
            if (granuleSrv.unlockGranule(projectUID, granuleName, userId)) {
                // Get project folder
                File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
                result = new ArrayList<>();
                result.add(SessionUtils.unlock(projectFolder, granuleName, userId));
                result.addAll(SessionUtils.getResourcesByGranule(projectFolder, granuleName));
            }

        } catch (SessionParsingException spe) {
            spe.printStackTrace();
            // Rolls the lock of the data store back to match the session file
            throw new EJBException(spe);
        }
        return result;
    }

    @Override
    public File addResources(String projectUID, String granuleName, String fileURI) {
        File result = null;
        if (projectUID == null || granuleName == null || fileURI == null) {
            throw new NullPointerException("All informations <projectUID, granuleName, fileURI> must be specified !");
        }
        // Get project folder
        File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
        File receivedFile = new File(fileURI);
        // Working folder inside the project folder, named after the current time in milliseconds.
        File tmpDir = new File(projectFolder, String.valueOf(Calendar.getInstance().getTimeInMillis()));
        try {
            Granule granule = SessionUtils.getGranuleByName(projectFolder, granuleName);
            // Initialize a granule
            if (granule == null) {
                granule = new Granule();
                granule.setLock(null);
                granule.setName(granuleName);
                granule.setVersion(1L);
                initializeGranules(projectUID, Arrays.asList(granule));
            }
            // Unzip received file in tmp folder
            logger.info("addResources trying to unzip: receivedFile [" + receivedFile.getAbsolutePath() + "] towards tmpDir [" + tmpDir.getAbsolutePath() + "]");
            // The archive is extracted twice: first into tmpDir to learn its relative paths, then
            // directly into the project folder.
            ZipUtils.unzip(receivedFile, tmpDir);
            // Get all files from tmp folder to set resources
            List<File> resources = new ArrayList<>();
            Collection<File> tmpFiles = FileUtils.listFiles(tmpDir, null, true);
            for (File file : tmpFiles) {
                // Maps each extracted file to its final location, e.g. tmpDir/img/a.png becomes
                // projectFolder/img/a.png.
                resources.add(new File(projectFolder, tmpDir.toURI().relativize(file.toURI()).getPath()));
            }
            result = SessionUtils.setResources(projectFolder, granuleName, resources);
            // Unzip received file in project folder to set resources
            ZipUtils.unzip(receivedFile, projectFolder);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
        } finally {
            // Delete tmp files and folder after work
            forceDeleteFile(tmpDir);
        }
        // IO and parsing failures are logged and give null; because nothing is rethrown, they do
        // not roll back a GranuleEntity persisted above.
        return result;
    }

    @Override
    public File removeResource(String projectUID, String userId, String path, String name) {
        File result = null;
        if (projectUID == null || userId == null || path == null || name == null) {
            throw new NullPointerException("All informations <projectUID, userId, path, name> must be specified !");
        }
        try {
            File projectFolder = CollaborativeFrameworkUtils.getCFProjectFolder(projectUID);
            // path and name are resolved under the project folder before any session lookup.
            File resourceToRemove = new File(new File(projectFolder, path), name);
            // Rejects any target whose canonical path leaves the project folder, e.g. a path of
            // "../other" resolving beside it.
            if (!isInsideFolder(projectFolder, resourceToRemove)) {
                logger.error("Resource outside of project folder: [ projectUID = " + projectUID + ", path = " + path + ", name = " + name + "]");
                return null;
            }
            String granuleName = SessionUtils.getGranuleName(projectFolder, resourceToRemove);
            // Only the holder of the granule's lock may remove one of its resources.
            if (!checkRights(projectUID, granuleName, userId)) {
                return null;
            }
            // Remove resource from session file
            result = SessionUtils.removeResource(projectFolder, path, name);
            // Get first instance of granule
            Granule granule = SessionUtils.getGranuleByName(projectFolder, granuleName);
            // If it's not null, there is some resources associated with this granule in session file
            if (granule != null) {
                // The granule still has resources, so its version goes up and the returned file
                // replaces the one from removeResource.
                result = SessionUtils.incVersion(projectFolder, granuleName);
            } else {
                // Remove associated granule from datastore
                if (granuleSrv.removeGranule(projectUID, granuleName, userId)) {
                    logger.info("Granule: " + granuleName + " has ben removed from database");
                }
            }
            // Delete resource
            forceDeleteFile(resourceToRemove);
            // Delete EMPTY associated directories...
            File parentDir = resourceToRemove.getParentFile();
            // Climbs from the removed file's folder, deleting each empty directory. It stops at
            // the first non-empty one or at the project folder itself; isDirectory is checked
            // first, so listFiles does not return null here.
            while (parentDir != null && parentDir.isDirectory() && parentDir.listFiles().length == 0 && !parentDir.getAbsolutePath().equals(projectFolder.getAbsolutePath())) {
                forceDeleteFile(parentDir);
                parentDir = parentDir.getParentFile();
            }
        } catch (SessionParsingException spe) {
            spe.printStackTrace();
        }
        return result;
    }

    @Override
    public Set<CollaborativeFrameworkProject> getAllProjects() {
        Query query = em.createQuery("SELECT cfp FROM CollaborativeFrameworkProject cfp");
        List<CollaborativeFrameworkProject> projects = query.getResultList();
        // An empty table gives an empty set, because getResultList returns an empty list.
        return new HashSet<>(projects);
    }
    
    @Override
    public Set<CollaborativeFrameworkProject> getAllProjectsForUser(String userId) {
        // LIKE treats % and _ in userId as wildcards; an id without them matches exactly.
        Query query = em.createQuery("SELECT cfp FROM CollaborativeFrameworkProject cfp where cfp.userId LIKE :userId");
        query.setParameter("userId", userId);
        List<CollaborativeFrameworkProject> projects = query.getResultList();
        return new HashSet<>(projects);
    }

    /**
     * Each row takes only the granule's name, with no lock; the row is not checked for an existing
     * duplicate.
     */
    private void initializeGranules(String projectUID, List<Granule> granules) {
        for (Granule granule : granules) {
            GranuleEntity entity = new GranuleEntity();
            entity.setProjectUID(projectUID);
            entity.setName(granule.getName());
            entity.setLock(null);
            em.persist(entity);
        }
    }

    private boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            // Adding a trailing separator stops "/p/12" from accepting "/p/123/x". The folder
            // itself is not counted as inside, and canonical paths resolve ".." and symbolic
            // links.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException ioe) {
            logger.error(ioe.getMessage(), ioe);
            return false;
        }
    }

    /**
     * Deletes a file or a whole directory tree. Null or missing files are ignored, and deletion
     * errors are logged rather than thrown.
     */
    private void forceDeleteFile(File file) {
        if (file != null && file.exists()) {
            try {
                logger.info("Trying to delete: " + file.getAbsolutePath());
                FileUtils.forceDelete(file);
            } catch (IOException ioe) {
                logger.error(ioe.getMessage(), ioe);
            }
        }
    }

}
