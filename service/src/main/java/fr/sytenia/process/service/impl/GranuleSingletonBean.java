package fr.sytenia.process.service.impl;

import fr.sytenia.process.common.domain.GranuleEntity;

import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GranuleSingletonBean provides services to manage Granule locks in a unique way (Singleton Bean)
 * 
 */
@Singleton
public class GranuleSingletonBean {

    /**
     * Entity manager
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger(GranuleSingletonBean.class);

    /**
     * Acquires the lock of a granule for a user.
     * 
     * This lock is exclusive : a granule can be held only by one user.
     * The lock is persisted in the data store.
     * 
     * @param projectUID
     * @param granuleName
     * @param userId
     * @return true if the lock was acquired
     */
    @Lock(LockType.WRITE)
    public boolean lockGranule(String projectUID, String granuleName, String userId) {
        boolean result = false;
        logger.debug("Acquire lock for project UID = " + projectUID + " / granule name = " + granuleName + " and userId = " + userId);
        if (projectUID != null && userId != null && granuleName != null) {
            Query query = em.createNamedQuery("findLockByProjectUIDAndByGranuleName");
            query.setParameter("uid", projectUID);
            query.setParameter("name", granuleName);
            try {
                GranuleEntity granule = (GranuleEntity) query.getSingleResult();
                if (granule.getLock() == null) {
                    logger.info("Acquire lock " + granule.toString());
                    granule.setLock(userId);
                    em.merge(granule);
                    result = true;
                }
            } catch (NoResultException nre) {
                logger.info("No result found for query with uid == " + projectUID + " and granuleName == " + granuleName);
            }
            return result;
        } else {
            throw new NullPointerException("Arguments projectUID, granuleName and userId MUST not be null");
        }
    }

    /**
     * Releases the lock of a granule held by the user.
     * 
     * @param projectUID
     * @param granuleName
     * @param userId
     * @return true if the lock was released
     */
    @Lock(LockType.WRITE)
    public boolean unlockGranule(String projectUID, String granuleName, String userId) {
        boolean result = false;
        Query query = em.createNamedQuery("findLockByProjectUIDAndByGranuleName");
        query.setParameter("uid", projectUID);
        query.setParameter("name", granuleName);
        try {
            GranuleEntity granule = (GranuleEntity) query.getSingleResult();
            // Test if userId acquire lock
            if (userId.equals(granule.getLock())) {
                granule.setLock(null);
                em.merge(granule);
                result = true;
            }
        } catch (NoResultException nre) {
            logger.info("No result found for query with uid == " + projectUID + " and granuleName == " + granuleName);
        }
        return result;
    }

    /**
     * Removes a granule locked by the user from the data store.
     * 
     * @param projectUID
     * @param granuleName
     * @param userId
     * @return true if the granule was removed
     */
    @Lock(LockType.WRITE)
    public boolean removeGranule(String projectUID, String granuleName, String userId) {
        boolean result = false;
        Query query = em.createNamedQuery("findLockByProjectUIDAndByGranuleName");
        query.setParameter("uid", projectUID);
        query.setParameter("name", granuleName);
        try {
            GranuleEntity granule = (GranuleEntity) query.getSingleResult();
            // Test if userId acquire lock
            if (userId.equals(granule.getLock())) {
                em.remove(granule);
                result = true;
            }
        } catch (NoResultException nre) {
            logger.info("No result found for query with uid == " + projectUID + " and granuleName == " + granuleName);
        }
        return result;
    }
}
