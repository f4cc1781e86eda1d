/*
 * Settings window of the product sale for the show time Voz and the database host. A click on the
 * button parses the time first. Only when that succeeds does it store the host, rebuild
 * Produktverkauf.connectionURL, hand the host to TicketTable.ip and close the window, so a bad
 * time leaves every setting as it was.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Timestamp;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * DB-Einstellungen des Produktverkaufs: die Vorführungszeit (Voz) und die Adresse des DB-Servers.
 */
public class ProdEinst extends JFrame
{
	/**
	 * Voz is null until a time has been set, and then the field starts empty instead of calling
	 * toString on null.
	 */
	JTextField voz = new JTextField(Produktverkauf.Voz == null ? "" : Produktverkauf.Voz.toString());
	JTextField ipc = new JTextField(Produktverkauf.ipc);
	JLabel ln1 = new JLabel("Vorführung (yyyy-mm-dd hh:mm:ss):");
	JLabel ln2 = new JLabel("IP-Adresse der DB:");
	JLabel fehler = new JLabel();
	JButton ok = new JButton("Übernehmen");

	public ProdEinst()
	{
		setTitle("DB-Einstellungen");
		getContentPane().setLayout(null);
		ln1.setBounds(20, 50, 255, 20);
		voz.setBounds(280, 50, 180, 20);
		ln2.setBounds(20, 80, 255, 20);
		ipc.setBounds(280, 80, 180, 20);
		ok.setBounds(280, 120, 180, 20);
		fehler.setBounds(20, 160, 450, 20);
		getContentPane().add(ln1);
		getContentPane().add(voz);
		getContentPane().add(ln2);
		getContentPane().add(ipc);
		getContentPane().add(ok);
		getContentPane().add(fehler);

		ok.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				try {
					// Timestamp.valueOf accepts only the form yyyy-mm-dd hh:mm:ss with optional
					// fractions. Input such as "2026-03-01 20 Uhr" throws, its message goes to
					// fehler, and the return keeps the window open.
					Produktverkauf.Voz = Timestamp.valueOf(voz.getText());
				} catch (IllegalArgumentException ex) {
					fehler.setText(ex.getMessage());
					return;
				}
				Produktverkauf.ipc = ipc.getText();
				Produktverkauf.connectionURL = "jdbc:derby://"+Produktverkauf.ipc+":1527/" + Produktverkauf.dbName +";create=true";
				TicketTable.ip = Produktverkauf.ipc;
				dispose();
			}
		});
	}
}
