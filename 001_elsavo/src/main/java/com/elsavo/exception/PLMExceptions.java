package com.elsavo.exception;

/**
 * Excepcion que lanzan los servicios cuando el PT4 responde con error:
 * el codigo (Folio) y el mensaje que este indica
 */
public class PLMExceptions extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errorMessage;

	public PLMExceptions(String errorCode, String errorMessage) {
		super(errorCode + ": " + errorMessage);
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
