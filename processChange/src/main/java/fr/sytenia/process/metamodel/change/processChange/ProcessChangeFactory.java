package fr.sytenia.process.metamodel.change.processChange;

import fr.sytenia.process.metamodel.change.processChange.impl.ProcessChangeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage
 * @generated
 */
public interface ProcessChangeFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ProcessChangeFactory eINSTANCE = ProcessChangeFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Model Change</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Model Change</em>'.
	 * @generated
	 */
	ModelChange createModelChange();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	ProcessChangePackage getProcessChangePackage();

} //ProcessChangeFactory
