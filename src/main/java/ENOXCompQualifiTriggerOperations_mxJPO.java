/**
 * The <code>ENOXCompQualifiTriggerOperations_mxJPO</code> class contains methods
 * which are executed by triggers on qualification objects and relationships.
 *
 */
public class ENOXCompQualifiTriggerOperations_mxJPO extends ENOXCompQualifiTriggerOperationsBase_mxJPO  {


	
}
