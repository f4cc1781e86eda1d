/*
 * Drives the administrator window through its buttons and fields against the server that KinoTest
 * starts, then checks the result with abfrage in the database or with inhalt in the shared listing
 * frame. Reports open separate windows, which bericht reads and closes. Tests that need sales data
 * load DATEN with sql. The tables are emptied before each test, so IDs start again at 1.
 */
import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JFrame;

import org.junit.Test;

public class AdministratorTest extends KinoTest {

	/**
	 * The report expectations below are sums over these rows: tickets t1 and t2 at 10 for show 1
	 * (hall 1, film Alpha), t3 at 8 for show 2 (hall 2, Beta), and product lines of 2 × 2.5 in
	 * basket 1 and 1 × 3 in basket 2.
	 */
	static final String DATEN[] = {
		"INSERT INTO Kino VALUES (1,'Royal'),(2,'Metropol')",
		"INSERT INTO Saal VALUES (1,'Saal A',1,10),(2,'Saal B',2,4)",
		"INSERT INTO Film VALUES (1,'Alpha'),(2,'Beta'),(3,'Gamma')",
		"INSERT INTO Vorfuehrung VALUES (1,'2026-01-10 20:00:00',1,1,10),(2,'2026-02-05 18:00:00',2,2,8)",
		"INSERT INTO Besucher VALUES (1,'Anna'),(2,'Ben')",
		"INSERT INTO Ticket VALUES (1,'t1',1,1,10),(2,'t2',1,1,10),(3,'t3',2,2,8)",
		"INSERT INTO Produkt VALUES (1,'Cola',2.5),(2,'Chips',3)",
		"INSERT INTO Warenkorb VALUES (1,1,1,'2026-01-10 20:00:00'),(2,2,2,'2026-02-05 18:00:00')",
		"INSERT INTO ProdInKorb VALUES (1,1,2,2.5),(2,2,1,3)" };

	/** The report window that the last click opened: it is still showing; read, then closed. */
	static String bericht() {
		JFrame f = fenster(JFrame.class);
		assertTrue(f.getContentPane() instanceof AdminTable);
		// The report must be a window of its own, not the shared listing frame that the next
		// listing reuses.
		assertNotSame(AdminTable.frame, f);
		String s = inhalt(f);
		f.dispose();
		return s;
	}

	/**
	 * Fills a from/to date pair before a report button is clicked.
	 */
	static void bereich(java.awt.Component von, String v, java.awt.Component bis, String b) throws Exception {
		tippe(von, v);
		tippe(bis, b);
	}

	@Test
	public void startLegtNeueDbAnUndBehaeltBestehende() throws Exception {
		String url = Administrator.connectionURL;
		// A fresh database name makes CheckForDB start without any tables. The finally block
		// restores the static URL that every later test uses.
		Administrator.connectionURL = "jdbc:derby://localhost:1527/Neu;create=true";
		try (Connection c = verbindung("Neu")) {
			Administrator.CheckForDB();
			ResultSet r = c.getMetaData().getTables(null, "APP", null, new String[] {"TABLE"});
			int n = 0;
			while (r.next()) n++;
			// All nine tables are created in schema APP.
			assertEquals(9, n);
			c.createStatement().execute("INSERT INTO Kino VALUES (1,'Royal')");
			// The second call must keep the Kino row, which shows that existing tables are left
			// alone.
			Administrator.CheckForDB();
			ResultSet k = c.createStatement().executeQuery("SELECT Name FROM Kino");
			assertTrue(k.next());
		} finally {
			Administrator.connectionURL = url;
		}
		String tabs = "";
		for (int i = 0; i < admin.tabbedPane.getTabCount(); i++) tabs += admin.tabbedPane.getTitleAt(i) + ",";
		assertEquals("Kino,Saal,Film,Vorführung,Besucher,Ticket,Produkt,", tabs);
	}

	@Test
	public void einstellungenSetzenDieAdresse() throws Exception {
		// The menu command "Öffnen" is sent straight to actionPerformed, and that opens the
		// EinstAdmin window.
		admin.actionPerformed(new ActionEvent(admin, ActionEvent.ACTION_PERFORMED, "Öffnen"));
		EinstAdmin e = fenster(EinstAdmin.class);
		assertEquals("localhost", e.tip.getText());
		try {
			e.tip.setText("127.0.0.1");
			klick(e.ok);
			assertFalse(e.isShowing());
			// The new host also reaches this test's server, and the insert through Administrator.b
			// below proves that the new URL is used.
			assertEquals("jdbc:derby://127.0.0.1:1527/Kino;create=true", Administrator.connectionURL);
			assertEquals("127.0.0.1", TicketTable.ip);
			tippe(Administrator.tkn, "Royal");
			klick(Administrator.b);
			assertEquals("1|Royal", abfrage("SELECT * FROM Kino"));
		} finally {
			// Host and URL are static, so they are reset here for the tests that follow.
			Administrator.ip = TicketTable.ip = "localhost";
			Administrator.connectionURL = "jdbc:derby://localhost:1527/Kino;create=true";
		}
	}

	@Test
	public void kinoEinfuegenAnzeigenLoeschen() throws Exception {
		for (String n : new String[] {"Royal", "Metropol", "Astor"}) {
			tippe(Administrator.tkn, n);
			klick(Administrator.b);
		}
		klick(Administrator.c);
		// Three inserts give KIDs 1 to 3 in the order typed.
		assertEquals("1|Royal\n2|Metropol\n3|Astor", inhalt(AdminTable.frame));
		tippe(Administrator.tdk, "Metropol");
		klick(Administrator.dk);
		// Like every button, the delete hides the shared listing frame after its work.
		assertFalse(AdminTable.frame.isVisible());
		assertEquals("1|Royal\n3|Astor", abfrage("SELECT * FROM Kino"));
		// eingefügt statt getippt: der Name im Feld zählt; die neue KID folgt der größten
		int n = offen.get();
		setzen(Administrator.tkn, "Zeta");
		klick(Administrator.b);
		assertEquals("1|Royal\n3|Astor\n4|Zeta", abfrage("SELECT * FROM Kino"));
		// The insert must close each connection it opens.
		assertEquals("offene Verbindungen", n, offen.get());
		klick(Administrator.d);
		assertEquals("", abfrage("SELECT * FROM Kino"));
	}

	@Test
	public void verkaufsdatenLoeschenLaesstStammdaten() throws Exception {
		sql(DATEN);
		klick(Administrator.vc);
		// SYSIBM.SYSDUMMY1 has one row, so this single query returns all seven counts. Sales rows
		// and visitors drop to 0, while the 2 cinemas, 3 films and 2 products remain.
		assertEquals("0|0|0|0|2|3|2", abfrage("SELECT (SELECT COUNT(*) FROM ProdInKorb),(SELECT COUNT(*) FROM Warenkorb),"
			+ "(SELECT COUNT(*) FROM Ticket),(SELECT COUNT(*) FROM Besucher),(SELECT COUNT(*) FROM Kino),"
			+ "(SELECT COUNT(*) FROM Film),(SELECT COUNT(*) FROM Produkt) FROM SYSIBM.SYSDUMMY1"));
	}

	@Test
	public void kinoBerichteUmsatzProKinoUndProFilm() throws Exception {
		sql(DATEN);
		bereich(Administrator.tuwv, "2026-01-01", Administrator.tuwb, "2026-12-31");
		klick(Administrator.uw);
		// Product sales per cinema: basket 1 gives Royal 2 × 2.5 = 5.00, and basket 2 gives
		// Metropol 1 × 3 = 3.00.
		assertEquals("Royal|5.00\nMetropol|3.00", bericht());
		bereich(Administrator.tuwv2, "2026-01-01", Administrator.tuwb2, "2026-12-31");
		klick(Administrator.uw2);
		// Film totals: Alpha 25.00 matches its two tickets at 10 plus the 5.00 of basket 1, and
		// Beta 11.00 matches 8 plus 3. Gamma has no show and still appears with 0.00.
		assertEquals("Alpha|25.00\nBeta|11.00\nGamma|0.00", bericht());
		bereich(Administrator.tuwv2, "2026-02-01", Administrator.tuwb2, "2026-02-28");
		klick(Administrator.uw2);
		// With a February range, only Beta's show counts, and the other films show 0.00.
		assertEquals("Alpha|0.00\nBeta|11.00\nGamma|0.00", bericht());
	}

	@Test
	public void saalEinfuegenAnzeigenLoeschenUndAuslastung() throws Exception {
		sql("INSERT INTO Kino VALUES (1,'Royal')");
		for (String n : new String[] {"Saal A", "Saal B"}) {
			tippe(Administrator.tsn, n);
			tippe(Administrator.tskid, "1");
			tippe(Administrator.tspl, "120");
			klick(Administrator.b2);
		}
		klick(Administrator.c2);
		assertEquals("1|Saal A|1|120\n2|Saal B|1|120", inhalt(AdminTable.frame));
		tippe(Administrator.tds, "Saal A");
		klick(Administrator.dsa);
		assertEquals("2|Saal B|1|120", abfrage("SELECT * FROM Saal"));
		klick(Administrator.d2);
		assertEquals("", abfrage("SELECT * FROM Saal"));

		// Clears the halls and the Kino row that this test inserted itself, so DATEN starts from
		// empty tables.
		leeren();
		sql(DATEN);
		bereich(Administrator.tvon, "2026-01-01", Administrator.tbis, "2026-12-31");
		klick(Administrator.maus);
		// Occupancy in percent, highest first: Saal B sells 1 of 4 seats (25) and Saal A sells 2
		// of 10 (20).
		assertEquals("Saal B|25\nSaal A|20", bericht());
		// eine Vorführung ohne verkaufte Tickets zählt mit
		sql("INSERT INTO Vorfuehrung VALUES (3,'2026-03-01 20:00:00',1,3,10)");
		klick(Administrator.maus);
		// Saal A now offers 2 shows × 10 seats for 2 tickets, which gives 10.
		assertEquals("Saal B|25\nSaal A|10", bericht());
	}

	@Test
	public void filmEinfuegenAnzeigenLoeschen() throws Exception {
		for (String n : new String[] {"Alpha", "Beta", "Gamma"}) {
			tippe(Administrator.tfn, n);
			klick(Administrator.b3);
		}
		klick(Administrator.c3);
		assertEquals("1|Alpha\n2|Beta\n3|Gamma", inhalt(AdminTable.frame));
		tippe(Administrator.tdf, "Beta");
		klick(Administrator.dfi);
		assertEquals("1|Alpha\n3|Gamma", abfrage("SELECT * FROM Film"));
		// The delete-all button for films must sit on the Film tab's panel.
		assertSame(admin.panel3, Administrator.d3.getParent());
		klick(Administrator.d3);
		assertEquals("", abfrage("SELECT * FROM Film"));
	}

	@Test
	public void vorfuehrungMitGewaehltemSaalUndFilm() throws Exception {
		sql("INSERT INTO Kino VALUES (1,'Royal')", "INSERT INTO Saal VALUES (1,'Saal A',1,10),(2,'Saal B',1,4)",
			"INSERT INTO Film VALUES (1,'Alpha'),(2,'Beta')");
		klick(Administrator.säle);
		// Clicking any cell of row 1 picks that row's id from column 0 through
		// AdminTable.zelleGewaehlt, so SID becomes 2.
		waehle(AdminTable.frame, 1, 1);
		assertEquals("2", Administrator.tvsi.getText());
		klick(Administrator.filme);
		waehle(AdminTable.frame, 1, 1);
		assertEquals("2", Administrator.tvfi.getText());
		// A time typed without seconds is stored with :00 seconds, as the listing below shows.
		tippe(Administrator.tvz, "2026-03-01 20:00");
		tippe(Administrator.tvpr, "9.5");
		klick(Administrator.b4);
		tippe(Administrator.tvz, "2026-03-02 20:00");
		tippe(Administrator.tvpr, "9.5");
		klick(Administrator.b4);
		sql("INSERT INTO Vorfuehrung VALUES (3,'2026-03-03 20:00:00',1,1,7)");
		tippe(Administrator.tvz, "morgen");
		klick(Administrator.b4);
		// An unparsable time puts an error text into tex6 and adds no show. The listing still has
		// three rows.
		assertFalse(Administrator.tex6.getText().isEmpty());
		klick(Administrator.c4);
		assertEquals("1|2026-03-01 20:00:00.0|2|2|9.50\n2|2026-03-02 20:00:00.0|2|2|9.50\n3|2026-03-03 20:00:00.0|1|1|7.00",
			inhalt(AdminTable.frame));
		tippe(Administrator.tvpr, "12");
		klick(Administrator.bvup);
		// The price update changes only the shows with the picked hall 2 and film 2, so show 3
		// (hall 1, film 1) keeps 7.00.
		assertEquals("12.00\n12.00\n7.00", abfrage("SELECT Preis FROM Vorfuehrung ORDER BY VID"));
		tippe(Administrator.tdvid, "1");
		klick(Administrator.dvr);
		assertEquals("2\n3", abfrage("SELECT VID FROM Vorfuehrung ORDER BY VID"));
		klick(Administrator.d4);
		assertEquals("", abfrage("SELECT * FROM Vorfuehrung"));
	}

	@Test
	public void besucherAnzeige() throws Exception {
		sql("INSERT INTO Besucher VALUES (1,'Anna'),(2,'Ben')");
		klick(Administrator.c5);
		assertEquals("1|Anna\n2|Ben", inhalt(AdminTable.frame));
	}

	@Test
	public void ticketAnzeigeUndBerichte() throws Exception {
		sql(DATEN);
		Administrator.s = null; // as after a start on an existing database
		klick(Administrator.c6);
		// The listing and the reports must work even with Administrator.s left null.
		assertEquals("1|t1|1|1|10.00\n2|t2|1|1|10.00\n3|t3|2|2|8.00", inhalt(AdminTable.frame));
		bereich(Administrator.tvonv, "2026-01-01", Administrator.tbisv, "2026-01-31");
		klick(Administrator.bvvt);
		// Two tickets fall into January: t1 and t2 of show 1.
		assertEquals("2", bericht());
		klick(Administrator.bvim);
		assertEquals("1|2\n2|1", bericht());
		klick(Administrator.bvkfm);
		assertEquals("Metropol|Beta|2|1\nRoyal|Alpha|1|2", bericht());
		bereich(Administrator.tvonv2, "2026-02-01", Administrator.tbisv2, "2026-12-31");
		klick(Administrator.bvtges);
		// From February on, only t3 at 8.00 counts.
		assertEquals("8.00", bericht());
		// An empty tex8 means no report reported an error.
		assertEquals("", Administrator.tex8.getText());
	}

	@Test
	public void produktEinfuegenAnzeigenLoeschen() throws Exception {
		for (String n : new String[] {"Cola", "Chips", "Eis"}) {
			tippe(Administrator.tpnm, n);
			tippe(Administrator.tpr, "2.5");
			klick(Administrator.b7);
		}
		klick(Administrator.c7);
		// The price 2.5 shows with two decimals as 2.50.
		assertEquals("1|Cola|2.50\n2|Chips|2.50\n3|Eis|2.50", inhalt(AdminTable.frame));
		tippe(Administrator.tdpr, "Chips");
		klick(Administrator.dvp);
		assertEquals("1|Cola\n3|Eis", abfrage("SELECT PID,Name FROM Produkt"));
		sql("INSERT INTO Kino VALUES (1,'Royal')", "INSERT INTO Besucher VALUES (1,'Anna')",
			"INSERT INTO Warenkorb VALUES (1,1,1,'2026-01-10 20:00:00')", "INSERT INTO ProdInKorb VALUES (3,1,1,2.5)");
		klick(Administrator.pov);
		// pov removes Cola, which no basket holds, and keeps Eis, which is product 3 in basket 1.
		assertEquals("Eis", abfrage("SELECT Name FROM Produkt"));
	}
}
