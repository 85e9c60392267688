/*
 * Checks in the shared server's log that the war deployed, that startup registered the packages
 * and took its process folder under the temp home, then that the service root answers 200.
 */
package fr.sytenia.process.service.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.Test;

public class ProcessStartupIT {

	@Test
	public void warDeploysAndStartupBeanRegistersThePackages() throws Exception {
		String baseUrl = ProcessServer.start();
		String log = new String(Files.readAllBytes(ProcessServer.log.toPath()));
		assertTrue(log.contains("process-service was successfully deployed"));
		assertTrue(log.contains("Register Packages ..."));
		// The folder must sit under the user.home given to the server, so the path is built from
		// ProcessServer.home.
		assertTrue(log.contains("Process Folder = " + new File(ProcessServer.home, "_server/server-upload").getPath()));
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(baseUrl)).build(),
				HttpResponse.BodyHandlers.ofString());
		assertEquals(200, response.statusCode());
	}

}
