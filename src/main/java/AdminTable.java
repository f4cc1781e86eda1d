import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Table window of the Administrator. Listings show in the shared frame, which every button hides
 * after its work; reports open in a window of their own. A click into the Saal or Film table
 * picks SID or FID for the Vorführung tab.
 */
public class AdminTable extends TicketTable {

	public AdminTable(String Tab) {
		super(Tab);
	}

	public AdminTable(String Tab, String Auswahl) {
		super(Tab, Auswahl);
	}

	void zelleGewaehlt(JTable table, int zeile, String wert) {
		// die Id steht in der ersten Spalte; in Berichten steht dort auch Text
		Object id = table.getValueAt(zeile, 0);
		if(Tabelle.equals("Saal"))
		{Administrator.SID = (Integer) id;
		Administrator.tvsi.setText("" + id);
		}
		if(Tabelle.equals("Film"))
		{Administrator.FID = (Integer) id;
		Administrator.tvfi.setText("" + id);
		}
	}

	public static void createAndShowGUI() {
		zeigen(frame, new AdminTable(Tabelle));
	}

	public static void createAndShowGUI2() {
		zeigen(new JFrame(Tabelle), new AdminTable(Tabelle, Auswahl));
	}
}
