package fr.sytenia.process.common.service.exception;

/**
 * Signals that a requested resource of a project does not exist.
 */
public class ResourceNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

}
