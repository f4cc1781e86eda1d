/*
 * Sells cinema products to visitors through a Swing window backed by a Derby database reached over
 * JDBC. Every field is static, so the click handlers and the static database methods share the
 * form widgets, the last visitor, the running total gsm and the receipt buffer quit. A click on
 * Kaufen parses the quantity and calls kaufen, which looks up product id, basket id and price,
 * stores a basket row through SetInPiK, and extends quit and gsm. The handler then shows quit in
 * the text area. The Besucher and Produkte buttons open ProduktTabel lists, and the menu opens
 * ProdEinst.
 */
import java.awt.TextArea;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;

public class Produktverkauf extends JFrame
{
	static JTextField Be = new JTextField() ;
	static JTextField Pr=new JTextField();
	static JTextField anz=new JTextField() ;
	static JButton kf=new JButton("Kaufen");
	static JButton bes=new JButton("Besucher");
	static JButton pr=new JButton("Produkte");
	static JLabel ln1=new JLabel("Besucher:");
	static JLabel ln2=new JLabel("Produkt:");
	static JLabel bid = new JLabel("Anzahl");
	/**
	 * Show time of the current sale; kaufen binds it as text in the basket query, and the Besucher
	 * button places it into its query.
	 */
	static Timestamp Voz;
	static String Kinam ;
	
	/**
	 * Routes SQLExceptions to SQLExceptionPrint so their whole chain is printed; any other
	 * Throwable gets one line and its stack trace.
	 */
	static void errorPrint(Throwable e) {
		if (e instanceof SQLException)
			SQLExceptionPrint( (SQLException)e );
		else {
			System.out.println("A non SQL error occured.");
			e.printStackTrace();
		}//end else
	}//end errorPrint

	 static void SQLExceptionPrint(SQLException sqle) {
		// Follows getNextException until it returns null, so a chain of three errors prints three
		// blocks; a null argument prints nothing.
		while (sqle != null) {
			System.out.println("\n---SQLException Caught---\n");
			System.out.println("SQLState:   " + (sqle).getSQLState());
			System.out.println("Severity: " + (sqle).getErrorCode());
			System.out.println("Message:  " + (sqle).getMessage());
			sqle.printStackTrace();
			sqle = sqle.getNextException();
		}
	}//end SQLExceptionPrint
	static String ipc = "localhost" ;//IP-Adresse der DB
	static String Besucher; 
	static String Produkt ;
	
	/**
	 * Copy of the basket id found by the last kaufen call, set only when a basket row matched.
	 */
	static int Wkrb ;
	/**
	 * Running total for the visitor of the previous purchase; kaufen adds each new line to it
	 * while the visitor stays the same, and restarts it at the line's value when the visitor
	 * changes.
	 */
	static double gsm =0;
	/**
	 * Visitor name of the previous purchase, compared with the next buyer to decide whether the
	 * receipt continues.
	 */
	static String VBesucher="b";
	// die Driver und die URL fuer DB
	static String driver = "org.apache.derby.jdbc.ClientDriver";
	/**
	 * Receipt text shown after a purchase; lines accumulate for one visitor, and the buffer is
	 * replaced when another visitor buys.
	 */
	static StringBuffer quit = new StringBuffer();
	static String dbName = "Kino"; //name der DB
	/**
	 * Built once when the class initialises, from ipc and dbName; 1527 is the Derby network server
	 * port, and create=true lets Derby create the database if it does not exist.
	 */
	static String connectionURL = "jdbc:derby://"+ipc+":1527/" + dbName +";create=true";//genaue String fuer DBZugriff
	static Connection conn = null;//Verbindungsaufbau zu DB
	static Statement s; 
	static PreparedStatement psInsert;
	static ResultSet Daten,Datenbs,Datenpr,Datenat,Datensum;
	
	static double prei;
	static int bsid;
	static int pf,viid ;
	public static TextArea tex=new TextArea();
	
	static String Benname;
	static String Prname;
	static int Wid; 
	static int Pid ;
	/**
	 * Total of the last purchase including earlier ones by the same visitor; after each kaufen row
	 * it equals gsm, and Rechnung prints it as the final line.
	 */
	static double sump = 0;
	static double preis;
	
	//DriveroLaden
	public static void LoadDriver()
	{
		try
		{ 
			// Loading the class registers the Derby client driver with DriverManager; a missing
			// driver is reported on the console and in tex instead of being thrown.
			Class.forName(driver);
			System.out.println(driver + " loaded. ");
		} 
		catch(java.lang.ClassNotFoundException e) 
		{
			System.err.print("ClassNotFoundException: ");
			System.err.println(e.getMessage());
			System.out.println("\n    >>> Please check your CLASSPATH variable   <<<\n");
			tex.setText("\n    >>> Please check your CLASSPATH variable   <<<\n");
		}
	}
	
	/**
	 * Inserts one basket row on its own local connection, so the caller's conn stays open. An SQL
	 * error is shown and passed on to the caller.
	 */
	public static void SetInPiK(int pid,int wkid,int anz,double pr) throws SQLException
	{//speichern des gekauften Produktes im Warenkorb
		try {
			
			Connection conn = DriverManager.getConnection(connectionURL);
			System.out.println("Connected to database " + dbName);
			// psInsert is the shared static field and is replaced on every call.
			psInsert = conn.prepareStatement("INSERT INTO ProdInKorb(PID,WID,Anzahl,Preis) values (?,?,?,?)");
			psInsert.setInt(1,pid);
			psInsert.setInt(2,wkid);
			psInsert.setInt(3,anz);
			psInsert.setDouble(4,pr);
			psInsert.executeUpdate();
			conn.close();
			psInsert.close();
			System.out.println("war hier");
			} catch (SQLException e) {
			errorPrint(e);
			System.out.println(" . . . exception thrown:");
			 String a=e.getMessage();
			tex.setText(a);
			// Rethrowing lets kaufen's own catch, and then the Kaufen click handler, show the same
			// message again.
			throw e;
		}
		
	}
	
	/**
	 * Looks up product id, basket id and price with one connection per query. Each loop keeps the
	 * last matching row; with no row, Pid keeps its value from the previous call and Wid is 0, so
	 * the insert fails. An SQL error is shown and passed on to the caller.
	 */
	public static void kaufen(String bn,String prn,int anz,Timestamp vz) throws SQLException
	{ try {
		tex.setText("");
		conn = DriverManager.getConnection(connectionURL);
		System.out.println("Connected to database " + dbName);
		String apid="SELECT PID FROM PRODUKT WHERE Name = ?";
		// Finds the basket of the named visitor whose ticket belongs to the show at the given
		// time; the name and the time are bound just below.
		String awid="SELECT WID FROM WARENKORB,BESUCHER,Ticket,Vorfuehrung WHERE WARENKORB.BID=BESUCHER.BID AND BESUCHER.NAME = ?"+" AND "+"Ticket.BID =Besucher.BID AND Ticket.VID=Vorfuehrung.VID AND Vorfuehrung.Zeit="+"?";
		String apr="SELECT Preis FROM PRODUKT WHERE Name = ?";
		PreparedStatement psPid = conn.prepareStatement(apid);
		psPid.setString(1, prn);
		s = psPid;
		Datenpr = psPid.executeQuery(); 
		 while (Datenpr.next()) { //ProduktId holen
		 Pid = Datenpr.getInt(1);
		 }
		s.close();
		conn.close();
		
		conn = DriverManager.getConnection(connectionURL);
		 PreparedStatement psWid = conn.prepareStatement(awid);
		 psWid.setString(1, bn);
		 // The Timestamp is bound as the text of its toString form; a null vz binds the text null.
		 psWid.setString(2, String.valueOf(vz));
		 s = psWid;
	      Datenbs = psWid.executeQuery();
	      Wid = 0;
	      while (Datenbs.next()) {//WarenkorbId 
	    	  
	    	  Wid  = Datenbs.getInt(1);	
	    	  Wkrb = Wid;
	      }
	      s.close();
		  conn.close();
		  
		  conn = DriverManager.getConnection(connectionURL);
			 PreparedStatement psPreis = conn.prepareStatement(apr);
			 psPreis.setString(1, prn);
			 s = psPreis;
	      Daten = psPreis.executeQuery();
	      // Runs once per product row with that name; each iteration inserts a basket row before
	      // the total is updated, so a failed insert leaves gsm and quit unchanged.
	      while (Daten.next()) { //Preis des Produktes
	    	  
	    	  preis = Daten.getDouble(1);	
	    	  SetInPiK(Pid,Wid,anz,preis);//Produkt Id, Warekorb id, Anzahl, Preis
	    	  double aktP = preis*anz;//Preis aller Produkte 
	    	  // Same visitor as the previous purchase, so the line is added to the running total.
	    	  // Example: gsm 5.0, preis 2.5 and anz 2 give aktP 5.0 and sump and gsm 10.0, and the
	    	  // receipt gets the line x 2 = 5.0 € followed by Summe: 10.0 €.
	    	  if (VBesucher.equals(bn)) {//Berechnung der endsumme
	    	  sump = preis*anz;
	    	  sump+=gsm;
	    	  gsm = sump;
	    	  quit.append('\n').append(prn).append(" x ").append(anz).append(" = ").append(aktP).append(" €").append('\n').append('\n').append(" Summe: ").append(gsm).append(" €").append('\n');
	    	  tex.setText("\n--"+ gsm);
	    	  }
	    	  else {//wenn anderer Besucher
	    		  // Another visitor, so the receipt starts anew and the total restarts at this
	    		  // line; for example 2.5 x 2 gives gsm 5.0.
	    		  quit = new StringBuffer();
	    	  sump = preis*anz;
	    	  tex.setText( "" );
	    	  gsm = sump;
			  quit.append('\n').append(prn).append(" x ").append(anz).append(" = ").append(aktP).append(" €").append('\n').append('\n').append(" Summe: ").append(sump).append(" €").append('\n');
	    	  
	    	  } VBesucher= bn;
	      } 
	      s.close();
	      conn.close();
	     
			System.out.println("war hier");
			} catch (SQLException e) {
			errorPrint(e);
			System.out.println(" . . . exception thrown:");
			 String a=e.getMessage();
			tex.setText(a);
			throw e;
		}
	
	}
	/**
	 * Shows the lines of basket wk for visitor bn, then the total, one below the other.
	 */
	public static void Rechnung(String bn,int wk)//ausgabe des gesamtpreises
	{ 
		try {
			   
			// Clears the area first, because rows are appended one per line as
			// name--count--price--line total.
			tex.setText( "" );
			conn = DriverManager.getConnection(connectionURL);
			System.out.println("Connected to database " + dbName);
                                                                                       
			String sum = "SELECT Produkt.Name,ProdInKorb.Anzahl,ProdInKorb.Preis FROM Produkt, "
					+ "ProdInKorb,Warenkorb,Besucher,Ticket,Vorfuehrung WHERE Produkt.PID=ProdInKorb.PID "
					+ "AND ProdInKorb.WID=Warenkorb.WID AND Warenkorb.BID=Ticket.BID AND "
					+ "Ticket.VID=Vorfuehrung.VID AND Vorfuehrung.Zeit=Warenkorb.Zeit AND "
					+ "Besucher.Name = ?"
					+ " AND Warenkorb.wid= ?";
			PreparedStatement psSum = conn.prepareStatement(sum);
			psSum.setString(1, bn);
			psSum.setInt(2, wk);
			s = psSum;
			Datenpr = psSum.executeQuery(); 
			 while (Datenpr.next()) { 
				 String nami = Datenpr.getString(1);
				 int Anzahl = Datenpr.getInt(2);
				 double prsi = Datenpr.getDouble(3);
				 double waren =prsi * Anzahl;
				 tex.append(nami+"--"+Anzahl+"--"+prsi+"--"+waren+ '\n' );
				 
			
			 }  
			 // The total is sump from the last kaufen call, not the sum of the rows listed above.
			 tex.append("---"+sump+" €");
			 s.close();
			 conn.close();
			 
			 conn= DriverManager.getConnection(connectionURL);
				 s =conn.createStatement();
				 s.close();
				 conn.close();
			        
			} catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				 String a=e.getMessage();
				tex.setText(a);
			}
		
	}
	
	
	
	public Produktverkauf()
	{
		
		// Null layout, so every component is placed by the absolute bounds set in initWindow.
		getContentPane().setLayout(null);
		initWindow();
		addWindowListener(new WindowListener(){
			@Override
			public void windowClosed(WindowEvent arg0) {
				
			}

			@Override
			public void windowActivated(WindowEvent e) {
				
			}

			@Override
			public void windowClosing(WindowEvent arg0) {
			   // Closing this window ends the whole JVM, including any other open windows.
			   System.exit(0);
				
			}

			@Override
			public void windowDeactivated(WindowEvent e) {
				
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
				
			}

			@Override
			public void windowIconified(WindowEvent e) {
				
			}

			@Override
			public void windowOpened(WindowEvent e) {
				
			}
			});
	}
	/**
	 * Quantity text, filled by the key listener and, when the field is non-empty, from the field
	 * itself at purchase time.
	 */
	protected String anzi;
	protected void initWindow()
	{
		setTitle("Produktverkauf");
		
		JMenuBar mb = new JMenuBar();
		 
		JMenu Ein = new JMenu("DB-Einstellungen");
		mb.add(Ein);
		
		Ein.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent bm){
				ProdEinst G = new ProdEinst();
				// Each click on the menu opens a new settings window at 10,10 with size 500 x 300.
				G.setBounds(10,10,500,300);
				G.show();
			    
			
			
			}
		});
		
		bes.addMouseListener(new MouseAdapter(){//ausgabe von Besuchern, die zur auswahl stehen
			public void mouseClicked(MouseEvent bm){
				// Lists visitors holding a ticket for the show at Voz; the timestamp is placed
				// into the query as quoted text.
				String ausw ="SELECT Besucher.Name FROM Besucher,Ticket,Vorfuehrung WHERE Besucher.BID=Ticket.BID "
						+ "AND Ticket.VID = Vorfuehrung.VID AND Vorfuehrung.Zeit =  "
						+ "'"+Voz+"'";
			    ProduktTabel a = new ProduktTabel("Besucher",ausw);
			    
			    a.setDB("Kino");
			    
			  // The static createAndShowGUI2 is called after the instance is built; the instance
			  // itself is not passed along.
			  ProduktTabel.createAndShowGUI2();
			
			}
		});
		pr.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent bm){
			ProduktTabel a = new ProduktTabel("Produkt");
			    
			    a.setDB("Kino");
			    ProduktTabel.createAndShowGUI();
			
			}
			});

		StringBuffer banz = new StringBuffer();
		// Collects every typed character, including control characters, into banz. A backspace
		// empties the field, and when the field reads empty, banz is cut down to its last
		// character. anzi only matters when the field is empty at purchase time.
		anz.addKeyListener(new KeyAdapter(){
			public void keyTyped( KeyEvent e){
				char a = e.getKeyChar();
				banz.append(a);
				if ((byte)a == KeyEvent.VK_BACK_SPACE ){
					anz.setText(null);
				}
				if (anz.getText().equals("")){
					banz.delete(0, (banz.length() - 1));
				}
				anzi = banz.toString();
					
				
				
			}
		});
		
		kf.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent bm){
				// Only the Be field is checked for input; kaufen itself receives the static fields
				// Besucher, Produkt and Voz, not the texts of Be and Pr.
				if (!Be.getText().equals("")){
				if (!anz.getText().equals("")) anzi = anz.getText();
				try {
				// parseInt throws NumberFormatException for a null or non-numeric anzi; that
				// message, like an SQL error of kaufen, is shown instead of the receipt.
				int d = Integer.parseInt(anzi);
				// Resets the total before kaufen recomputes it from gsm.
				sump =0;
				kaufen(Besucher,Produkt,d,Voz);
				String ausi = quit.toString();
				tex.setText( ausi );
				} catch (Exception ex) {
					tex.setText(ex.getMessage());
				}
			
				
			}else {
				tex.setText( "Leere Eingabe!" );
			}
				// All three fields are cleared after every click, whether the sale worked, failed
				// or had empty input.
				Be.setText("");
				Pr.setText("");
				anz.setText("");
			}
			});
		
		
		// Bounds are x, y, width and height in pixels: labels at x 50, fields at 150, list buttons
		// at 350 and the output area at 550.
		Be.setBounds(150,180,150,20);
		bes.setBounds(350,180,150,20);
		Pr.setBounds(150,210,150,20);
		pr.setBounds(350,210,150,20);
		anz.setBounds(150,240,150,20);
		kf.setBounds(150,300,150,50);
		ln1.setBounds(50,180,150,20);
		ln2.setBounds(50,210,150,20);
		bid.setBounds(50,240,150,20);
		tex.setBounds(550,150,300,200);
		
		
		
		getContentPane().add(Be);
		getContentPane().add(Pr);
		getContentPane().add(bes);
		getContentPane().add(pr);
		getContentPane().add(anz);
		getContentPane().add(kf);
		getContentPane().add(ln1);
		getContentPane().add(ln2);
		getContentPane().add(bid);
		getContentPane().add(tex);
		
		
		
		setJMenuBar(mb);
		
		
		setResizable(false);
		pack();
	}
	

	
	
}
