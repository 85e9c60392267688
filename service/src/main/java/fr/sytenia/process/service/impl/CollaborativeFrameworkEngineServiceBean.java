/*
 * Exposes the engine service contract as a stateless bean. Its granule lock and unlock calls pass
 * straight to the injected GranuleSingletonBean, which runs them one at a time under write locks
 * and records the lock holder on the persisted GranuleEntity.
 */
package fr.sytenia.process.service.impl;

import fr.sytenia.process.common.service.ICollaborativeFrameworkEngineService;

import java.io.InputStream;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class CollaborativeFrameworkEngineServiceBean implements ICollaborativeFrameworkEngineService {

    /**
     * GranuleSingletonBean
     */
    @Inject
    GranuleSingletonBean granuleSrv;

    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger(CollaborativeFrameworkEngineServiceBean.class);

    @Override
    public String inititializeProject(String xml) {
        logger.debug("Project initialized");
        return null;
    }

    @Override
    public InputStream refreshGranule(Long projectUID, String granuleName, Long version) {
        return null;
    }

    @Override
    public InputStream publishGranule(Long projectUID, long version, String granuleName, String changes, String userId) {
        return null;
    }

    @Override
    @RolesAllowed("admin")
    public void deleteGranule(Long projectUID, String granuleName) {
    }

    /**
     * Returns false when the granule row is missing or anyone already holds its lock, including
     * the same user; null arguments raise NullPointerException in the singleton.
     */
    @Override
    public boolean lockGranule(String projectUID, String granuleName, String userId) {
        return granuleSrv.lockGranule(projectUID, granuleName, userId);
    }

    /**
     * Succeeds only for the user recorded as lock holder; a null userId fails with
     * NullPointerException inside the singleton's equals call.
     */
    @Override
    public boolean unlockGranule(String projectUID, String granuleName, String userId) {
        return granuleSrv.unlockGranule(projectUID, granuleName, userId);
    }

    @Override
    public String getFullProject(Long projectUID) {
        return null;
    }

    @Override
    public Set<String> getAllProjects() {
        return null;
    }

}
