/*
 * Exposes project operations over REST under the "process" path: creating a project, refreshing,
 * locking and unlocking granules, adding and removing resources, committing, downloading a whole
 * project and listing projects. Each endpoint checks its required query or path parameters, passes
 * the work to processOp, and turns a returned file or file collection into a zip attachment
 * through streamFiles. A null result from processOp becomes a 404, 400 or 500, depending on the
 * endpoint. The two multipart endpoints, addResources and commitProject, first run parseRequest,
 * which copies the uploaded file to a temporary file and records its path under FILE_PATH. They
 * delete that temporary file in a finally block once the response is built.
 */
package fr.sytenia.process.service.rest;

import eu.akka.galaxy.process.ui.core.model.JaxbListWrapper;
import eu.akka.galaxy.process.ui.core.model.ProcessDTO;

import fr.sytenia.process.common.domain.CollaborativeFrameworkProject;
import fr.sytenia.process.common.service.ICollaborativeFrameworkEngineService;
import fr.sytenia.process.common.service.exception.ResourceNotFoundException;
import fr.sytenia.process.common.utils.ZipUtils;
import fr.sytenia.process.service.IProcessServiceOperation;
import fr.sytenia.process.service.utils.CollaborativeFrameworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.ManagedBean;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.StreamingOutput;
import javax.xml.bind.JAXBException;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The container injects the fields. No request data is stored on the instance, so calls share only
 * the injected services and the logger.
 */
@ManagedBean
@Path("process")
public class ProcessServiceRest {

	@Inject
	ICollaborativeFrameworkEngineService collaborativeFrameworkSrv;
	/**
	 * Every business call in this resource goes through this delegate.
	 */
	@Inject
	IProcessServiceOperation processOp;
	private final Logger logger = LoggerFactory.getLogger(ProcessServiceRest.class);

	/**
	 * Both query parameters are required. The new project UID is returned as plain text, for
	 * example 42 comes back as the body "42". A null UID from processOp gives a 404.
	 */
	@POST
	@Path("/init")
	@Consumes({ MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA, MediaType.TEXT_PLAIN })
	@Produces(MediaType.TEXT_PLAIN)
	public Response initializeProject(@QueryParam("USER_ID") String userIdentifier, @QueryParam("PROJECT_NAME") String projectName) {
		logger.info("INITIALIZE: [ userIdentifier = " + userIdentifier + ", projectName = " + projectName + " ]");
		ResponseBuilder response = null;
		if (userIdentifier == null || projectName == null) {
			logger.error("Bad Request: userIdentifier or projectName is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {
			Long projectUID = processOp.initializeProject(userIdentifier, projectName);
			if (projectUID != null) {
				response = Response.status(Response.Status.OK).entity(projectUID.toString());
			} else {
				response = Response.status(Response.Status.NOT_FOUND);
			}
		}
		// Every branch above assigns response, so build() is always called on a non-null builder.
		return response.build();
	}

	/**
	 * <pre>
	 * <br>- Get All Files From Request and all Parameters (in the HashMap Result)
	 * </pre>
	 * */
	private Map<String, String> parseRequest(HttpServletRequest request) throws Exception {

		// Form fields are stored by field name, plus FILE_PATH and FILE_NAME for the uploaded
		// file. A request that is not multipart skips the block below and returns this map empty,
		// not null.
		Map<String, String> map = new HashMap<String, String>();

		if (ServletFileUpload.isMultipartContent(request)) {

			FileItemFactory factory = new DiskFileItemFactory();

			ServletFileUpload upload = new ServletFileUpload(factory);
			// 1024 * 1024 * 1024 = 1,073,741,824 bytes, a 1 GiB cap on the whole request. Going
			// over it makes parseRequest throw a FileUploadException, which the callers map to
			// 400.
			upload.setSizeMax(1024 * 1024 * 1024);

			// You can manage all formFields with items
			List<FileItem> items = upload.parseRequest(request);
			for (FileItem item : items) {
				// item.getString() is evaluated even when debug logging is off, because the
				// message string is built before the call.
				logger.debug("\tItem = " + item.toString());
				logger.debug("\tItem isFormField = " + item.isFormField());
				logger.debug("\tItem isInMemory = " + item.isInMemory());
				logger.debug("\tItem getContentType = " + item.getContentType());
				logger.debug("\tItem fieldName= " + item.getFieldName());
				logger.debug("\tItem name = " + item.getName());
				logger.debug("\tItem size = " + item.getSize());
				logger.debug("\tItem value = " + item.getString());
				logger.debug("====================================");
				// A part counts as a file when it is not a plain form field. A form field declared
				// as application/octet-stream also counts as a file.
				if (!item.isFormField() || "application/octet-stream".equals(item.getContentType())) {

					// Only the last file is kept: the temporary file of an earlier one is deleted
					if (map.get("FILE_PATH") != null) {
						forceDeleteFile(new File(map.get("FILE_PATH")));
					}
					// Each file part gets its own new temporary file, so the contents of an
					// earlier upload are never overwritten in place.
					File processFile = CollaborativeFrameworkUtils.getTempFile();

					// Copies the part in 8 KB chunks until read returns -1, so the whole upload is
					// never held in memory at once.
					byte[] buffer = new byte[8192];
					int bytesRead = 0;
					InputStream is = item.getInputStream();
					OutputStream output = new FileOutputStream(processFile);
					try {
						while ((bytesRead = is.read(buffer)) != -1) {
							output.write(buffer, 0, bytesRead);
						}
					} finally {
						// The output is flushed and closed, and the input closed, even when the
						// copy fails. The exception still propagates to the caller.
						output.flush();
						output.close();
						is.close();
					}
					// FILE_PATH is the server-side absolute path of the copy. FILE_NAME is the
					// name the client sent for the part.
					map.put("FILE_PATH", processFile.getAbsolutePath());
					map.put("FILE_NAME", item.getName());

				} else { // in this case, we are sure to have only a normal form field
					// A form field named FILE_PATH is dropped, so it cannot replace the path of
					// the temporary copy recorded above.
					if (!"FILE_PATH".equals(item.getFieldName())) {
						map.put(item.getFieldName(), item.getString());
					}
				}
			}
		}
		return map;
	}

	/**
	 * Missing VERSION and FORCE_REFRESH query parameters arrive as 0 and false, because they bind
	 * to primitives. A null file collection gives an empty 200. Otherwise the files are sent as
	 * <projectUID>.zip. ResourceNotFoundException gives a 404.
	 */
	@GET
	@Path("/{id}/refresh")
	@Produces("application/octet-stream")
	public Response refreshGranule(@PathParam("id") String projectUID, @QueryParam("GRANULE_NAME") String granuleName,
			@QueryParam("VERSION") long version, @QueryParam("FORCE_REFRESH") boolean forceRefresh) {
		logger.info("REFRESH: [ projectUID = " + projectUID + ", granuleName = " + granuleName + ", version = " + version + ", forceRefresh = "
				+ forceRefresh + "]");
		ResponseBuilder response = null;
		if (granuleName == null || projectUID == null) {
			logger.error("Bad Request: granuleName or projectUID is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {

			try {
				Collection<File> files = processOp.refreshGranule(projectUID, granuleName, version, forceRefresh);
				if (files == null) {
					response = Response.ok();
				} else {
					StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), files);
					response = Response.ok().entity(sp);
					response.header("Content-Disposition", "attachment; filename=\"" + projectUID + ".zip\"");
				}
			} catch (ResourceNotFoundException e) {
				response = Response.status(Response.Status.NOT_FOUND);
			}

		}
		return response.build();

	}

	/**
	 * Zips only the project's session file and names the attachment after it, for example
	 * session.xml becomes session.xml.zip. A null file gives a 400 with an empty entity.
	 */
	@POST
	@Path("/{id}/session")
	@Consumes({ MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA, MediaType.TEXT_PLAIN })
	@Produces(MediaType.APPLICATION_OCTET_STREAM)
	public Response getSessionFile(@PathParam("id") String projectUID) {
		logger.info("SESSION: [ projectUID = " + projectUID + "]");
		ResponseBuilder response = null;
		if (projectUID == null) {
			logger.error("Bad Request: projectUID is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {
			File sessionFile = processOp.getSessionFile(projectUID);
			if (sessionFile != null) {
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), Arrays.asList(sessionFile));
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + sessionFile.getName() + ".zip\"");
			} else {
				response = Response.status(Response.Status.BAD_REQUEST).entity(sessionFile);
			}
		}
		return response.build();

	}

	/**
	 * All three parameters are required. The files returned by the lock call are zipped as
	 * <projectUID>.zip, and a null result gives a 400.
	 */
	@POST
	@Path("/{id}/lock")
	@Consumes({ MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA, MediaType.TEXT_PLAIN })
	@Produces(MediaType.APPLICATION_OCTET_STREAM)
	public Response lockGranule(@PathParam("id") String projectUID, @QueryParam("GRANULE_NAME") String granuleName, @QueryParam("USER_ID") String userId) {
		logger.info("LOCK: [ projectUID = " + projectUID + ", granuleName = " + granuleName + ", userId = " + userId + " ]");
		ResponseBuilder response = null;
		if (userId == null || granuleName == null || projectUID == null) {
			logger.error("Bad Request: userId or granuleName or projectUID is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {
			Collection<File> result = processOp.lockGranule(projectUID, granuleName, userId);
			if (result != null) {
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), result);
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + projectUID + ".zip\"");
			} else {
				response = Response.status(Response.Status.BAD_REQUEST).entity(result);
			}
		}
		return response.build();
	}

	/**
	 * Same flow as lockGranule, using the unlock operation instead.
	 */
	@POST
	@Path("/{id}/unlock")
	@Consumes({ MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA, MediaType.TEXT_PLAIN })
	@Produces({ MediaType.TEXT_XML, MediaType.TEXT_PLAIN })
	public Response unlockGranule(@PathParam("id") String projectUID, @QueryParam("GRANULE_NAME") String granuleName, @QueryParam("USER_ID") String userId) {
		logger.info("UNLOCK: [ projectUID = " + projectUID + ", granuleName = " + granuleName + ", userId = " + userId + " ]");
		ResponseBuilder response = null;
		if (userId == null || granuleName == null || projectUID == null) {
			logger.error("Bad Request: userId or granuleName or projectUID is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {
			Collection<File> result = processOp.unlockGranule(projectUID, granuleName, userId);
			if (result != null) {
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), result);
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + projectUID + ".zip\"");
			} else {
				response = Response.status(Response.Status.BAD_REQUEST).entity(result);
			}
		}
		return response.build();
	}

	/**
	 * The granule name and the uploaded file both come from the multipart body. The session file
	 * returned by processOp must exist on disk before it is streamed back.
	 */
	@POST
	@Path("/{id}/addResources")
	@Consumes({ MediaType.MULTIPART_FORM_DATA })
	@Produces({ MediaType.APPLICATION_XML, MediaType.TEXT_XML })
	public Response addResources(@PathParam("id") String projectUID, @Context final HttpServletRequest request) {
		ResponseBuilder response = null;

		Map<String, String> map = null;
		try {
			map = parseRequest(request);
		} catch (FileUploadException e) {
			e.printStackTrace();
			response = Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			response = Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getMessage());
		}

		// map is null only when parseRequest threw, and in that case response is already set. The
		// fallback message applies only if neither catch ran.
		if (map == null) {
			if (response == null) {
				response = Response.status(Response.Status.BAD_REQUEST).entity("NOT a MULTIPART REQUEST");
			}
			return response.build();
		}

		logger.info("ADD NEW RESOURCES: [ granuleName = " + map.get("GRANULE_NAME") + " / filePath = " + map.get("FILE_PATH"));

		File sessionFile = processOp.addResources(projectUID, map.get("GRANULE_NAME"), map.get("FILE_PATH"));
		if (sessionFile != null) {
			if (sessionFile.exists()) {
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), Arrays.asList(sessionFile));
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + sessionFile.getName() + ".zip\"");
			} else {
				response = Response.status(Response.Status.BAD_REQUEST).entity(sessionFile);
			}
		} else {
			response = Response.status(Response.Status.BAD_REQUEST).entity(sessionFile);
		}

		// The temporary upload is deleted in finally, whether build() succeeds or throws. The zip
		// entity is written later, when the container sends the body.
		try {
			return response.build();

		} finally {
			if (map.get("FILE_PATH") != null) {
				forceDeleteFile(new File(map.get("FILE_PATH")));
			}

		}
	}

	/**
	 * All four query parameters are required. The session file returned after the removal is
	 * zipped and sent under its own name.
	 */
	@POST
	@Path("/{id}/remove")
	@Consumes({ MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA, MediaType.TEXT_PLAIN })
	@Produces({ MediaType.TEXT_XML, MediaType.TEXT_PLAIN })
	public Response removeResource(@PathParam("id") String projectUID, @QueryParam("USER_ID") String userId, @QueryParam("FILE_PATH") String path,
			@QueryParam("FILE_NAME") String name) {
		logger.info("REMOVE RESOURCE: [ projectUID = " + projectUID + ", userId = " + userId + ", path = " + path + ", name = " + name + " ]");
		ResponseBuilder response = null;
		if (projectUID == null || userId == null || path == null || name == null) {
			logger.error("Bad Request: projectUID or userId or path or name is null");
			response = Response.status(Response.Status.BAD_REQUEST);
		} else {
			File sessionFile = processOp.removeResource(projectUID, userId, path, name);
			if (sessionFile != null) {
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), Arrays.asList(sessionFile));
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + sessionFile.getName() + ".zip\"");
			} else {
				response = Response.status(Response.Status.BAD_REQUEST).entity(sessionFile);
			}
		}

		return response.build();
	}

	/**
	 * A null file collection from processOp gives a 404. Otherwise every returned project file is
	 * zipped as <projectUID>.zip.
	 */
	@GET
	@Path("/{id}/zip")
	@Produces(MediaType.APPLICATION_OCTET_STREAM)
	public Response getZipProject(@PathParam("id") String projectUID) {
		logger.info("GET FULL ZIP PROJECT: [ projectUID = " + projectUID + " ]");
		ResponseBuilder response = null;
		Collection<File> files = processOp.getAllProjectFiles(projectUID);
		if (files == null) {
			response = Response.status(Response.Status.NOT_FOUND);
		} else {
			StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), files);
			response = Response.ok().entity(sp);
			response.header("Content-Disposition", "attachment; filename=\"" + projectUID + ".zip\"");
		}
		return response.build();
	}

	/**
	 * Zipping is deferred: ZipUtils.zip runs only when the container calls write to send the
	 * response body, so the files must still exist at that point. The project folder is passed to
	 * ZipUtils.zip as the base along with the files. The stream is flushed and closed after
	 * zipping.
	 */
	private StreamingOutput streamFiles(final File baseDir, final Collection<File> files) {
		return new StreamingOutput() {
			@Override
			public void write(OutputStream os) throws IOException, WebApplicationException {
				logger.info("Zipping files ...");
				ZipUtils.zip(baseDir, files, os);
				os.flush();
				os.close();
			}
		};
	}

	/**
	 * Without USER_ID every project is listed, and with it only that user's projects. The list is
	 * wrapped in JaxbListWrapper so it can be serialized to XML or JSON.
	 */
	@GET
	@Path("/")
	@Produces({ MediaType.TEXT_XML, MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
	public Response listProjectsForUser(@QueryParam("USER_ID") String userId) throws JAXBException {

		Set<CollaborativeFrameworkProject> projects = null;
		if (userId == null) {
			projects = processOp.getAllProjects();
		} else {
			projects = processOp.getAllProjectsForUser(userId);
		}

		logger.info("GET ALL PROCESS FOR user = " + userId);

		// map business object to dto
		List<ProcessDTO> mappedResult = map(projects);

		JaxbListWrapper<ProcessDTO> wrapper = new JaxbListWrapper<ProcessDTO>();
		wrapper.setList(mappedResult);

		return Response.ok().entity(wrapper).build();
	}

	/**
	 * Maps <code>CollaborativeFrameworkProject</code> to <code>ProcessDTO</code>.
	 */
	private List<ProcessDTO> map(Set<CollaborativeFrameworkProject> projects) {
		// The output order follows the Set's iteration order.
		List<ProcessDTO> result = new ArrayList<>();

		for (CollaborativeFrameworkProject project : projects) {
			result.add(map(project));
		}

		return result;
	}

	/**
	 * A null element throws at once, so one null project fails the whole listing. The description
	 * is always set to the same fixed text.
	 */
	private ProcessDTO map(CollaborativeFrameworkProject project) {
		if (project == null) {
			throw new NullPointerException("Parameter process must not be null");
		}

		ProcessDTO processDTO = new ProcessDTO();
		processDTO.setId(project.getUid());
		processDTO.setName(project.getName());
		processDTO.setUserId(project.getUserId());
		processDTO.setDescription("NO MORE DESCRIPTION");
		return processDTO;
	}

	/**
	 * Commits the uploaded file for a granule. The response zips the project's session file, not
	 * the string returned by commitGranule; that string is only checked for null, and null gives a
	 * 500.
	 */
	@Path("/{id}/commit")
	@POST
	@Consumes({ MediaType.MULTIPART_FORM_DATA })
	@Produces({ MediaType.APPLICATION_XML, MediaType.TEXT_XML })
	public Response commitProject(@Context final HttpServletRequest request, @PathParam("id") String projectUID,
			@QueryParam("GRANULE_NAME") String granuleName, @QueryParam("USER_ID") String userId) {
		logger.info("COMMIT: [ projectUID = " + projectUID + ", granuleName = " + granuleName + ", userId = " + userId);
		ResponseBuilder response = null;

		Map<String, String> map = null;
		try {
			map = parseRequest(request);
		} catch (FileUploadException e) {
			e.printStackTrace();
			response = Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			response = Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(e.getMessage());
		}

		if (map == null) {
			if (response == null) {
				response = Response.status(Response.Status.BAD_REQUEST).entity("NOT a MULTIPART REQUEST");
			}
		} else {
			// The query parameters come first, the form fields of the same names next
			String result = processOp.commitGranule(projectUID, granuleName != null ? granuleName : map.get("GRANULE_NAME"),
					userId != null ? userId : map.get("USER_ID"), map.get("FILE_PATH"));
			if (result != null) {
				// The session file is looked up again through the utils after the commit, rather
				// than taken from commitGranule's result.
				File sessionFile = CollaborativeFrameworkUtils.getProcessSessionFile(projectUID);
				StreamingOutput sp = streamFiles(CollaborativeFrameworkUtils.getCFProjectFolder(projectUID), Arrays.asList(sessionFile));
				response = Response.ok().entity(sp);
				response.header("Content-Disposition", "attachment; filename=\"" + projectUID + ".zip\"");
			} else {
				response = Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(result);
			}
		}

		try {
			return response.build();

		} finally {
			// map stays null when parsing threw, so it is checked before reading FILE_PATH.
			if (map != null && map.get("FILE_PATH") != null) {
				forceDeleteFile(new File(map.get("FILE_PATH")));
			}
		}
	}

	/**
	 * A null or missing file is ignored. A failed delete is only logged, so cleanup in the
	 * callers' finally blocks never replaces the response they return.
	 */
	private void forceDeleteFile(File file) {
		if (file != null && file.exists()) {
			try {
				logger.info("Trying to delete: " + file.getAbsolutePath());
				FileUtils.forceDelete(file);
			} catch (IOException ioe) {
				logger.error(ioe.getMessage());
			}
		}
	}

}
