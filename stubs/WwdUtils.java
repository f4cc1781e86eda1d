import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the helper of Apache Derby's demo programs that no registry serves, written from
 * its one caller, Administrator.CheckForDB: tells whether the program's tables already exist.
 */
public class WwdUtils {
	// true, wenn die Tabelle KINO in der verbundenen DB schon besteht
	public static boolean wwdChk4Table(Connection conn) throws SQLException {
		ResultSet rs = conn.getMetaData().getTables(null, null, "KINO", null);
		boolean da = rs.next();
		rs.close();
		return da;
	}
}
