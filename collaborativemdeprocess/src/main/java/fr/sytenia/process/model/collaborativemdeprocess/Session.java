package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Session</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getSession()
 * @model
 * @generated
 */
public interface Session extends EObject {
} // Session
