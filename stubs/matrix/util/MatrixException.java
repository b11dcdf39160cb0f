package matrix.util;

/** Stand-in for the PLM kernel's exception. */
public class MatrixException extends Exception {

	public MatrixException(String message) {
		super(message);
	}
}
