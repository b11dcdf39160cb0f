package com.matrixone.apps.domain.util;

import matrix.db.Context;

/** Stand-in for the PLM kernel's MQL, run on the context's objects. */
public class MqlUtil {

	public static String mqlCommand(Context context, String command, String... args) {
		String[] w = command.split(" ");
		for (int i = 0; i < w.length; i++) {
			if (w[i].startsWith("$")) {
				w[i] = args[Integer.parseInt(w[i].substring(1)) - 1];
			}
		}
		switch (w[0]) {
		case "print":
			return context.objects.getProperty(w[2] + "|" + w[4], "");
		case "delete":
			context.objects.keySet().removeIf(k -> ((String) k).startsWith(w[2] + "|"));
			return "";
		case "notice":
			context.notices.add(w[1]);
			return "";
		default:
			throw new IllegalArgumentException(command);
		}
	}
}
