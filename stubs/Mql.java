import java.io.FileReader;
import java.util.Arrays;

import matrix.db.Context;

/** Stand-in for the PLM kernel running a trigger: java Mql objects-file program method [args...] */
public class Mql {

	public static void main(String[] args) throws Exception {
		Context context = new Context();
		context.objects.load(new FileReader(args[0]));
		Object program = Class.forName(args[1] + "_mxJPO").newInstance();
		try {
			System.out.println(program.getClass().getMethod(args[2], Context.class, String[].class)
					.invoke(program, context, Arrays.copyOfRange(args, 3, args.length)));
		} finally {
			System.out.println(context.notices + "\n" + context.objects);
		}
	}
}
