package fr.sytenia.process.metamodel.change.processChange;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.ChangeDescription;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Model Change</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getChanges <em>Changes</em>}</li>
 *   <li>{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getModel <em>Model</em>}</li>
 *   <li>{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getRevision <em>Revision</em>}</li>
 * </ul>
 *
 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage#getModelChange()
 * @model
 * @generated
 */
public interface ModelChange extends EObject {
	/**
	 * Returns the value of the '<em><b>Changes</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Changes</em>' containment reference.
	 * @see #setChanges(ChangeDescription)
	 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage#getModelChange_Changes()
	 * @model containment="true"
	 * @generated
	 */
	ChangeDescription getChanges();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getChanges <em>Changes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Changes</em>' containment reference.
	 * @see #getChanges()
	 * @generated
	 */
	void setChanges(ChangeDescription value);

	/**
	 * Returns the value of the '<em><b>Model</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model</em>' reference.
	 * @see #setModel(EObject)
	 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage#getModelChange_Model()
	 * @model
	 * @generated
	 */
	EObject getModel();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getModel <em>Model</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model</em>' reference.
	 * @see #getModel()
	 * @generated
	 */
	void setModel(EObject value);

	/**
	 * Returns the value of the '<em><b>Revision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Revision</em>' attribute.
	 * @see #setRevision(long)
	 * @see fr.sytenia.process.metamodel.change.processChange.ProcessChangePackage#getModelChange_Revision()
	 * @model
	 * @generated
	 */
	long getRevision();

	/**
	 * Sets the value of the '{@link fr.sytenia.process.metamodel.change.processChange.ModelChange#getRevision <em>Revision</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Revision</em>' attribute.
	 * @see #getRevision()
	 * @generated
	 */
	void setRevision(long value);

} // ModelChange
