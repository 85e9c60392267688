/*
 * Starts one Payara Micro process per test JVM, shared by every integration test class, and
 * answers its base URL. The first call starts it and later calls return the cached URL.
 */
package fr.sytenia.process.service.rest;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * Starts Payara Micro once for all the integration tests, with the built war and a fresh user.home,
 * and stops it when the tests end.
 */
final class ProcessServer {

	static File home;

	static File log;

	private static String baseUrl;

	private ProcessServer() {
	}

	/**
	 * synchronized plus the null check let only the first caller start the server; home and log
	 * are assigned before baseUrl, so they are set once start has returned.
	 */
	static synchronized String start() throws Exception {
		if (baseUrl == null) {
			home = Files.createTempDirectory("process-home").toFile();
			log = new File(home, "server.log");
			int port;
			// Binding port 0 lets the system choose a free port, which is released before Payara
			// takes it.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + home, "-jar",
					System.getProperty("payara.jar"), "--deploy", System.getProperty("war.file"), "--port", String.valueOf(port),
					"--nocluster", "--rootdir", new File(home, "payara").getPath())
					.redirectErrorStream(true).redirectOutput(log).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			long deadline = System.currentTimeMillis() + 300_000;
			// Polls the log every 500 ms for the readiness text and gives up if the process exits
			// or 300000 ms (five minutes) pass.
			while (!new String(Files.readAllBytes(log.toPath())).contains("ready in")) {
				if (!server.isAlive() || System.currentTimeMillis() > deadline) {
					throw new IllegalStateException("Payara Micro did not start, see " + log);
				}
				Thread.sleep(500);
			}
			baseUrl = "http://localhost:" + port + "/process-service/process/";
		}
		return baseUrl;
	}

}
