package com.dassault_systemes.enovia.dssourcing.services.implementations.trigger;

import com.dassault_systemes.dssourcing.services.util.ENOComponentSourcingConstants;
import com.dassault_systemes.enovia.dssourcing.services.implementations.ENOXSourcingQualificationImplementation;
import com.dassault_systemes.enovia.e6wv2.foundation.FoundationException;
import com.matrixone.apps.domain.util.MqlUtil;

import java.util.Arrays;

import matrix.db.Context;
import matrix.util.MatrixException;

/**
 * Trigger logic on qualifications. On the MEI-qualification relationship,
 * args are MEI, qualification, relationship and qualification type.
 */
public class ENOXSourcingQualificationTriggerImpl {

	/** Blocks unless the quotation's Qualification Change is Approved. */
	public int checkQualificationApproved(Context context, String[] args) throws FoundationException {
		return new ENOXSourcingQualificationImplementation().checkQualificationChangeState(context, args[0], "Approved");
	}

	/** Deletes the qualification's usage qualifications. */
	public int deleteConnectedUsageQualification(Context context, String[] args) throws FoundationException {
		for (String id : select(context, args[0], "from[SRCUsageQualification].to.id").split(",")) {
			if (!id.isEmpty()) {
				MqlUtil.mqlCommand(context, "delete bus $1", id);
			}
		}
		return 0;
	}

	/** Blocks when the MEI already has a General Qualification. */
	public int validateDuplicateGQualificationForMEI(Context context, String[] args) {
		if (Arrays.asList(select(context, args[0], "from[SRCQualification].to.type").split(","))
				.contains(ENOComponentSourcingConstants.TYPE_SRCGENERALQUALIFICATION)) {
			MqlUtil.mqlCommand(context, "notice $1", "The MEI already has a General Qualification.");
			return 1;
		}
		return 0;
	}

	/** Blocks unless the qualification's Manufacturer is the MEI's. */
	public int validateManufacturerAttribute(Context context, String[] args) {
		String manufacturer = select(context, args[1], "attribute[Manufacturer]");
		if (!manufacturer.isEmpty() && manufacturer.equals(select(context, args[0], "attribute[Manufacturer]"))) {
			return 0;
		}
		MqlUtil.mqlCommand(context, "notice $1", "The qualification's Manufacturer is not the MEI's.");
		return 1;
	}

	/** Deletes the qualification when no MEI uses it. */
	public int deleteUnusedQualification(Context context, String objectId) throws FoundationException, MatrixException {
		if (select(context, objectId, "to[SRCQualification].from.id").isEmpty()) {
			MqlUtil.mqlCommand(context, "delete bus $1", objectId);
		}
		return 0;
	}

	/** Throws when the qualification has no Manufacturer. */
	public void validateCreateModifyQualificationData(Context context, String objectId) throws FoundationException {
		if (select(context, objectId, "attribute[Manufacturer]").isEmpty()) {
			throw new FoundationException("The qualification has no Manufacturer.");
		}
	}

	private static String select(Context context, String objectId, String select) {
		return MqlUtil.mqlCommand(context, "print bus $1 select $2 dump", objectId, select);
	}
}
