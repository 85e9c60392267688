/*
 * Runs once, eagerly, when the application starts. It maps every file extension to the XMI
 * resource factory and forces four EMF packages to initialize so they are registered before any
 * model is loaded. It then logs the configured properties file and the process folder that
 * PropertiesReader resolves.
 */
package fr.sytenia.process.service.impl;

import fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage;
import fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage;
import fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage;
import fr.sytenia.process.service.utils.PropertiesReader;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.eclipse.emf.ecore.change.ChangePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ProcessStartupBean registers the EMF resource factory and packages at application startup.
 * 
 */
@Singleton
@Startup
public class ProcessStartupBean {

    /**
     * Logger, for application display messages
     */
    private final Logger logger = LoggerFactory.getLogger(ProcessStartupBean.class);

    @PostConstruct
    private void startup() {
        // Messages
        logger.info("Register Resource Factory ...");
        // Registers the appropriate resource factory to process all resource content types:
        Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        logger.info("Register Packages ...");
        // Register Packages
        CollaborativemdeprocessPackage.eINSTANCE.eClass();
        ChangePackage.eINSTANCE.eClass();
        ProcessChangePackage.eINSTANCE.eClass();
        SessionProcessPackage.eINSTANCE.eClass();
        // Test properties reader
        logger.info("Properties file " + System.getProperty("process.engine.properties.file"));
        // Calling PropertiesReader at startup puts the resolved process folder in the log as soon
        // as the bean is created.
        logger.info("Process Folder = " + PropertiesReader.getProcessEngineFolder());
    }

    @PreDestroy
    private void shutdown() {
    }

}
