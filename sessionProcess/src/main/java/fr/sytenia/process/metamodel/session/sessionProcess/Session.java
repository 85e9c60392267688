package fr.sytenia.process.metamodel.session.sessionProcess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Session</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getVersion <em>Version</em>}</li>
 *   <li>{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getProcessId <em>Process Id</em>}</li>
 *   <li>{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getLock <em>Lock</em>}</li>
 * </ul>
 * </p>
 *
 * @see fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage#getSession()
 * @model
 * @generated
 */
public interface Session extends EObject {
	/**
	 * Returns the value of the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Version</em>' attribute.
	 * @see #setVersion(long)
	 * @see fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage#getSession_Version()
	 * @model
	 * @generated
	 */
	long getVersion();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getVersion <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Version</em>' attribute.
	 * @see #getVersion()
	 * @generated
	 */
	void setVersion(long value);

	/**
	 * Returns the value of the '<em><b>Process Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Process Id</em>' attribute.
	 * @see #setProcessId(String)
	 * @see fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage#getSession_ProcessId()
	 * @model
	 * @generated
	 */
	String getProcessId();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getProcessId <em>Process Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Process Id</em>' attribute.
	 * @see #getProcessId()
	 * @generated
	 */
	void setProcessId(String value);

	/**
	 * Returns the value of the '<em><b>Lock</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Lock</em>' attribute.
	 * @see #setLock(String)
	 * @see fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage#getSession_Lock()
	 * @model
	 * @generated
	 */
	String getLock();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.session.sessionProcess.Session#getLock <em>Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lock</em>' attribute.
	 * @see #getLock()
	 * @generated
	 */
	void setLock(String value);

} // Session
