/*
 * Starts a Spring context from a classpath XML file, runs one block-code check through the
 * ManagerPLMClients bean with fixed arguments, and prints the message of any PLMExceptions thrown.
 */
package com.elsavo.dao.client;

import com.elsavo.dao.manager.ManagerPLMClients;
import com.elsavo.exception.PLMExceptions;

import lombok.SneakyThrows;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class App 
{
    @SneakyThrows
    public static void main( String[] args )
    {
    	try {
	    	// The context is closed when this block ends, including when the check throws.
	    	try (ClassPathXmlApplicationContext appContext = new ClassPathXmlApplicationContext("/spring/PT4DAO-Config.xml")) {
				appContext.registerShutdownHook();
				ManagerPLMClients manager = appContext.getBean(ManagerPLMClients.class);
				manager.checkBlockCode("MEDPLMCOLCAFAM", 2,  "41374HS9");
	    	}
		} catch (PLMExceptions e) {
			System.out.println(e.getErrorMessage());
		}    	
    }
}
