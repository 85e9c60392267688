package fr.sytenia.process.model.collaborativemdeprocess;

import fr.sytenia.process.model.collaborativemdeprocess.impl.CollaborativemdeprocessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the collaborativemdeprocess model.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage
 * @generated
 */
public interface CollaborativemdeprocessFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	CollaborativemdeprocessFactory eINSTANCE = CollaborativemdeprocessFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>MDE Process</em>'.
	 * @generated
	 */
	MDEProcess createMDEProcess();

} //CollaborativemdeprocessFactory
