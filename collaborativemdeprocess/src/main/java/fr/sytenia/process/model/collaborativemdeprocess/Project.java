package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Project</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getProject()
 * @model
 * @generated
 */
public interface Project extends EObject {
} // Project
