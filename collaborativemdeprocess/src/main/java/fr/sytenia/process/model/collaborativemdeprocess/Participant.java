package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Participant</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getParticipant()
 * @model
 * @generated
 */
public interface Participant extends EObject {
} // Participant
