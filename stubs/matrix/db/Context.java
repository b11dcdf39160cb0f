package matrix.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Stand-in for the PLM kernel's session: objects keyed "id|select", and notices sent. */
public class Context {

	public final Properties objects = new Properties();

	public final List<String> notices = new ArrayList<>();
}
