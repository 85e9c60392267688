package fr.sytenia.process.service.rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Activates JAX-RS for the resources of the application, ProcessServiceRest among them.
 */
@ApplicationPath("/")
public class ProcessApplication extends Application {
}
