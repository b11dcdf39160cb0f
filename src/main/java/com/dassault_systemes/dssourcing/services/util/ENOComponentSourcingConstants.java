package com.dassault_systemes.dssourcing.services.util;

/** Schema names of the component sourcing application. */
public class ENOComponentSourcingConstants {

	public static final String TYPE_SRCGENERALQUALIFICATION = "SRCGeneralQualification";
}
