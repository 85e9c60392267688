package fr.sytenia.process.metamodel.session.sessionProcess.impl;

import fr.sytenia.process.metamodel.session.sessionProcess.Session;
import fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessFactory;
import fr.sytenia.process.metamodel.session.sessionProcess.SessionProcessPackage;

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
public class SessionProcessFactoryImpl extends EFactoryImpl implements SessionProcessFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static SessionProcessFactory init() {
		try {
			SessionProcessFactory theSessionProcessFactory = (SessionProcessFactory) EPackage.Registry.INSTANCE
					.getEFactory(SessionProcessPackage.eNS_URI);
			if (theSessionProcessFactory != null) {
				return theSessionProcessFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SessionProcessFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SessionProcessFactoryImpl() {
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
		case SessionProcessPackage.SESSION:
			return createSession();
		default:
			throw new IllegalArgumentException(
					"The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Session createSession() {
		SessionImpl session = new SessionImpl();
		return session;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SessionProcessPackage getSessionProcessPackage() {
		return (SessionProcessPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static SessionProcessPackage getPackage() {
		return SessionProcessPackage.eINSTANCE;
	}

} //SessionProcessFactoryImpl
