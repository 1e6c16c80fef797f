/*
 * Marks a class with Spring's asynchronous-execution annotation; its main method takes no action.
 */
package com.elsavo.dao.client;

import org.springframework.scheduling.annotation.EnableAsync;

@EnableAsync
public class App {
	
	public static void main(String[] args) {
	}

}
