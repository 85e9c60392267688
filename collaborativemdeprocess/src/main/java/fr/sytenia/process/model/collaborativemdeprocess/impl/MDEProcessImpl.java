/*
 * Holds the runtime state of one MDEProcess object: an optional contained Project and a
 * Participant containment list that is created on first use. The typed accessors and the
 * reflective eGet, eSet, eUnset and eIsSet route by feature ID to the same two fields. setProject
 * keeps the containment link on the Project side consistent through inverse add and remove calls,
 * then sends notifications to listeners.
 */
package fr.sytenia.process.model.collaborativemdeprocess.impl;

import fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage;
import fr.sytenia.process.model.collaborativemdeprocess.MDEProcess;
import fr.sytenia.process.model.collaborativemdeprocess.Participant;
import fr.sytenia.process.model.collaborativemdeprocess.Project;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

// Feature IDs: 0 = project, 1 = participants
public class MDEProcessImpl extends EObjectImpl implements MDEProcess {

  /**
   * Null until set; eIsSet treats null as unset.
   */
  protected Project project;


  /**
   * Stays null until the first getParticipants() call creates it.
   */
  protected EList<Participant> participants;


  protected MDEProcessImpl() {
    super();
  }


  @Override
  protected EClass eStaticClass() {
    return CollaborativemdeprocessPackage.Literals.MDE_PROCESS;
  }


  @Override
  public Project getProject() {
    return project;
  }


  /**
   * Changes only this side of the link and adds a SET notification to msgs, or starts a new chain
   * when msgs is null, only if listeners exist; the caller must dispatch the chain.
   */
  public NotificationChain basicSetProject(Project newProject, NotificationChain msgs) {
    Project oldProject = project;
    project = newProject;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          0, oldProject, newProject);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }


  @Override
  public void setProject(Project newProject) {
    // Only a real change does the inverse bookkeeping: the old Project is detached from this
    // container, the new one is attached, then the field is updated and all notifications are
    // dispatched together.
    if (newProject != project) {
      NotificationChain msgs = null;
      if (project != null) {
        msgs = ((InternalEObject) project).eInverseRemove(this,
            EOPPOSITE_FEATURE_BASE, null,
            msgs);
      }
      if (newProject != null) {
        msgs = ((InternalEObject) newProject).eInverseAdd(this,
            EOPPOSITE_FEATURE_BASE, null,
            msgs);
      }
      msgs = basicSetProject(newProject, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          0, newProject, newProject));
    }
  }


  @Override
  public EList<Participant> getParticipants() {
    if (participants == null) {
      // Passing feature ID 1 lets each added Participant record this list as its containing
      // feature.
      participants = new EObjectContainmentEList<>(Participant.class, this, 1);
    }
    return participants;
  }


  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
      NotificationChain msgs) {
    // Called from the other end when a contained object leaves; it updates only this side and
    // returns the chain, so no second inverse call is made.
    switch (featureID) {
      case 0:
        return basicSetProject(null, msgs);
      case 1:
        return ((InternalEList<?>) getParticipants()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }


  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 0:
        return getProject();
      case 1:
        return getParticipants();
    }
    return super.eGet(featureID, resolve, coreType);
  }


  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 0:
        setProject((Project) newValue);
        return;
      case 1:
        // Replaces the contents with a clear followed by addAll; newValue must be a Collection of
        // Participants, or the cast fails.
        getParticipants().clear();
        getParticipants().addAll((Collection<? extends Participant>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }


  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 0:
        setProject((Project) null);
        return;
      case 1:
        getParticipants().clear();
        return;
    }
    super.eUnset(featureID);
  }


  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 0:
        return project != null;
      case 1:
        // An empty list counts as unset, so a list created only by calling the getter does not
        // change the result.
        return participants != null && !participants.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // MDEProcessImpl
