package com.elsavo.dao;

import com.elsavo.stubs.PLMServicesStandIn;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Starts the stand-in for PLM's services on the test's own data, points {@code plm.url} at it
 * and loads {@code spring/PT4DAO-Config.xml} as the program does.
 */
public abstract class StandInTest {

	protected PLMServicesStandIn standIn;
	protected ClassPathXmlApplicationContext context;

	/** The test's data file, a resource beside the tests. */
	protected abstract String data();

	@Before
	public void startStandIn() {
		try (InputStream in = getClass().getResourceAsStream("/" + data())) {
			standIn = PLMServicesStandIn.start(0, new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.setProperty("plm.url", standIn.getUrl());
		context = new ClassPathXmlApplicationContext("/spring/PT4DAO-Config.xml");
	}

	@After
	public void stopStandIn() {
		if (context != null) {
			context.close();
		}
		standIn.stop();
		System.clearProperty("plm.url");
	}

	protected <T> T bean(Class<T> type) {
		return context.getBean(type);
	}
}
