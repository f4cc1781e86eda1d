/*
 * Tests the product sale window: its settings dialog, picking a visitor and a product from table
 * windows, buying into ProdInKorb, the receipt text, and purchases that must add no row. Each test
 * sets the static Voz, because it decides which show's visitors are listed.
 */
import static org.junit.Assert.*;

import java.sql.Timestamp;

import org.junit.Test;

public class ProduktverkaufTest extends KinoTest {

	@Test
	public void besucherDerEingestelltenVorfuehrungKauftProdukte() throws Exception {
		sql("INSERT INTO Kino VALUES (1,'Royal')", "INSERT INTO Saal VALUES (1,'Saal A',1,10)",
			"INSERT INTO Film VALUES (1,'Alpha')",
			"INSERT INTO Vorfuehrung VALUES (1,'2026-03-01 20:00:00',1,1,9.5),(2,'2026-03-02 20:00:00',1,1,9.5)",
			"INSERT INTO Besucher VALUES (1,'Anna'),(2,'Ben')",
			"INSERT INTO Ticket VALUES (1,'t1',1,1,9.5),(2,'t2',2,2,9.5)",
			"INSERT INTO Warenkorb VALUES (1,1,1,'2026-03-01 20:00:00'),(2,2,1,'2026-03-02 20:00:00')",
			"INSERT INTO Produkt VALUES (1,'Cola',2.5),(2,'Chips',3)");
		// Starting from null lets the test check that a failed parse leaves Voz unset.
		Produktverkauf.Voz = null;
		klick(pv.getJMenuBar().getMenu(0));
		ProdEinst e = fenster(ProdEinst.class);
		assertEquals("localhost", e.ipc.getText());
		e.voz.setText("2026-03-01 20 Uhr");
		klick(e.ok);
		assertFalse(e.fehler.getText().isEmpty());
		assertNull(Produktverkauf.Voz);
		e.voz.setText("2026-03-01 20:00:00");
		klick(e.ok);
		assertFalse(e.isShowing());
		assertEquals(Timestamp.valueOf("2026-03-01 20:00:00"), Produktverkauf.Voz);

		klick(Produktverkauf.bes);
		// With Voz at 2026-03-01 20:00 only Anna is listed. Ben's basket belongs to the show on
		// 2026-03-02.
		assertEquals("Anna", inhalt(TicketTable.frame));
		waehle(TicketTable.frame, 0, 0);
		assertEquals("Anna", Produktverkauf.Be.getText());
		klick(Produktverkauf.pr);
		waehle(TicketTable.frame, 1, 0);
		assertEquals("Chips", Produktverkauf.Pr.getText());

		tippe(Produktverkauf.anz, "3");
		klick(Produktverkauf.kf);
		// The row holds PID 2, WID 1, quantity 3 and unit price 3.00: Chips go into Anna's basket
		// 1.
		assertEquals("2|1|3|3.00", abfrage("SELECT * FROM ProdInKorb"));
		// The sum is 3 × 3.0 = 9.0.
		assertEquals("\nChips x 3 = 9.0 €\n\n Summe: 9.0 €\n", Produktverkauf.tex.getText());

		klick(Produktverkauf.kf);
		// A second click without new input shows this message instead of a receipt.
		assertEquals("Leere Eingabe!", Produktverkauf.tex.getText());

		Produktverkauf.Rechnung("Anna", 1);
		// Each basket line reads name--quantity--unit price--line total, followed by the sum.
		assertEquals("Chips--3--3.0--9.0\n---9.0 €", Produktverkauf.tex.getText());
	}

	@Test
	public void ohneWarenkorbOderAnzahlWirdNichtsGekauft() throws Exception {
		sql("INSERT INTO Kino VALUES (1,'Royal')", "INSERT INTO Saal VALUES (1,'Saal A',1,10)",
			"INSERT INTO Film VALUES (1,'Alpha')", "INSERT INTO Vorfuehrung VALUES (1,'2026-03-01 20:00:00',1,1,9.5)",
			"INSERT INTO Besucher VALUES (1,'Carla'),(2,'Dirk')", "INSERT INTO Ticket VALUES (1,'t1',1,1,9.5),(2,'t2',1,2,9.5)",
			"INSERT INTO Warenkorb VALUES (1,1,1,'2026-03-01 20:00:00')", "INSERT INTO Produkt VALUES (1,'Cola',2.5)");
		Produktverkauf.Voz = Timestamp.valueOf("2026-03-01 20:00:00");
		kaufe(0, "2");
		int n = offen.get();
		// A repeated identical purchase adds a second row instead of merging, and it must close
		// its connection.
		kaufe(0, "2");
		assertEquals("offene Verbindungen", n, offen.get());
		assertEquals("1|1|2|2.50\n1|1|2|2.50", abfrage("SELECT * FROM ProdInKorb"));

		kaufe(1, "1"); // Dirk hat keinen Warenkorb
		// The database refuses a line without a basket, and its error text goes to tex while
		// ProdInKorb stays unchanged.
		assertTrue(Produktverkauf.tex.getText().startsWith("INSERT on table 'PRODINKORB'"));
		assertEquals("1|1|2|2.50\n1|1|2|2.50", abfrage("SELECT * FROM ProdInKorb"));

		kaufe(0, "x");
		// A quantity that is not a number shows the NumberFormatException message.
		assertEquals("For input string: \"x\"", Produktverkauf.tex.getText());
	}

	/** Picks visitor row zeile and the first product, then buys anzahl of it. */
	static void kaufe(int zeile, String anzahl) throws Exception {
		klick(Produktverkauf.bes);
		waehle(TicketTable.frame, zeile, 0);
		klick(Produktverkauf.pr);
		// The click lands in column 1, but ProduktTabel reads the NAME column of the row whatever
		// column is clicked.
		waehle(TicketTable.frame, 0, 1);
		tippe(Produktverkauf.anz, anzahl);
		klick(Produktverkauf.kf);
	}
}
