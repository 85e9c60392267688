/*
 * Tests the session file helpers on a fresh temporary project folder: granule creation by
 * setResources, locking and unlocking by the holder only, version counting, file removal and
 * lookups of names holding quotes. Each test starts from the session that initializeSession writes
 * for project 7, named demo.
 */
package fr.sytenia.process.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import eu.akka.galaxy.process.ui.core.model.Granule;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionUtilsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The TemporaryFolder root, new for each test.
	 */
	private File project;

	@Before
	public void initializeSession() throws Exception {
		project = tmp.getRoot();
		SessionUtils.initializeSession(project, 7L, "demo");
	}

	private File resource(String path) {
		return new File(project, path);
	}

	@Test
	public void lockIsTakenByOneUserAndReleasedOnlyByItsHolder() throws Exception {
		// The files are never created on disk; only their paths relative to the project go into
		// the session.
		SessionUtils.setResources(project, "g", Arrays.asList(resource("a.txt")));
		SessionUtils.lock(project, "g", "alice");
		assertEquals("alice", SessionUtils.getGranuleByName(project, "g").getLock());
		// setResources leaves version 1 and the lock raises it to 2.
		assertEquals(Long.valueOf(2), SessionUtils.getVersion(project, "g"));

		// Another user neither takes nor releases the lock, and the version stays
		SessionUtils.lock(project, "g", "bob");
		SessionUtils.unlock(project, "g", "bob");
		// The lock can be read by file as well as by granule name.
		assertEquals("alice", SessionUtils.getLock(project, resource("a.txt")));
		assertEquals(Long.valueOf(2), SessionUtils.getVersion(project, "g"));

		SessionUtils.unlock(project, "g", "alice");
		assertNull(SessionUtils.getGranuleByName(project, "g").getLock());
		// Each lock change by the holder raises the version: 1, then 2, then 3, and incVersion
		// makes it 4.
		assertEquals(Long.valueOf(3), SessionUtils.getVersion(project, "g"));
		SessionUtils.incVersion(project, "g");
		assertEquals(Long.valueOf(4), SessionUtils.getVersion(project, "g"));
	}

	@Test
	public void setResourcesCreatesAGranuleAtVersionOneThenAppendsAndRaisesIt() throws Exception {
		SessionUtils.setResources(project, "g", Arrays.asList(resource("a.txt"), resource("sub/deep/b.txt")));
		Granule granule = SessionUtils.getGranuleByName(project, "g");
		assertEquals(Long.valueOf(1), granule.getVersion());
		assertNull(granule.getLock());
		assertEquals("", granule.getFiles().get(0).getPath());
		// A file at the project root has the empty path, and a nested path is joined with
		// File.separator, so the expected text depends on the platform.
		assertEquals("sub" + File.separator + "deep", granule.getFiles().get(1).getPath());
		assertEquals("g", SessionUtils.getGranuleName(project, resource("sub/deep/b.txt")));

		// Adding to an existing granule appends its files after the old ones and raises the
		// version from 1 to 2.
		SessionUtils.setResources(project, "g", Arrays.asList(resource("c.txt")));
		assertEquals(Long.valueOf(2), SessionUtils.getVersion(project, "g"));
		assertEquals(Arrays.asList(resource("a.txt"), resource("sub/deep/b.txt"), resource("c.txt")),
				SessionUtils.getResourcesByGranule(project, "g"));
		assertEquals(Arrays.asList("g"), SessionUtils.getGranulesName(project));
	}

	@Test
	public void removeResourceDropsTheGranuleOfItsLastFileAndReportsAMiss() throws Exception {
		SessionUtils.setResources(project, "g", Arrays.asList(resource("a.txt"), resource("sub/b.txt")));

		// A hit answers non-null, and the same removal again answers null.
		assertNotNull(SessionUtils.removeResource(project, "sub", "b.txt"));
		assertEquals(Arrays.asList(resource("a.txt")), SessionUtils.getResourcesByGranule(project, "g"));

		assertNull(SessionUtils.removeResource(project, "sub", "b.txt"));

		assertNotNull(SessionUtils.removeResource(project, "", "a.txt"));
		// Removing the last file drops the whole granule, so the lookup answers null.
		assertNull(SessionUtils.getGranuleByName(project, "g"));
	}

	@Test
	public void namesWithQuotesAreFoundByXPath() throws Exception {
		// The last name holds both quote kinds, which no single XPath 1.0 string literal can
		// enclose.
		for (String name : Arrays.asList("it's", "say \"hi\"", "a'b\"c'")) {
			SessionUtils.setResources(project, name, Arrays.asList(resource(name + ".txt")));
			assertEquals(name, SessionUtils.getGranuleByName(project, name).getName());
			assertEquals(name, SessionUtils.getGranuleName(project, resource(name + ".txt")));
		}
	}

}
