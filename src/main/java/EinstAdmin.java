/*
 * Settings window for the administrator's database host. The field starts with Administrator.ip. A
 * click on the button stores the typed host, rebuilds Administrator.connectionURL from it and
 * Administrator.dbName, hands the host to TicketTable.ip for the table windows, and closes the
 * window.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * DB-Einstellungen des Administrators: die Adresse des DB-Servers.
 */
public class EinstAdmin extends Frame {
	TextField tip = new TextField(Administrator.ip, 20);
	Label LIP = new Label("IP-Adresse der DB:");
	Button ok = new Button("Übernehmen");

	public EinstAdmin() {
		setTitle("DB-Einstellungen");
		setLayout(null);
		LIP.setBounds(30, 60, 120, 20);
		tip.setBounds(160, 60, 150, 20);
		ok.setBounds(160, 100, 150, 20);
		add(LIP);
		add(tip);
		add(ok);

		ok.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				Administrator.ip = tip.getText();
				Administrator.connectionURL = "jdbc:derby://" + Administrator.ip + ":1527/" + Administrator.dbName + ";create=true";
				TicketTable.ip = Administrator.ip;
				dispose();
			}
		});
		// schließt nur dieses Fenster
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}
}
