package com.elsavo.dao;

import com.elsavo.stubs.PLMServicesStandIn;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the stand-in for PLM's services on the test's own data, points {@code plm.url} at it
 * and loads {@code spring/PT4DAO-Config.xml} as the program does.
 */
public abstract class StandInTest {

	private static final ObjectMapper JSON = new ObjectMapper();

	protected PLMServicesStandIn standIn;
	protected ClassPathXmlApplicationContext context;
	private HttpServer plainServer;

	/** The test's data file, a resource beside the tests. */
	protected abstract String data();

	@Before
	public void startStandIn() {
		try (InputStream in = getClass().getResourceAsStream("/" + data())) {
			standIn = PLMServicesStandIn.start(0, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// This must be set before the context is built, since the context is what reads plm.url.
		System.setProperty("plm.url", standIn.getUrl());
		context = new ClassPathXmlApplicationContext("/spring/PT4DAO-Config.xml");
	}

	@After
	public void stopStandIn() {
		// The context is null if the start failed before it was built.
		if (context != null) {
			context.close();
		}
		standIn.stop();
		if (plainServer != null) {
			plainServer.stop(0);
		}
		// Cleared so the next test starts without this test's address.
		System.clearProperty("plm.url");
	}

	/** Points the program at a server that answers every request with this status and body (a gateway's error page, say). */
	protected void answerEveryRequestWith(int status, String body) throws IOException {
		// Port 0 lets the system pick a free port, and backlog 0 takes the system default.
		plainServer = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		plainServer.createContext("/", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// With HttpServer, -1 means no body while 0 would mean chunked, so an empty body is
			// sent as -1.
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		plainServer.start();
		// The running context already holds the old plm.url, so it is closed and built again for
		// the new address.
		context.close();
		System.setProperty("plm.url", "http://localhost:" + plainServer.getAddress().getPort() + "/");
		context = new ClassPathXmlApplicationContext("/spring/PT4DAO-Config.xml");
	}

	protected <T> T bean(Class<T> type) {
		return context.getBean(type);
	}

	/** A model object built from JSON (' for "), as a caller would send it. */
	protected static <T> T model(Class<T> type, String json) {
		try {
			// Every apostrophe becomes a quote, so values given this way cannot contain an
			// apostrophe.
			return JSON.readValue(json.replace('\'', '"'), type);
		} catch (JsonProcessingException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A model object's JSON fields, as the service sent them. */
	protected static Map<?, ?> json(Object model) {
		// Field names come out as the model's Jackson annotations write them.
		return JSON.convertValue(model, Map.class);
	}

	protected static Object field(Object model, String name) {
		return json(model).get(name);
	}

	protected static List<Object> fields(List<?> models, String name) {
		return models.stream().map(model -> field(model, name)).collect(Collectors.toList());
	}
}
