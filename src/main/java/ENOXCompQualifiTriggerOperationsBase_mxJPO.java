import com.dassault_systemes.dssourcing.common.util.UIUtil;
import com.dassault_systemes.dssourcing.services.util.ENOComponentSourcingConstants;
import com.dassault_systemes.enovia.dssourcing.services.implementations.ENOXSourcingQualificationImplementation;
import com.dassault_systemes.enovia.dssourcing.services.implementations.trigger.ENOXSourcingQualificationTriggerImpl;
import com.dassault_systemes.enovia.e6wv2.foundation.FoundationException;
import com.matrixone.apps.domain.util.MqlUtil;

import matrix.db.Context;
import matrix.util.MatrixException;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

/**
 * The <code>ENOXCompQualifiTriggerOperationsBase_mxJPO</code> class contains methods
 * which are executed by triggers on qualification objects and relationships.
 *
 */
public class ENOXCompQualifiTriggerOperationsBase_mxJPO  {

	private final static XLogger _log = XLoggerFactory.getXLogger(ENOXCompQualifiTriggerOperationsBase_mxJPO.class);
	
	
	/** Constructeur
	 * 
	 */
	public ENOXCompQualifiTriggerOperationsBase_mxJPO()
	{

	}
	
	
	/**
	 * Verify if the Qualification Change is Released before promote Revision.
	 * 
	 * @param context
	 * @param args
	 * @return int, 1 if an error occurs
	 */
	public int qualificationReleaseChek(Context context, String[] args) 
	{
		int intReturn = 1;
		
		try {
			String objectId = args[0];

			ENOXSourcingQualificationImplementation qualificationImpl = new ENOXSourcingQualificationImplementation();
			intReturn = qualificationImpl.checkQualificationRelease(context,objectId);

		} catch (Exception e) {
			_log.catching(e);
		}
		return intReturn;
	}
	
	/**
	 * Verify if the Qualification Change is in Review before Review.
	 * 
	 * @param context
	 * @param args
	 * @return int, 1 if an error occurs
	 */
	public int qualificationReviewCheck(Context context, String[] args) 
	{
		int intReturn = 1;
		
		try {
			String objectId = args[0];

			ENOXSourcingQualificationImplementation qualificationImpl = new ENOXSourcingQualificationImplementation();
			intReturn = qualificationImpl.checkQualificationReview(context, objectId);

		} catch (Exception e) {
			_log.catching(e);
		}
		return intReturn;
	}
	
	/**
	 * Verify if the Qualification Change is approved before promote Quotation.
	 * 
	 * @param context
	 * @param args
	 * @return int
	 * @throws FoundationException
	 */
	public int qualificationApprovedCheck(Context context, String[] args) throws FoundationException 
	{
		ENOXSourcingQualificationTriggerImpl qualificationTrigger = new ENOXSourcingQualificationTriggerImpl();
		return qualificationTrigger.checkQualificationApproved(context, args);
	}
	
	
	/**
	 * Deletes the connected usage qualification.
	 * 
	 * @param context
	 * @param args
	 * @return int
	 * @throws FoundationException 
	 */
	public int eqQualificationDeleteAction(Context context, String[] args)
			throws FoundationException {
		ENOXSourcingQualificationTriggerImpl compQualifiTriggerObj = new ENOXSourcingQualificationTriggerImpl();
		return compQualifiTriggerObj.deleteConnectedUsageQualification(
				context, args);
	}
	
	
	/**
	 * Runs only when the expression ActivateValidationOfDuplicateGQForMEI is true.
	 * For a General Qualification, checks for a duplicate General Qualification first,
	 * then validates the Manufacturer attribute.
	 * 
	 * @param context
	 * @param args
	 * @return int, 1 on failure or error
	 * @throws FoundationException
	 */
	public int validateDuplicateGQForMEI(Context context, String[] args)
			throws FoundationException {
		String qualificationType = args[3];
		int intReturn = 0;
		try {
			String value = MqlUtil.mqlCommand(context, "print expression $1 select value dump", "ActivateValidationOfDuplicateGQForMEI");
			if("true".equalsIgnoreCase(value)){
				if(ENOComponentSourcingConstants.TYPE_SRCGENERALQUALIFICATION.equalsIgnoreCase(qualificationType)){
					ENOXSourcingQualificationTriggerImpl qualificationTrigger = new ENOXSourcingQualificationTriggerImpl();
					intReturn = qualificationTrigger.validateDuplicateGQualificationForMEI(context, args);
					if(intReturn==1){
						return intReturn;
					}
				}
				intReturn = new ENOXSourcingQualificationTriggerImpl().validateManufacturerAttribute(context, args);
			}
		} catch (Exception e) {
			_log.catching(e);
			return 1;
		}
		return intReturn;
	}
	
	/**
	 * Deletes the unused qualification for the id given in args[1].
	 * 
	 * @param context
	 * @param args
	 * @return intReturn, 1 on error
	 */
	public int deleteUnusedQualification(Context context, String[] args) {
		String strContentId = args[1];
		int intReturn = 0;
		try {
			intReturn = new ENOXSourcingQualificationTriggerImpl().deleteUnusedQualification(context, strContentId);
		} catch (FoundationException | MatrixException e) {
			return 1;
		}

		return intReturn;
	}
	
	
	/**
	 * Trigger to validate the qualification data before create and modify.
	 * 
	 * @param context
	 * @param args
	 * @return int
	 * @throws FoundationException, MatrixException
	 */
	public int validateCreateModifyQualificationData(Context context, String[] args)
			throws FoundationException, MatrixException {
		try {
			if (UIUtil.isNotNullAndNotEmpty(args[0])) {
				ENOXSourcingQualificationTriggerImpl qualTrigger = new ENOXSourcingQualificationTriggerImpl();
				qualTrigger.validateCreateModifyQualificationData(context, args[0]);
			}
		} catch (Exception ex) {
			MqlUtil.mqlCommand(context, "notice $1", ex.getMessage());
			throw new MatrixException(ex.getMessage());
		}

		return 0;
	}
	
}
