package fr.sytenia.process.model.collaborativemdeprocess.impl;

import fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessFactory;
import fr.sytenia.process.model.collaborativemdeprocess.MDEProcess;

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
public class CollaborativemdeprocessFactoryImpl extends EFactoryImpl implements CollaborativemdeprocessFactory {
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static CollaborativemdeprocessFactory init() {
		try {
			CollaborativemdeprocessFactory theCollaborativemdeprocessFactory = (CollaborativemdeprocessFactory)EPackage.Registry.INSTANCE.getEFactory("http://collaborativemdeprocess/1.0");
			if (theCollaborativemdeprocessFactory != null) {
				return theCollaborativemdeprocessFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CollaborativemdeprocessFactoryImpl();
	}

	/**
	 * Only MDEProcess, class ID 5, has an implementation class.
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 5: return createMDEProcess();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public MDEProcess createMDEProcess() {
		MDEProcessImpl mdeProcess = new MDEProcessImpl();
		return mdeProcess;
	}

} //CollaborativemdeprocessFactoryImpl
