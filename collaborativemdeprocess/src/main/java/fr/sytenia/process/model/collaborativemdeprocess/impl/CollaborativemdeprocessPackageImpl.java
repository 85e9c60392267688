/*
 * Builds and registers the Ecore metamodel for six classes: Project, Participant, Workgroup, Role,
 * Session and MDEProcess, together with their attributes and references. init() first gets the
 * singleton, then calls createPackageContents() to allocate each EClass and its features by
 * numeric ID. It next calls initializePackageContents() to give those objects names, types, bounds
 * and containment flags, then freezes the package and stores it in the global EPackage registry
 * under its namespace URI. The getX_Y accessors read features back by position in each class's
 * feature list, so they depend on the order in which createPackageContents adds them. Each of the
 * two content phases is guarded by its own boolean, so calling it again does nothing.
 */
package fr.sytenia.process.model.collaborativemdeprocess.impl;

import fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessFactory;
import fr.sytenia.process.model.collaborativemdeprocess.CollaborativemdeprocessPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Singleton package object whose EClass fields stay null until createPackageContents runs, so the
 * getters below are only usable after init() or both content phases have completed.
 */
public class CollaborativemdeprocessPackageImpl extends EPackageImpl
    implements CollaborativemdeprocessPackage {

  /**
   * Project metaclass, class ID 0; its six features are the attributes id, name and description
   * (IDs 0-2) and the references workgroups, participants and roles (IDs 3-5).
   */
  private EClass projectEClass = null;


  /**
   * Participant metaclass, class ID 1, with eight features: id, firstName, email and lastName
   * (0-3), the references roles, projects and workgroups (4-6), and the attribute name last (7).
   */
  private EClass participantEClass = null;


  /**
   * Workgroup metaclass, class ID 2: attributes id and name, then references sessions and
   * participants.
   */
  private EClass workgroupEClass = null;


  /**
   * Role metaclass, class ID 3: attributes id and name, then the participants reference.
   */
  private EClass roleEClass = null;


  /**
   * Session metaclass, class ID 4: attributes id and name, then the acceptedRoles reference.
   */
  private EClass sessionEClass = null;


  /**
   * MDEProcess metaclass, class ID 5, which has only two references: project and participants.
   */
  private EClass mdeProcessEClass = null;


  /**
   * Private, so instances come only from init(); passes the namespace URI and the factory
   * singleton to the EPackageImpl base.
   */
  private CollaborativemdeprocessPackageImpl() {
    super("http://collaborativemdeprocess/1.0", CollaborativemdeprocessFactory.eINSTANCE);
  }

  /**
   * Static flag shared by the whole process; once it is true, init() returns whatever the registry
   * holds under the URI instead of building the package again.
   */
  private static boolean isInited = false;


  /**
   * On the first call it reuses a registered instance of this exact class, or constructs a new
   * one, then fills and registers it; later calls just read the registry.
   */
  public static CollaborativemdeprocessPackage init() {
    // Later calls take their result from the registry rather than from a field, so they return
    // whatever was last stored under the URI.
    if (isInited)
      return (CollaborativemdeprocessPackage) EPackage.Registry.INSTANCE
          .getEPackage("http://collaborativemdeprocess/1.0");

    // The registry entry for the URI may be missing or may be some other object; only a
    // CollaborativemdeprocessPackageImpl is reused, and anything else is replaced by the put
    // further down.
    CollaborativemdeprocessPackageImpl theCollaborativemdeprocessPackage =
        (CollaborativemdeprocessPackageImpl) (EPackage.Registry.INSTANCE
            .get("http://collaborativemdeprocess/1.0") instanceof CollaborativemdeprocessPackageImpl
                ? EPackage.Registry.INSTANCE.get("http://collaborativemdeprocess/1.0")
                : new CollaborativemdeprocessPackageImpl());

    // Set before the build steps, so a re-entrant init() during them takes the early return
    // instead of starting a second build.
    isInited = true;


    // Must come before initializePackageContents, because that phase reads features by index
    // through the getters, which need the lists filled here.
    theCollaborativemdeprocessPackage.createPackageContents();


    theCollaborativemdeprocessPackage.initializePackageContents();


    // Freezing marks the metamodel as complete, so it has to follow both content phases.
    theCollaborativemdeprocessPackage.freeze();


    // Registering under the URI is what lets later init() calls and URI lookups find this same
    // instance.
    EPackage.Registry.INSTANCE.put("http://collaborativemdeprocess/1.0",
        theCollaborativemdeprocessPackage);
    return theCollaborativemdeprocessPackage;
  }


  @Override
  public EClass getProject() {
    return projectEClass;
  }


  /**
   * Each feature getter indexes into getEStructuralFeatures(), so the index must match the order
   * of the create calls in createPackageContents; for example, getProject_Description reads index
   * 2, the third Project feature created.
   */
  @Override
  public EAttribute getProject_Id() {
    return (EAttribute) projectEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EAttribute getProject_Name() {
    return (EAttribute) projectEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public EAttribute getProject_Description() {
    return (EAttribute) projectEClass.getEStructuralFeatures().get(2);
  }


  @Override
  public EReference getProject_Workgroups() {
    return (EReference) projectEClass.getEStructuralFeatures().get(3);
  }


  @Override
  public EReference getProject_Participants() {
    return (EReference) projectEClass.getEStructuralFeatures().get(4);
  }


  @Override
  public EReference getProject_Roles() {
    return (EReference) projectEClass.getEStructuralFeatures().get(5);
  }


  @Override
  public EClass getParticipant() {
    return participantEClass;
  }


  @Override
  public EAttribute getParticipant_Id() {
    return (EAttribute) participantEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EAttribute getParticipant_FirstName() {
    return (EAttribute) participantEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public EAttribute getParticipant_Email() {
    return (EAttribute) participantEClass.getEStructuralFeatures().get(2);
  }


  @Override
  public EAttribute getParticipant_LastName() {
    return (EAttribute) participantEClass.getEStructuralFeatures().get(3);
  }


  @Override
  public EReference getParticipant_Roles() {
    return (EReference) participantEClass.getEStructuralFeatures().get(4);
  }


  @Override
  public EReference getParticipant_Projects() {
    return (EReference) participantEClass.getEStructuralFeatures().get(5);
  }


  @Override
  public EReference getParticipant_Workgroups() {
    return (EReference) participantEClass.getEStructuralFeatures().get(6);
  }


  /**
   * The name feature sits at index 7, after Participant's three references, because it is created
   * last for that class; inserting a feature earlier would shift this index.
   */
  @Override
  public EAttribute getParticipant_Name() {
    return (EAttribute) participantEClass.getEStructuralFeatures().get(7);
  }


  @Override
  public EClass getWorkgroup() {
    return workgroupEClass;
  }


  @Override
  public EAttribute getWorkgroup_Id() {
    return (EAttribute) workgroupEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EAttribute getWorkgroup_Name() {
    return (EAttribute) workgroupEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public EReference getWorkgroup_Sessions() {
    return (EReference) workgroupEClass.getEStructuralFeatures().get(2);
  }


  @Override
  public EReference getWorkgroup_Participants() {
    return (EReference) workgroupEClass.getEStructuralFeatures().get(3);
  }


  @Override
  public EClass getRole() {
    return roleEClass;
  }


  @Override
  public EAttribute getRole_Id() {
    return (EAttribute) roleEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EAttribute getRole_Name() {
    return (EAttribute) roleEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public EReference getRole_Participants() {
    return (EReference) roleEClass.getEStructuralFeatures().get(2);
  }


  @Override
  public EClass getSession() {
    return sessionEClass;
  }


  @Override
  public EAttribute getSession_Id() {
    return (EAttribute) sessionEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EAttribute getSession_Name() {
    return (EAttribute) sessionEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public EReference getSession_AcceptedRoles() {
    return (EReference) sessionEClass.getEStructuralFeatures().get(2);
  }


  @Override
  public EClass getMDEProcess() {
    return mdeProcessEClass;
  }


  /**
   * Both MDEProcess features are references, project at index 0 and participants at index 1, and
   * these match the feature IDs that MDEProcessImpl switches on.
   */
  @Override
  public EReference getMDEProcess_Project() {
    return (EReference) mdeProcessEClass.getEStructuralFeatures().get(0);
  }


  @Override
  public EReference getMDEProcess_Participants() {
    return (EReference) mdeProcessEClass.getEStructuralFeatures().get(1);
  }


  @Override
  public CollaborativemdeprocessFactory getCollaborativemdeprocessFactory() {
    // Narrows the EFactory held by the base class to this model's factory type.
    return (CollaborativemdeprocessFactory) getEFactoryInstance();
  }

  /**
   * Per-instance guard; without it, a second call would append duplicate features and break the
   * index-based getters.
   */
  private boolean isCreated = false;


  /**
   * Allocates the EClass and feature objects with only their IDs; names, types and bounds are
   * added later by initializePackageContents.
   */
  public void createPackageContents() {
    if (isCreated)
      return;
    isCreated = true;

    // Class IDs and per-class feature IDs, in declaration order
    projectEClass = createEClass(0);
    createEAttribute(projectEClass, 0);
    createEAttribute(projectEClass, 1);
    createEAttribute(projectEClass, 2);
    createEReference(projectEClass, 3);
    createEReference(projectEClass, 4);
    createEReference(projectEClass, 5);

    participantEClass = createEClass(1);
    createEAttribute(participantEClass, 0);
    createEAttribute(participantEClass, 1);
    createEAttribute(participantEClass, 2);
    createEAttribute(participantEClass, 3);
    createEReference(participantEClass, 4);
    createEReference(participantEClass, 5);
    createEReference(participantEClass, 6);
    // The name attribute is created after the references, which is why getParticipant_Name reads
    // index 7 and not 4.
    createEAttribute(participantEClass, 7);

    workgroupEClass = createEClass(2);
    createEAttribute(workgroupEClass, 0);
    createEAttribute(workgroupEClass, 1);
    createEReference(workgroupEClass, 2);
    createEReference(workgroupEClass, 3);

    roleEClass = createEClass(3);
    createEAttribute(roleEClass, 0);
    createEAttribute(roleEClass, 1);
    createEReference(roleEClass, 2);

    sessionEClass = createEClass(4);
    createEAttribute(sessionEClass, 0);
    createEAttribute(sessionEClass, 1);
    createEReference(sessionEClass, 2);

    mdeProcessEClass = createEClass(5);
    createEReference(mdeProcessEClass, 0);
    createEReference(mdeProcessEClass, 1);
  }

  /**
   * Per-instance guard so names, types and flags are applied only once.
   */
  private boolean isInitialized = false;


  /**
   * Needs createPackageContents to have run first, because every getter used here returns an
   * object allocated there, or null before that.
   */
  public void initializePackageContents() {
    if (isInitialized)
      return;
    isInitialized = true;


    setName("collaborativemdeprocess");
    setNsPrefix("collaborativemdeprocess");
    // The same URI that init() uses for registry lookups and that createResource uses below.
    setNsURI("http://collaborativemdeprocess/1.0");


    // IS_GENERATED_INSTANCE_CLASS together with the Project interface ties instances of this
    // EClass to that generated Java type.
    initEClass(projectEClass, fr.sytenia.process.model.collaborativemdeprocess.Project.class,
        "Project", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Each attribute has bounds 0..1, meaning a single optional value, and a null default literal;
    // id is an ELong that is not flagged IS_ID, so EMF does not use it as the object's identifier.
    initEAttribute(getProject_Id(), ecorePackage.getELong(), "id", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getProject_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getProject_Description(), ecorePackage.getEString(), "description", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // An upper bound of -1 means unbounded, so workgroups is a list; IS_COMPOSITE makes the
    // Project the container of each Workgroup in it, and the null third argument means no opposite
    // reference is declared.
    initEReference(getProject_Workgroups(), this.getWorkgroup(), null, "workgroups", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProject_Participants(), this.getParticipant(), null, "participants", null, 0,
        -1, fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
        !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProject_Roles(), this.getRole(), null, "roles", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Project.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


    initEClass(participantEClass,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, "Participant",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getParticipant_Id(), ecorePackage.getELong(), "id", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getParticipant_FirstName(), ecorePackage.getEString(), "firstName", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getParticipant_Email(), ecorePackage.getEString(), "email", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getParticipant_LastName(), ecorePackage.getEString(), "lastName", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getParticipant_Roles(), this.getRole(), null, "roles", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // projects is declared as containment, so adding a Project here makes the Participant its
    // container and removes it from any container it had before.
    initEReference(getParticipant_Projects(), this.getProject(), null, "projects", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // This is the only reference in the package that is not a containment and that resolves
    // proxies, so a Participant links to Workgroups held elsewhere without owning them.
    initEReference(getParticipant_Workgroups(), this.getWorkgroup(), null, "workgroups", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getParticipant_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Participant.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);


    initEClass(workgroupEClass,
        fr.sytenia.process.model.collaborativemdeprocess.Workgroup.class, "Workgroup", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getWorkgroup_Id(), ecorePackage.getELong(), "id", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Workgroup.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getWorkgroup_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Workgroup.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getWorkgroup_Sessions(), this.getSession(), null, "sessions", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Workgroup.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Because this participants reference is also a containment, a Participant can sit in only one
    // containing list at a time; adding it here removes it from a Project, Role or MDEProcess list
    // that held it.
    initEReference(getWorkgroup_Participants(), this.getParticipant(), null, "participants", null,
        0, -1, fr.sytenia.process.model.collaborativemdeprocess.Workgroup.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


    initEClass(roleEClass, fr.sytenia.process.model.collaborativemdeprocess.Role.class, "Role",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getRole_Id(), ecorePackage.getELong(), "id", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Role.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getRole_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Role.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getRole_Participants(), this.getParticipant(), null, "participants", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Role.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


    initEClass(sessionEClass, fr.sytenia.process.model.collaborativemdeprocess.Session.class,
        "Session", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSession_Id(), ecorePackage.getELong(), "id", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Session.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEAttribute(getSession_Name(), ecorePackage.getEString(), "name", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.Session.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // acceptedRoles contains its Roles, so a Role listed here is owned by the Session.
    initEReference(getSession_AcceptedRoles(), this.getRole(), null, "acceptedRoles", null, 0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.Session.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


    initEClass(mdeProcessEClass,
        fr.sytenia.process.model.collaborativemdeprocess.MDEProcess.class, "MDEProcess",
        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Upper bound 1 makes project a single-valued containment, which MDEProcessImpl handles
    // through basicSetProject and setProject.
    initEReference(getMDEProcess_Project(), this.getProject(), null, "project", null, 0, 1,
        fr.sytenia.process.model.collaborativemdeprocess.MDEProcess.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getMDEProcess_Participants(), this.getParticipant(), null, "participants", null,
        0, -1,
        fr.sytenia.process.model.collaborativemdeprocess.MDEProcess.class, !IS_TRANSIENT,
        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);


    // Places the package in a new resource identified by the namespace URI, so its classes can be
    // addressed by that URI from other models.
    createResource("http://collaborativemdeprocess/1.0");
  }

} // CollaborativemdeprocessPackageImpl
