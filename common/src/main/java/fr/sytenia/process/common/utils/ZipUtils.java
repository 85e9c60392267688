package fr.sytenia.process.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Zips and unzips the files of a project.
 */
public final class ZipUtils {

	private ZipUtils() {
	}

	public static void unzip(String zipPath, String destDir) throws IOException {
		unzip(new File(zipPath), new File(destDir));
	}

	/**
	 * Extracts every entry of the zip under destDir, at the entry's own path.
	 */
	public static void unzip(File zip, File destDir) throws IOException {
		try (ZipFile zipFile = new ZipFile(zip)) {
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				File target = new File(destDir, entry.getName());
				if (entry.isDirectory()) {
					FileUtils.forceMkdir(target);
				} else {
					try (InputStream in = zipFile.getInputStream(entry)) {
						FileUtils.copyInputStreamToFile(in, target);
					}
				}
			}
		}
	}

	/**
	 * Writes the files as a zip to out, each entry named by the file's path relative to baseDir.
	 */
	public static void zip(File baseDir, Collection<File> files, OutputStream out) throws IOException {
		ZipOutputStream zos = new ZipOutputStream(out);
		for (File file : files) {
			zos.putNextEntry(new ZipEntry(baseDir.toURI().relativize(file.toURI()).getPath()));
			try (InputStream in = new FileInputStream(file)) {
				IOUtils.copy(in, zos);
			}
			zos.closeEntry();
		}
		zos.finish();
	}

}
