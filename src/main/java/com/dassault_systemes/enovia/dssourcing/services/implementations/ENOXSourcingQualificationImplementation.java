package com.dassault_systemes.enovia.dssourcing.services.implementations;

import com.matrixone.apps.domain.util.MqlUtil;

import matrix.db.Context;

/** Checks on an object's Qualification Change. */
public class ENOXSourcingQualificationImplementation {

	public int checkQualificationRelease(Context context, String objectId) {
		return checkQualificationChangeState(context, objectId, "Release");
	}

	public int checkQualificationReview(Context context, String objectId) {
		return checkQualificationChangeState(context, objectId, "Review");
	}

	/** @return 0 when the Qualification Change is in the state, else 1 with a notice */
	public int checkQualificationChangeState(Context context, String objectId, String state) {
		if (state.equals(MqlUtil.mqlCommand(context, "print bus $1 select $2 dump", objectId, "to[SRCQualificationChange].from.current"))) {
			return 0;
		}
		MqlUtil.mqlCommand(context, "notice $1", "The Qualification Change is not in " + state + ".");
		return 1;
	}
}
