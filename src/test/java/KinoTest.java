/*
 * Base class of the GUI tests. Its static fields hold the main windows of the three programs, and
 * DriverManager is routed through a wrapper so that offen counts open connections. The helpers act
 * as a user would: klick and tippe deliver events on the event thread, and waehle selects and
 * clicks a table cell. abfrage and inhalt read results back from the database or from a table
 * window as pipe-joined text. leeren runs before each test and deletes from all nine tables,
 * ProdInKorb first and Kino last.
 */
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextComponent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.apache.derby.drda.NetworkServerControl;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the Derby Network Server on localhost:1527 (databases under target/derby-test) and the
 * three programs through their own main methods, once for all tests; empties the tables before
 * each test.
 */
public abstract class KinoTest {
	static Administrator admin;
	static TicketVerkauf tv;
	static Produktverkauf pv;

	@BeforeClass
	public static synchronized void starten() throws Exception {
		// JUnit runs @BeforeClass once per test class. The null check under synchronized lets
		// every subclass share the one server and one set of windows.
		if (admin != null) return;
		File home = new File("target/derby-test");
		// Old databases from an earlier run are removed, so every run starts without tables.
		loeschen(home);
		// derby.system.home must be set before the server starts, because Derby keeps its
		// databases under it.
		System.setProperty("derby.system.home", home.getPath());
		NetworkServerControl server = new NetworkServerControl(InetAddress.getByName("localhost"), 1527);
		server.start(null);
		for (int i = 0; ; i++) {
			// Pings every 100 ms until the server answers. After about 100 failures the last error
			// is thrown.
			try { server.ping(); break; } catch (Exception e) { if (i > 100) throw e; Thread.sleep(100); }
		}
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try { server.shutdown(); } catch (Exception e) { }
		}));
		// The counting driver must be registered before the programs' main methods run, so their
		// connections are counted as well.
		zaehlenderTreiber();
		Administrator.main(new String[0]);
		StartTV.main(new String[0]);
		StartPV.main(new String[0]);
		admin = fenster(Administrator.class);
		tv = fenster(TicketVerkauf.class);
		pv = fenster(Produktverkauf.class);
	}

	/** Connections to the server that are open: opened through DriverManager and not closed yet. */
	static final AtomicInteger offen = new AtomicInteger();

	/** Puts a driver in front of Derby's client driver that counts open connections in offen. */
	static void zaehlenderTreiber() throws SQLException {
		String url = "jdbc:derby://localhost:1527/Kino";
		Driver derby = DriverManager.getDriver(url);
		for (Driver d : Collections.list(DriverManager.getDrivers()))
			if (d.acceptsURL(url)) DriverManager.deregisterDriver(d);
		DriverManager.registerDriver(new Driver() {
			public Connection connect(String u, Properties p) throws SQLException {
				Connection c = derby.connect(u, p);
				// A null from connect means the URL is not Derby's, and such a call is not
				// counted.
				if (c == null) return null;
				offen.incrementAndGet();
				// zu makes only the first close decrement offen, so closing the same connection
				// twice still counts once.
				AtomicBoolean zu = new AtomicBoolean();
				return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class}, (o, m, a) -> {
					if (m.getName().equals("close") && !zu.getAndSet(true)) offen.decrementAndGet();
					// Unwrapping InvocationTargetException rethrows the driver's own SQLException,
					// so callers see the same error as without the proxy.
					try { return m.invoke(c, a); } catch (InvocationTargetException e) { throw e.getCause(); }
				});
			}
			public boolean acceptsURL(String u) throws SQLException { return derby.acceptsURL(u); }
			public DriverPropertyInfo[] getPropertyInfo(String u, Properties p) throws SQLException { return derby.getPropertyInfo(u, p); }
			public int getMajorVersion() { return derby.getMajorVersion(); }
			public int getMinorVersion() { return derby.getMinorVersion(); }
			public boolean jdbcCompliant() { return derby.jdbcCompliant(); }
			public Logger getParentLogger() throws SQLFeatureNotSupportedException { return derby.getParentLogger(); }
		});
	}

	static void loeschen(File f) {
		File[] k = f.listFiles();
		// Deletes the children first, because File.delete removes only empty directories.
		// listFiles returns null for files and missing paths, which ends the recursion.
		if (k != null) for (File c : k) loeschen(c);
		f.delete();
	}

	@Before
	public void leeren() throws Exception {
		sql("DELETE FROM ProdInKorb", "DELETE FROM Warenkorb", "DELETE FROM Ticket", "DELETE FROM Besucher",
			"DELETE FROM Produkt", "DELETE FROM Vorfuehrung", "DELETE FROM Film", "DELETE FROM Saal", "DELETE FROM Kino");
	}

	static Connection verbindung(String db) throws Exception {
		// create=true lets a test open a database that does not exist yet, such as Neu.
		return DriverManager.getConnection("jdbc:derby://localhost:1527/" + db + ";create=true");
	}

	static void sql(String... befehle) throws Exception {
		try (Connection c = verbindung("Kino"); Statement s = c.createStatement()) {
			// All statements run on one connection in the order given, and the first failure stops
			// the rest.
			for (String b : befehle) s.execute(b);
		}
	}

	/** Rows of a query, cells joined by "|", rows by "\n". */
	static String abfrage(String q) throws Exception {
		try (Connection c = verbindung("Kino"); Statement s = c.createStatement(); ResultSet r = s.executeQuery(q)) {
			StringBuilder b = new StringBuilder();
			while (r.next()) {
				if (b.length() > 0) b.append('\n');
				// Rows (1,Royal) and (3,Astor) give "1|Royal\n3|Astor", an empty result gives "",
				// and a SQL NULL appears as "null".
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "|" : "").append(r.getObject(i));
			}
			return b.toString();
		}
	}

	/** A click on c, delivered to its listeners on the event thread. */
	static void klick(Component c) throws Exception {
		// invokeAndWait returns after the listeners have run, so assertions see their effects.
		// Only mouseClicked is called, with no press or release event.
		EventQueue.invokeAndWait(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
			for (MouseListener l : c.getMouseListeners()) l.mouseClicked(e);
		});
	}

	/** Types text into an emptied field as a user does: each key reaches the listeners before the field. */
	static void tippe(Component f, String text) throws Exception {
		EventQueue.invokeAndWait(() -> {
			// Works for AWT TextComponent and Swing JTextComponent through setzen and text. Any
			// other component fails with a ClassCastException.
			setzen(f, "");
			for (char ch : text.toCharArray()) {
				KeyEvent e = new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
				for (KeyListener l : f.getKeyListeners()) l.keyTyped(e);
				setzen(f, text(f) + ch);
			}
		});
	}

	static String text(Component f) {
		return f instanceof TextComponent ? ((TextComponent) f).getText() : ((JTextComponent) f).getText();
	}

	static void setzen(Component f, String t) {
		if (f instanceof TextComponent) ((TextComponent) f).setText(t); else ((JTextComponent) f).setText(t);
	}

	/** The newest showing window of that class. */
	static <T extends Frame> T fenster(Class<T> art) {
		Frame[] alle = Frame.getFrames();
		// Scans from the last frame back to the first and returns null when no frame of that class
		// is showing.
		for (int i = alle.length - 1; i >= 0; i--)
			if (art.isInstance(alle[i]) && alle[i].isShowing()) return art.cast(alle[i]);
		return null;
	}

	static JTable tabelle(JFrame f) {
		// Expects the JTable inside a JScrollPane that is the content pane's first component.
		return (JTable) ((JScrollPane) f.getContentPane().getComponent(0)).getViewport().getView();
	}

	static String inhalt(JFrame f) {
		JTable t = tabelle(f);
		StringBuilder b = new StringBuilder();
		for (int z = 0; z < t.getRowCount(); z++) {
			if (z > 0) b.append('\n');
			for (int s = 0; s < t.getColumnCount(); s++) b.append(s > 0 ? "|" : "").append(t.getValueAt(z, s));
		}
		return b.toString();
	}

	/** Clicks the cell (zeile, spalte) of the table in f. */
	static void waehle(JFrame f, int zeile, int spalte) throws Exception {
		JTable t = tabelle(f);
		// The selection is set first, so a listener that reads the selected row during the click
		// sees the wanted cell.
		EventQueue.invokeAndWait(() -> t.changeSelection(zeile, spalte, false, false));
		klick(t);
	}
}
