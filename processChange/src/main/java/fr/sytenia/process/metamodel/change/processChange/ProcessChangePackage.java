package fr.sytenia.process.metamodel.change.processChange;

import fr.sytenia.process.metamodel.change.processChange.impl.ProcessChangePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangeFactory
 * @model kind="package"
 * @generated
 */
public interface ProcessChangePackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "processChange";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http:///fr/sytenia/process/metamodel/change";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "fr.sytenia.process.metamodel.change";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	ProcessChangePackage eINSTANCE = ProcessChangePackageImpl.init();

	/**
	 * The meta object id for the '{@link fr.sytenia.process.metamodel.change.processChange.impl.ModelChangeImpl <em>Model Change</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see fr.sytenia.process.metamodel.change.processChange.impl.ModelChangeImpl
	 * @see fr.sytenia.process.metamodel.change.processChange.impl.ProcessChangePackageImpl#getModelChange()
	 * @generated
	 */
	int MODEL_CHANGE = 0;

	/**
	 * The feature id for the '<em><b>Changes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_CHANGE__CHANGES = 0;

	/**
	 * The feature id for the '<em><b>Model</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_CHANGE__MODEL = 1;

	/**
	 * The feature id for the '<em><b>Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_CHANGE__REVISION = 2;

	/**
	 * The number of structural features of the '<em>Model Change</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MODEL_CHANGE_FEATURE_COUNT = 3;


	/**
	 * Returns the meta object for class '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange <em>Model Change</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Model Change</em>'.
	 * @see fr.sytenia.process.metamodel.change.processChange.ModelChange
	 * @generated
	 */
	EClass getModelChange();

	/**
	 * Returns the meta object for the containment reference '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getChanges <em>Changes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Changes</em>'.
	 * @see fr.sytenia.process.metamodel.change.processChange.ModelChange#getChanges()
	 * @see #getModelChange()
	 * @generated
	 */
	EReference getModelChange_Changes();

	/**
	 * Returns the meta object for the reference '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getModel <em>Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Model</em>'.
	 * @see fr.sytenia.process.metamodel.change.processChange.ModelChange#getModel()
	 * @see #getModelChange()
	 * @generated
	 */
	EReference getModelChange_Model();

	/**
	 * Returns the meta object for the attribute '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getRevision <em>Revision</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Revision</em>'.
	 * @see fr.sytenia.process.metamodel.change.processChange.ModelChange#getRevision()
	 * @see #getModelChange()
	 * @generated
	 */
	EAttribute getModelChange_Revision();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	ProcessChangeFactory getProcessChangeFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link fr.sytenia.process.metamodel.change.processChange.impl.ModelChangeImpl <em>Model Change</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see fr.sytenia.process.metamodel.change.processChange.impl.ModelChangeImpl
		 * @see fr.sytenia.process.metamodel.change.processChange.impl.ProcessChangePackageImpl#getModelChange()
		 * @generated
		 */
		EClass MODEL_CHANGE = eINSTANCE.getModelChange();

		/**
		 * The meta object literal for the '<em><b>Changes</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MODEL_CHANGE__CHANGES = eINSTANCE.getModelChange_Changes();

		/**
		 * The meta object literal for the '<em><b>Model</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference MODEL_CHANGE__MODEL = eINSTANCE.getModelChange_Model();

		/**
		 * The meta object literal for the '<em><b>Revision</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute MODEL_CHANGE__REVISION = eINSTANCE.getModelChange_Revision();

	}

} //ProcessChangePackage
