/*
 * Checks that the package singleton is the one registered under its namespace URI, and that an MDE
 * Process created reflectively from its EClass exposes the same features through typed getters and
 * through eGet.
 */
package fr.sytenia.process.model.collaborativemdeprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

public class CollaborativemdeprocessPackageTest {

	@Test
	public void registeredPackageCreatesMDEProcessWithItsFeatures() {
		CollaborativemdeprocessPackage thePackage = CollaborativemdeprocessPackage.eINSTANCE;
		// Reading eINSTANCE must register the package, so the registry lookup by namespace URI
		// answers the very same object.
		assertSame(thePackage, EPackage.Registry.INSTANCE.getEPackage("http://collaborativemdeprocess/1.0"));
		assertEquals("name", thePackage.getParticipant_Name().getName());

		EObject process = EcoreUtil.create(thePackage.getMDEProcess());
		assertTrue(process instanceof MDEProcess);
		// eGet must hand back the same list object the getter returns.
		assertSame(((MDEProcess) process).getParticipants(), process.eGet(thePackage.getMDEProcess_Participants()));
		// A new process has no project until one is set.
		assertNull(process.eGet(thePackage.getMDEProcess_Project()));
	}

}
