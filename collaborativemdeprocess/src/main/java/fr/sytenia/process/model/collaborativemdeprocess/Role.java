package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Role</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getRole()
 * @model
 * @generated
 */
public interface Role extends EObject {
} // Role
