import javax.swing.JTable;

/**
 * Table window of the product sale. A click into the Besucher or Produkt table picks the visitor
 * or the product for "Kaufen".
 */
public class ProduktTabel extends TicketTable {

	public ProduktTabel(String Tab) {
		super(Tab);
	}

	public ProduktTabel(String Tab, String Auswahl) {
		super(Tab, Auswahl);
	}

	void zelleGewaehlt(JTable table, int zeile, String wert) {
		String name = table.getValueAt(zeile, table.getColumnModel().getColumnIndex("NAME")).toString();
		if(Tabelle.equals("Besucher"))
		{Produktverkauf.Besucher = name;
		Produktverkauf.Be.setText(name);
		}
		if(Tabelle.equals("Produkt"))
		{Produktverkauf.Produkt = name;
		Produktverkauf.Pr.setText(name);
		}
	}

	public static void createAndShowGUI() {
		zeigen(frame, new ProduktTabel(Tabelle));
	}

	public static void createAndShowGUI2() {
		zeigen(frame, new ProduktTabel(Tabelle, Auswahl));
	}
}
