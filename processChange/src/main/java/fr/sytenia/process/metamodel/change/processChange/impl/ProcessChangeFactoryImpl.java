package fr.sytenia.process.metamodel.change.processChange.impl;

import fr.sytenia.process.metamodel.change.processChange.ModelChange;
import fr.sytenia.process.metamodel.change.processChange.ProcessChangeFactory;
import fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ProcessChangeFactoryImpl extends EFactoryImpl implements ProcessChangeFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ProcessChangeFactory init() {
		try {
			ProcessChangeFactory theProcessChangeFactory = (ProcessChangeFactory)EPackage.Registry.INSTANCE.getEFactory("http:///fr/sytenia/process/metamodel/change"); 
			if (theProcessChangeFactory != null) {
				return theProcessChangeFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProcessChangeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessChangeFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ProcessChangePackage.MODEL_CHANGE: return createModelChange();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelChange createModelChange() {
		ModelChangeImpl modelChange = new ModelChangeImpl();
		return modelChange;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessChangePackage getProcessChangePackage() {
		return (ProcessChangePackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ProcessChangePackage getPackage() {
		return ProcessChangePackage.eINSTANCE;
	}

} //ProcessChangeFactoryImpl
