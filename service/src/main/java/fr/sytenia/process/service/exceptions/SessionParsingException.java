package fr.sytenia.process.service.exceptions;

public class SessionParsingException extends Exception {

    /**
     * Serial ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor with a cause.
     * 
     * @param e
     */
    public SessionParsingException(Throwable e) {
        super(e);
    }

    /**
     * Constructor with a detail message.
     * 
     * @param message
     */
    public SessionParsingException(String message) {
        super(message);
    }

    /**
     * Constructor with a detail message and a cause.
     * 
     * @param message
     * @param e
     */
    public SessionParsingException(String message, Throwable e) {
        super(message, e);
    }

}
