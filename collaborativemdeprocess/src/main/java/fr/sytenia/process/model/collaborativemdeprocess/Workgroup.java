package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Workgroup</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getWorkgroup()
 * @model
 * @generated
 */
public interface Workgroup extends EObject {
} // Workgroup
