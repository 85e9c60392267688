/*
 * Checks that project folders and process files resolved from given names stay inside the process
 * engine folder, and that temp files asked for in a row all differ.
 */
package fr.sytenia.process.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CollaborativeFrameworkUtilsTest {

	@Test
	public void projectFolderStaysInsideTheWorkspace() {
		assertEquals(new File(PropertiesReader.getProcessEngineFolder(), "12"), CollaborativeFrameworkUtils.getCFProjectFolder("12"));
		// Each name resolves to the workspace itself or to a place outside it, and must raise
		// IllegalArgumentException.
		for (String name : new String[] { "..", ".", "../other", "12/../../other" }) {
			try {
				CollaborativeFrameworkUtils.getCFProjectFolder(name);
				fail("accepted " + name);
			} catch (IllegalArgumentException expected) {
				// refused
			}
		}
	}

	@Test
	public void processFileStaysInsideItsProjectFolder() {
		assertEquals(new File(PropertiesReader.getProcessEngineFolder(), "12/model.xml").getAbsolutePath(),
				CollaborativeFrameworkUtils.getCFProjectProcessFile("12", "model.xml"));
		try {
			// Climbing from project 12 into project 13 is refused although the result is still
			// inside the workspace.
			CollaborativeFrameworkUtils.getCFProjectProcessFile("12", "../13/model.xml");
			fail("accepted a file of another project");
		} catch (IllegalArgumentException expected) {
			// refused
		}
	}

	@Test
	public void tempFilesAskedForTogetherDiffer() {
		Set<File> files = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			files.add(CollaborativeFrameworkUtils.getTempFile());
		}
		// 100 entries in the set mean no two calls answered the same file.
		assertEquals(100, files.size());
	}

}
