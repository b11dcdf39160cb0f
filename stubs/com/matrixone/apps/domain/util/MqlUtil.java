/*
 * Fakes only print, delete and notice over in-memory properties, unlike kernel MQL.
 */
package com.matrixone.apps.domain.util;

import matrix.db.Context;

/** Stand-in for the PLM kernel's MQL, run on the context's objects. */
public class MqlUtil {

	public static String mqlCommand(Context context, String command, String... args) {
		String[] words = command.split(" ");
		for (int i = 0; i < words.length; i++) {
			if (words[i].startsWith("$")) {
				words[i] = args[Integer.parseInt(words[i].substring(1)) - 1];
			}
		}
		switch (words[0]) {
		case "print":
			return context.objects.getProperty(words[2] + "|" + words[4], "");
		case "delete":
			context.objects.keySet().removeIf(k -> ((String) k).startsWith(words[2] + "|"));
			return "";
		case "notice":
			context.notices.add(words[1]);
			return "";
		default:
			throw new IllegalArgumentException(command);
		}
	}
}
