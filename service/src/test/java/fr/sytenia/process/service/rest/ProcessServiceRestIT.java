/*
 * Calls each job of the process service over HTTP on the shared Payara instance and checks status
 * codes, the zipped answers and the files the server writes under its upload folder. The tests
 * share the server and its data, so each test works on a project of its own made through init.
 * Helpers build multipart bodies and zips by hand and read a zipped answer into a sorted map from
 * entry name to UTF-8 text.
 */
package fr.sytenia.process.service.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls each job of the process resource over HTTP on the running service.
 */
public class ProcessServiceRestIT {

	/**
	 * Separates the multipart parts; it must not occur inside any field value or file content.
	 */
	private static final String BOUNDARY = "process-test-boundary";

	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	/**
	 * Set once in startServer; each request URL is this plus a relative path.
	 */
	private static String baseUrl;

	@BeforeClass
	public static void startServer() throws Exception {
		baseUrl = ProcessServer.start();
	}

	/**
	 * Content-Type is sent only when given, so plain GETs carry none.
	 */
	private static HttpResponse<byte[]> send(String method, String path, HttpRequest.BodyPublisher body, String contentType) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path)).method(method, body);
		if (contentType != null) {
			request.header("Content-Type", contentType);
		}
		return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
	}

	private static HttpResponse<byte[]> get(String path) throws Exception {
		return send("GET", path, HttpRequest.BodyPublishers.noBody(), null);
	}

	private static HttpResponse<byte[]> post(String path) throws Exception {
		// These POSTs have an empty body and take their inputs from the query string.
		return send("POST", path, HttpRequest.BodyPublishers.noBody(), "text/plain");
	}

	/**
	 * Posts the fields, given as name and value pairs, and the zip as a multipart form.
	 */
	private static HttpResponse<byte[]> postForm(String path, byte[] zip, String... fields) throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Fields come in name and value pairs, so an odd count throws
		// ArrayIndexOutOfBoundsException; "GRANULE_NAME", "g" becomes one part named GRANULE_NAME
		// holding g.
		for (int i = 0; i < fields.length; i += 2) {
			body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n")
					.getBytes(StandardCharsets.UTF_8));
		}
		// The zip always goes last, in the part named file.
		body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"resources.zip\"\r\n"
				+ "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		body.write(zip);
		// CRLF ends the file bytes, and the two trailing dashes close the body.
		body.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return send("POST", path, HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()), "multipart/form-data; boundary=" + BOUNDARY);
	}

	/**
	 * @param entries names and contents, in pairs
	 */
	private static byte[] zip(String... entries) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream writes the zip's central directory, so the bytes are read only after
		// the try block.
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			for (int i = 0; i < entries.length; i += 2) {
				zip.putNextEntry(new ZipEntry(entries[i]));
				zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return bytes.toByteArray();
	}

	private static Map<String, String> unzip(HttpResponse<byte[]> response) throws Exception {
		// Every zipped answer is expected with status 200, so the check lives here.
		assertEquals(200, response.statusCode());
		// TreeMap keeps the names sorted, which the zip test relies on when it compares keySet as
		// a string.
		Map<String, String> entries = new TreeMap<>();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.body()))) {
			for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
				entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
			}
		}
		return entries;
	}

	private static String init(String userId, String projectName) throws Exception {
		// The answer body is the new project's id as text; the values are not URL-encoded, so they
		// must be safe in a query string.
		HttpResponse<byte[]> response = post("init?USER_ID=" + userId + "&PROJECT_NAME=" + projectName);
		assertEquals(200, response.statusCode());
		return new String(response.body(), StandardCharsets.UTF_8);
	}

	/**
	 * A new project whose granule g holds a.txt and sub/b.txt, at version 1.
	 */
	private static String projectWithGranule() throws Exception {
		String id = init("alice", "demo");
		// Unzipping the answer also asserts 200; the granule g is at version 1 afterwards.
		unzip(postForm(id + "/addResources", zip("a.txt", "A", "sub/b.txt", "B"), "GRANULE_NAME", "g"));
		return id;
	}

	private static File projectFile(String id, String path) {
		// The server keeps each project in _server/server-upload/<id> under user.home, which
		// ProcessServer sets to its temp home.
		return new File(ProcessServer.home, "_server/server-upload/" + id + "/" + path);
	}

	@Test
	public void initStoresTheProjectAndWritesItsSessionFile() throws Exception {
		String id = init("alice", "first");
		String session = new String(Files.readAllBytes(projectFile(id, "data.session").toPath()), StandardCharsets.UTF_8);
		assertTrue(session.contains("<projectUID>" + id + "</projectUID>"));
		assertTrue(session.contains("<projectName>first</projectName>"));
		// Without PROJECT_NAME init answers 400.
		assertEquals(400, post("init?USER_ID=alice").statusCode());
	}

	@Test
	public void listAnswersAllProjectsOrThoseOfOneUser() throws Exception {
		// A random user keeps projects made by other tests out of the per-user list.
		String user = UUID.randomUUID().toString();
		String mine = init(user, "mine");
		String other = init("someone", "other");
		String all = new String(get("").body(), StandardCharsets.UTF_8);
		assertTrue(all.contains("<id>" + mine + "</id>") && all.contains("<id>" + other + "</id>"));
		String users = new String(get("?USER_ID=" + user).body(), StandardCharsets.UTF_8);
		// The XML gives id, name and userId in that order.
		assertTrue(users.contains("<id>" + mine + "</id><name>mine</name><userId>" + user + "</userId>"));
		assertFalse(users.contains("<id>" + other + "</id>"));
		// The same list, asked for as JSON through the Accept header, has the id as an unquoted
		// number.
		String json = new String(CLIENT.send(HttpRequest.newBuilder(URI.create(baseUrl)).header("Accept", "application/json").build(),
				HttpResponse.BodyHandlers.ofByteArray()).body(), StandardCharsets.UTF_8);
		assertTrue(json.contains("\"id\":" + mine + ",\"name\":\"mine\"") && json.contains("\"id\":" + other + ",\"name\":\"other\""));
	}

	@Test
	public void sessionAnswersTheSessionFile() throws Exception {
		String id = init("alice", "demo");
		assertTrue(unzip(post(id + "/session")).get("data.session").contains("<projectUID>" + id + "</projectUID>"));
		// An unknown project id answers 400 here, while the zip job answers 404.
		assertEquals(400, post("999999/session").statusCode());
	}

	@Test
	public void addResourcesListsEveryFileOfTheZipInANewGranule() throws Exception {
		String id = init("alice", "demo");
		Map<String, String> answer = unzip(postForm(id + "/addResources", zip("a.txt", "A", "sub/b.txt", "B"), "GRANULE_NAME", "g"));
		String session = answer.get("data.session");
		assertTrue(session.contains("<name>g</name>") && session.contains("<version>1</version>"));
		// The session records the folder, sub, apart from the file name, and the file is stored at
		// sub/b.txt inside the project.
		assertTrue(session.contains("<path>sub</path>") && session.contains("<name>b.txt</name>"));
		assertEquals("B", new String(Files.readAllBytes(projectFile(id, "sub/b.txt").toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void lockAnswersTheGranuleToOneUserOnly() throws Exception {
		String id = projectWithGranule();
		Map<String, String> answer = unzip(post(id + "/lock?GRANULE_NAME=g&USER_ID=alice"));
		assertEquals("A", answer.get("a.txt"));
		assertEquals("B", answer.get("sub/b.txt"));
		// Locking raises the version from 1 to 2 and answers the granule's files with the session.
		assertTrue(answer.get("data.session").contains("<version>2</version>"));
		assertTrue(answer.get("data.session").contains("<lock>alice</lock>"));
		// A held granule is refused to another user, and an unknown granule is refused too.
		assertEquals(400, post(id + "/lock?GRANULE_NAME=g&USER_ID=bob").statusCode());
		assertEquals(400, post(id + "/lock?GRANULE_NAME=unknown&USER_ID=bob").statusCode());
	}

	@Test
	public void commitWritesTheLockHoldersFilesBackAtTheirPaths() throws Exception {
		String id = projectWithGranule();
		String session = unzip(post(id + "/lock?GRANULE_NAME=g&USER_ID=alice")).get("data.session");
		byte[] changes = zip("data.session", session, "a.txt", "A2", "sub/b.txt", "B2");
		// A commit by a user who does not hold the lock answers 500.
		assertEquals(500, postForm(id + "/commit", changes, "GRANULE_NAME", "g", "USER_ID", "bob").statusCode());

		Map<String, String> answer = unzip(postForm(id + "/commit", changes, "GRANULE_NAME", "g", "USER_ID", "alice"));
		// The version goes from 2 at lock to 3 at commit.
		assertTrue(answer.get("data.session").contains("<version>3</version>"));
		Map<String, String> project = unzip(get(id + "/zip"));
		assertEquals("A2", project.get("a.txt"));
		assertEquals("B2", project.get("sub/b.txt"));
		// Files go back at their relative paths, not flattened to the project root.
		assertFalse(project.containsKey("b.txt"));

		// The granule and the user may be given as query parameters too
		assertTrue(unzip(postForm(id + "/commit?GRANULE_NAME=g&USER_ID=alice", changes)).get("data.session").contains("<version>4</version>"));
	}

	@Test
	public void refreshAnswersTheGranuleWhenNewerOrForced() throws Exception {
		String id = projectWithGranule();
		// A client already at version 1, without force, gets 200 with an empty body.
		HttpResponse<byte[]> upToDate = get(id + "/refresh?GRANULE_NAME=g&VERSION=1&FORCE_REFRESH=false");
		assertEquals(200, upToDate.statusCode());
		assertEquals(0, upToDate.body().length);
		assertEquals("B", unzip(get(id + "/refresh?GRANULE_NAME=g&VERSION=1&FORCE_REFRESH=true")).get("sub/b.txt"));

		post(id + "/lock?GRANULE_NAME=g&USER_ID=alice");
		// After the lock raises the version to 2, the same request answers the granule.
		assertTrue(unzip(get(id + "/refresh?GRANULE_NAME=g&VERSION=1&FORCE_REFRESH=false")).get("data.session").contains("<version>2</version>"));
	}

	@Test
	public void unlockReleasesTheLockOfItsHolderOnly() throws Exception {
		String id = projectWithGranule();
		post(id + "/lock?GRANULE_NAME=g&USER_ID=alice");
		// Only the holder may unlock.
		assertEquals(400, post(id + "/unlock?GRANULE_NAME=g&USER_ID=bob").statusCode());
		String session = unzip(post(id + "/unlock?GRANULE_NAME=g&USER_ID=alice")).get("data.session");
		assertFalse(session.contains("<lock>"));
		// Version 1, lock 2, unlock 3.
		assertTrue(session.contains("<version>3</version>"));
		assertEquals(200, post(id + "/lock?GRANULE_NAME=g&USER_ID=bob").statusCode());
	}

	@Test
	public void removeTakesTheFileOutAndDropsTheEmptiedGranule() throws Exception {
		String id = projectWithGranule();
		post(id + "/lock?GRANULE_NAME=g&USER_ID=alice");
		assertEquals(400, post(id + "/remove?USER_ID=bob&FILE_PATH=sub&FILE_NAME=b.txt").statusCode());
		// FILE_PATH .. with the project id as name points at the project folder itself, outside
		// the project, and is refused.
		assertEquals(400, post(id + "/remove?USER_ID=alice&FILE_PATH=..&FILE_NAME=" + id).statusCode());

		String session = unzip(post(id + "/remove?USER_ID=alice&FILE_PATH=sub&FILE_NAME=b.txt")).get("data.session");
		assertFalse(session.contains("b.txt"));
		assertTrue(session.contains("<version>3</version>"));
		// Removing the only file of sub also deletes the emptied folder.
		assertFalse(projectFile(id, "sub").exists());

		session = unzip(post(id + "/remove?USER_ID=alice&FILE_PATH=&FILE_NAME=a.txt")).get("data.session");
		// Removing the granule's last file drops the granule from the session.
		assertFalse(session.contains("<granule>"));
		assertFalse(projectFile(id, "a.txt").exists());

		// The granule's row is gone too: added again, it is free for another user
		unzip(postForm(id + "/addResources", zip("c.txt", "C"), "GRANULE_NAME", "g"));
		assertEquals(200, post(id + "/lock?GRANULE_NAME=g&USER_ID=bob").statusCode());
	}

	@Test
	public void zipAnswersEveryFileOfTheProject() throws Exception {
		String id = projectWithGranule();
		// The sorted names include the session file next to the granule's files.
		assertEquals("[a.txt, data.session, sub/b.txt]", unzip(get(id + "/zip")).keySet().toString());
		assertEquals(404, get("999999/zip").statusCode());
	}

}
