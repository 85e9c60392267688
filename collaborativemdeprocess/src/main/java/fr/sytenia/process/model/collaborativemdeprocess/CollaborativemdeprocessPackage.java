package fr.sytenia.process.model.collaborativemdeprocess;

import fr.sytenia.process.model.collaborativemdeprocess.impl.CollaborativemdeprocessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the collaborativemdeprocess model.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessFactory
 * @model kind="package"
 * @generated
 */
public interface CollaborativemdeprocessPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 * @generated
	 */
	CollaborativemdeprocessPackage eINSTANCE = CollaborativemdeprocessPackageImpl.init();

	EClass getProject();

	EAttribute getProject_Id();

	EAttribute getProject_Name();

	EAttribute getProject_Description();

	EReference getProject_Workgroups();

	EReference getProject_Participants();

	EReference getProject_Roles();

	EClass getParticipant();

	EAttribute getParticipant_Id();

	EAttribute getParticipant_FirstName();

	EAttribute getParticipant_Email();

	EAttribute getParticipant_LastName();

	EReference getParticipant_Roles();

	EReference getParticipant_Projects();

	EReference getParticipant_Workgroups();

	EAttribute getParticipant_Name();

	EClass getWorkgroup();

	EAttribute getWorkgroup_Id();

	EAttribute getWorkgroup_Name();

	EReference getWorkgroup_Sessions();

	EReference getWorkgroup_Participants();

	EClass getRole();

	EAttribute getRole_Id();

	EAttribute getRole_Name();

	EReference getRole_Participants();

	EClass getSession();

	EAttribute getSession_Id();

	EAttribute getSession_Name();

	EReference getSession_AcceptedRoles();

	EClass getMDEProcess();

	EReference getMDEProcess_Project();

	EReference getMDEProcess_Participants();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @generated
	 */
	CollaborativemdeprocessFactory getCollaborativemdeprocessFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects of the model.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link fr.sytenia.process.model.collaborativemdeprocess.impl.MDEProcessImpl <em>MDE Process</em>}' class.
		 * @generated
		 */
		EClass MDE_PROCESS = eINSTANCE.getMDEProcess();
	}

} //CollaborativemdeprocessPackage
