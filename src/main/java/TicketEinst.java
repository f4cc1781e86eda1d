/*
 * Settings window for the ticket sale. The two fields start with TicketVerkauf.Kinam and
 * TicketVerkauf.ipc as read at construction. A click on Übernehmen writes both back, rebuilds
 * TicketVerkauf.connectionURL, copies the address into TicketTable.ip and closes the window.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * DB-Einstellungen des Ticketverkaufs: das Kino (Kinam) und die Adresse des DB-Servers.
 */
public class TicketEinst extends JFrame
{
	JTextField kin = new JTextField(TicketVerkauf.Kinam);
	JTextField ipc = new JTextField(TicketVerkauf.ipc);
	JLabel ln1 = new JLabel("Kino:");
	JLabel ln2 = new JLabel("IP-Adresse der DB:");
	JButton ok = new JButton("Übernehmen");

	public TicketEinst()
	{
		setTitle("DB-Einstellungen");
		getContentPane().setLayout(null);
		ln1.setBounds(20, 50, 140, 20);
		kin.setBounds(160, 50, 150, 20);
		ln2.setBounds(20, 80, 140, 20);
		ipc.setBounds(160, 80, 150, 20);
		ok.setBounds(160, 120, 150, 20);
		getContentPane().add(ln1);
		getContentPane().add(kin);
		getContentPane().add(ln2);
		getContentPane().add(ipc);
		getContentPane().add(ok);

		ok.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				TicketVerkauf.Kinam = kin.getText();
				TicketVerkauf.ipc = ipc.getText();
				// TicketTable builds its URL per instance from ip, so only tables created after
				// this click use the new address.
				TicketVerkauf.connectionURL = "jdbc:derby://"+TicketVerkauf.ipc+":1527/" + TicketVerkauf.dbName + ";create=true";
				TicketTable.ip = TicketVerkauf.ipc;
				dispose();
			}
		});
	}
}
