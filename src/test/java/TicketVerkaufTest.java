/*
 * Tests the ticket sale window: the cinema set in its settings dialog, film and show picked from
 * table windows, tickets sold until the hall is full, and a return that deletes the visitor with
 * tickets and basket. The second test sets the static picks directly and checks the new IDs,
 * connection closing, and that failed sales write no ticket.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TicketVerkaufTest extends KinoTest {

	@Test
	public void ticketFuerDasEingestellteKinoAusstellenUndZurueckgeben() throws Exception {
		// Saal A belongs to Metropol and has 3 seats, so Anna's 2 tickets fit and Ben's 2 are
		// refused.
		sql("INSERT INTO Kino VALUES (1,'Royal'),(2,'Metropol')", "INSERT INTO Saal VALUES (1,'Saal A',2,3)",
			"INSERT INTO Film VALUES (1,'Alpha')", "INSERT INTO Vorfuehrung VALUES (1,'2026-03-01 20:00:00',1,1,9.5)");
		klick(tv.getJMenuBar().getMenu(0));
		TicketEinst e = fenster(TicketEinst.class);
		assertEquals("localhost", e.ipc.getText());
		e.kin.setText("Metropol");
		klick(e.ok);
		assertFalse(e.isShowing());
		assertEquals("Metropol", TicketVerkauf.Kinam);

		klick(tv.buttonF);
		// The film is picked by name from column 1, and the show by its time in row 0.
		waehle(TicketTable.frame, 0, 1);
		assertEquals("Alpha", TicketVerkauf.aktF);
		klick(tv.buttonV);
		waehle(TicketTable.frame, 0, 0);
		assertEquals("2026-03-01 20:00:00.0", TicketVerkauf.Vorführung.getText());

		tippe(tv.BesucherName, "Anna");
		tippe(tv.Anzahl, "x");
		klick(tv.button);
		assertEquals("For input string: \"x\"", TicketVerkauf.tex.getText());
		tippe(tv.Anzahl, "2");
		klick(tv.button);
		// The total is 2 × 9.5 = 19.0.
		assertEquals("#########Metropol###########\nBesucher: Anna\nFilm: Alpha\nZeit :2026-03-01 20:00:00.0\nPlätze: 2\nGesamt: 19.0 €",
			TicketVerkauf.tex.getText());
		assertEquals("2", inhalt(TicketTable.frame));
		assertEquals("Anna-Metropol-Alpha2026-03-01 20:00:00.0|1|1|9.50\nAnna-Metropol-Alpha2026-03-01 20:00:00.0|1|1|9.50",
			abfrage("SELECT Nummer,VID,BID,Preis FROM Ticket"));
		assertEquals("1|Anna|1|1|2|2026-03-01 20:00:00.0",
			abfrage("SELECT Besucher.*,Warenkorb.* FROM Besucher,Warenkorb"));

		tippe(tv.BesucherName, "Ben");
		tippe(tv.Anzahl, "2");
		klick(tv.button);
		assertEquals("Keine Freien Plätze!", TicketVerkauf.tex.getText());

		tippe(tv.BesucherName, "Anna");
		klick(tv.button5);
		// The return removes Anna's tickets, her basket and her visitor row.
		assertEquals("0|0|0", abfrage("SELECT (SELECT COUNT(*) FROM Ticket),(SELECT COUNT(*) FROM Warenkorb),"
			+ "(SELECT COUNT(*) FROM Besucher) FROM SYSIBM.SYSDUMMY1"));

		TicketVerkauf.aktV = null;
		klick(tv.button5);
		// With no show picked, the return shows an error text instead.
		assertEquals("null string", TicketVerkauf.tex.getText());
	}

	@Test
	public void neueIdsNachRueckgabeUndKeinVerkaufOhneVorfuehrungOderBesucher() throws Exception {
		sql("INSERT INTO Kino VALUES (1,'Royal')", "INSERT INTO Saal VALUES (1,'Saal A',1,10)",
			"INSERT INTO Film VALUES (1,'Alpha'),(2,'Beta')", "INSERT INTO Vorfuehrung VALUES (1,'2026-03-01 20:00:00',1,1,9.5)",
			"INSERT INTO Besucher VALUES (2,'Ben')", "INSERT INTO Ticket VALUES (4,'t4',1,2,9.5)",
			"INSERT INTO Warenkorb VALUES (2,2,1,'2026-03-01 20:00:00')");
		TicketVerkauf.Kinam = "Royal";
		TicketVerkauf.aktF = "Alpha";
		TicketVerkauf.aktV = "2026-03-01 20:00:00.0";
		int n = offen.get();
		verkaufe("Carl");
		assertEquals("2|Ben\n3|Carl", abfrage("SELECT * FROM Besucher ORDER BY BID"));
		// Carl gets BID 3 and WID 3 after the existing 2, and his ticket gets TID 6 while the
		// existing ticket holds 4.
		assertEquals("4|2\n6|3", abfrage("SELECT TID,BID FROM Ticket ORDER BY TID"));
		assertEquals("2|2\n3|3", abfrage("SELECT WID,BID FROM Warenkorb ORDER BY WID"));
		tippe(tv.BesucherName, "Carl");
		klick(tv.button5);
		// The sale and the return together must leave no connection open.
		assertEquals("offene Verbindungen", n, offen.get());
		assertEquals("2|Ben", abfrage("SELECT * FROM Besucher"));

		TicketVerkauf.aktF = "Beta"; // keine Vorführung von Beta zu dieser Zeit
		verkaufe("Dora");
		assertEquals("Keine Freien Plätze!", TicketVerkauf.tex.getText());
		// The refused sale writes no ticket.
		assertEquals("4", abfrage("SELECT TID FROM Ticket"));

		TicketVerkauf.aktF = "Alpha";
		verkaufe(new String(new char[101]).replace('\0', 'x')); // länger als Besucher.Name
		assertTrue(TicketVerkauf.tex.getText().startsWith("A truncation error"));
		// Derby's truncation error reaches tex, and again no ticket is written.
		assertEquals("4", abfrage("SELECT TID FROM Ticket"));
	}

	static void verkaufe(String name) throws Exception {
		tippe(tv.BesucherName, name);
		tippe(tv.Anzahl, "1");
		klick(tv.button);
	}
}
