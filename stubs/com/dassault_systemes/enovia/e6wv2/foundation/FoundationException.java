package com.dassault_systemes.enovia.e6wv2.foundation;

/** Stand-in for the PLM kernel's foundation exception. */
public class FoundationException extends Exception {

	public FoundationException(String message) {
		super(message);
	}
}
