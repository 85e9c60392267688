package fr.sytenia.process.model.collaborativemdeprocess;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>MDE Process</b></em>'.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage#getMDEProcess()
 * @model
 * @generated
 */
public interface MDEProcess extends EObject {
	/**
	 * Returns the value of the '<em><b>Project</b></em>' containment reference.
	 * @model containment="true"
	 * @generated
	 */
	Project getProject();

	/**
	 * Sets the value of the '<em><b>Project</b></em>' containment reference.
	 * @generated
	 */
	void setProject(Project value);

	/**
	 * Returns the value of the '<em><b>Participants</b></em>' containment reference list.
	 * @model containment="true"
	 * @generated
	 */
	EList<Participant> getParticipants();

} // MDEProcess
