/*
 * Runs the qualification trigger program against the stub kernel: each test starts from a fixed
 * object table, calls trigger methods with argument arrays, and checks return codes (0 passes, 1
 * blocks), the notices sent and the objects left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.StringReader;

import matrix.db.Context;
import matrix.util.MatrixException;

import org.junit.Before;
import org.junit.Test;

public class ENOXCompQualifiTriggerOperationsTest {

	private final ENOXCompQualifiTriggerOperations_mxJPO program = new ENOXCompQualifiTriggerOperations_mxJPO();

	private final Context context = new Context();

	@Before
	public void load() throws Exception {
		// Loads ten keys: R, V and A hold Qualification Change states Release, Review and
		// Approved; M, Q and G have Manufacturer X and A has Y; Q is used by M and lists usage
		// qualifications R and V; G has a General Qualification.
		context.objects.load(new StringReader(String.format("R|%1$s=Release\nV|%1$s=Review\nA|%1$s=Approved\nM|%2$s=X\nQ|%2$s=X\nG|%2$s=X\nA|%2$s=Y\n"
				+ "Q|to[SRCQualification].from.id=M\nQ|from[SRCUsageQualification].to.id=R,V\nG|from[SRCQualification].to.type=X,SRCGeneralQualification",
				"to[SRCQualificationChange].from.current", "attribute[Manufacturer]")));
	}

	private static String[] args(String... args) {
		return args;
	}

	@Test
	public void stateChecks() throws Exception {
		assertEquals(0, program.qualificationReleaseChek(context, args("R")) + program.qualificationReviewCheck(context, args("V"))
				+ program.qualificationApprovedCheck(context, args("A")));
		// Each object is paired with the wrong state, so each check is expected to return 1,
		// summing to 3 with one notice apiece.
		assertEquals(3, program.qualificationReleaseChek(context, args("V")) + program.qualificationReviewCheck(context, args("A"))
				+ program.qualificationApprovedCheck(context, args("R")));
		assertEquals(3, context.notices.size());
	}

	@Test
	public void deleteUsageQualifications() throws Exception {
		assertEquals(0, program.eqQualificationDeleteAction(context, args("Q")));
		// Deleting R and V must remove every key that starts with R| or V|.
		assertFalse(context.objects.toString().matches(".*[RV]\\|.*"));
	}

	@Test
	public void deleteUnusedQualification() {
		assertEquals(0, program.deleteUnusedQualification(context, args("M", "Q")));
		assertEquals(0, program.deleteUnusedQualification(context, args("M", "A")));
		assertFalse(context.objects.toString().contains("A|"));
		// Q stays because M uses it, while A is deleted, so the ten keys lose A's two and 8
		// remain.
		assertEquals(8, context.objects.size());
	}

	@Test
	public void duplicateGeneralQualificationAndManufacturer() throws Exception {
		context.objects.setProperty("ActivateValidationOfDuplicateGQForMEI|value", "true");
		// M and Q share Manufacturer X and M has no General Qualification; G already has one, A's
		// Manufacturer Y differs, and V and R have none, so three calls block.
		assertEquals(0, program.validateDuplicateGQForMEI(context, args("M", "Q", "", "SRCGeneralQualification")));
		assertEquals(1, program.validateDuplicateGQForMEI(context, args("G", "Q", "", "SRCGeneralQualification")));
		assertEquals(1, program.validateDuplicateGQForMEI(context, args("A", "Q", "", "")));
		assertEquals(1, program.validateDuplicateGQForMEI(context, args("V", "R", "", "")));
		assertEquals(3, context.notices.size());
	}

	@Test
	public void createModifyCheck() throws Exception {
		assertEquals(0, program.validateCreateModifyQualificationData(context, args("Q")));
		try {
			program.validateCreateModifyQualificationData(context, args("R"));
			throw new AssertionError();
		} catch (MatrixException e) {
			// The thrown message must also be the only notice sent.
			assertEquals("[" + e.getMessage() + "]", context.notices.toString());
		}
	}

	@Test
	public void errorPaths() throws Exception {
		assertEquals(0, program.validateDuplicateGQForMEI(context, args("G", "R", "", "SRCGeneralQualification"))
				+ program.validateCreateModifyQualificationData(context, args("")));
		assertEquals(2, program.qualificationReleaseChek(context, args()) + program.qualificationReviewCheck(context, args()));
	}
}
