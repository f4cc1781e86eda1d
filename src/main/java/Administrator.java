/*
 * Runs a cinema administration window: an AWT Frame holding a Swing tabbed pane whose tabs edit
 * and report on a Derby database reached through the JDBC client driver. main first calls
 * CheckForDB, which creates the nine tables when WwdUtils.wwdChk4Table returns false, and then
 * builds the window. On each tab, key listeners gather typed characters into protected String
 * fields, and button listeners read the text fields, falling back to those strings, clear the
 * inputs and call static methods that open their own connection, run SQL and close it. Insert
 * methods pick the next ID as MAX plus one and pass it to a SetIn method, while report methods
 * build a query string and hand it to AdminTable for display. The static conn, s, psInsert and
 * dateidk are shared and overwritten by every call, and SQL errors are printed to the console and
 * shown in the tab's TextArea.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import javax.swing.JTabbedPane;

/**
 * Frame subclass whose ActionListener role serves only the menu, whose events reach
 * actionPerformed. The CREATE TABLE strings below declare foreign keys (Saal to Kino, Vorfuehrung
 * to Saal and Film, Ticket to Vorfuehrung and Besucher, Warenkorb to Besucher and Kino, ProdInKorb
 * to Produkt and Warenkorb), so a referenced table must exist before the table that points to it,
 * and rows must be deleted child first.
 */
public class Administrator extends  Frame implements ActionListener {
	
	
	
	//Variabeln für Tabelle Kino------------------------------------------------------------Kino-------------------------------
	public static String CKino = "CREATE TABLE Kino (" +
		"KID INTEGER PRIMARY KEY," +
		"Name VARCHAR(30) UNIQUE " +
		")";
	
	//Variablen für Tabelle Saal----------------------------------------------------------Saal-----------------------------------
	public static String CSaal = "CREATE TABLE Saal ( " +
		"SID INTEGER PRIMARY KEY," +
		"Name VARCHAR(30) UNIQUE," +
		"KID INTEGER REFERENCES Kino," +
		"Plaetze INTEGER " +
		")";
	//Varibalen für Tabelle Film-----------------------------------------------------------Film--------------------------------------------
	public static String CFilm = "CREATE TABLE Film (" +
		"FID INTEGER PRIMARY KEY," +
		"Name VARCHAR(70) UNIQUE" +
		")";
	//----------------------------------------------------------------------------------------Vorfuehrung---------------------------------------------------------------------------
	public static String CVorfuehrung = "CREATE TABLE Vorfuehrung (" +
		"VID INTEGER PRIMARY KEY," +
		"Zeit TIMESTAMP ," +
		"SID INTEGER  REFERENCES Saal(SID)," +
		"FID INTEGER  REFERENCES Film(FID)," +
		"UNIQUE(Zeit,SID,FID)," +
		"Preis DECIMAL(10,2) " +
		")";
	//---------------------------------------------------------------------Besucher-----------------------------------------
	public static String CBesucher = "CREATE TABLE Besucher ("+
		"BID INTEGER PRIMARY KEY,"+
		"Name VARCHAR(100) "+
		")";
	//-----------------------------------------------------------------------Ticket-----------------------------------------------------------------------
	public static String CTicket = "CREATE TABLE Ticket ("+
		"TID INTEGER PRIMARY KEY, "+
		"Nummer VARCHAR(200) , "+
		"VID INTEGER REFERENCES Vorfuehrung(VID), "+
		"BID INTEGER REFERENCES Besucher(BID), "+
		"Preis DECIMAL(10,2) "+
		")";
	
	//-------------------------------------------------------------Produkt------------------------------------------------------------------		
	public static String CProdukt = "CREATE TABLE Produkt ("+
		"PID INTEGER PRIMARY KEY, "+
		"Name VARCHAR(30) UNIQUE, "+
		"Preis DECIMAL(10,2) "+
		")";
	//-------------------------------------------------------------Warenkorb-------------------------------------------------------------------------------		
	public static String CWarenkorb = "CREATE TABLE Warenkorb ("+
		"WID INTEGER PRIMARY KEY, "+
		"BID INTEGER REFERENCES Besucher(BID), "+
		"KID INTEGER REFERENCES Kino(KID), "+
		"Zeit TIMESTAMP"+
		")";

	//-------------------------------------------------------------ProdInKorb------------------------------------------------------------------------------
	public static String CProdInKorb = "CREATE TABLE ProdInKorb ("+		
		"PID INTEGER REFERENCES Produkt(PID), "+
		"WID INTEGER REFERENCES Warenkorb(WID), "+
		"Anzahl INTEGER, "+
		"Preis DECIMAL(10,2)"+
		")";		

	
	
	//Id für Filmtabelle----------------------------------------------------------------------------
	static int FID;
	
	
	//Id für Saaltabelle----------------------------------------------------------------------------
	static int SID;
	
	
	
	//-----------------------------------------------Variablen für Label und TEXfields--------------------------------
	public static TextField tkn = new TextField(20);
	/**
	 * Holds the name of the cinema to delete; its key listener feeds delki and the dk button
	 * passes the value to DfKI.
	 */
	public static TextField tdk = new TextField(20);
	public static TextField tuwv=new TextField(20);//Variable Umsatz von warenverkauf
    public static TextField tuwb=new TextField(20);//Variable Umsatz bis warenverkauf
    /**
     * Starts the goods turnover report: the click handler parses tuwv and tuwb with Date.valueOf
     * and calls WVGesamt.
     */
    public static javax.swing.JButton uw=new javax.swing.JButton("Umsatz Warenverkauf ");
    public static Label LVn=new Label("von:");
    public static Label LBs=new Label("bis:");
    public static TextField tuwv2=new TextField(20);//Variable Gesamtumsatz von
    public static TextField tuwb2=new TextField(20);//Variable Gesamtumsatz bis
    /**
     * Starts the combined turnover per film, passing the dates from tuwv2 and tuwb2 to GUpFilm.
     */
    public static javax.swing.JButton uw2=new javax.swing.JButton("Gesamtumsatz");
    public static Label LVn2=new Label("von:");
    public static Label LBs2=new Label("bis:");
    /**
     * Clears all sales data: its handler deletes the ProdInKorb, Warenkorb, Ticket and Besucher
     * rows in that order.
     */
    public static javax.swing.JButton vc=new javax.swing.JButton("Verkaufsdaten Löschen");
    public static Label KNAM = new Label("Name:");   //Defininiert den Namen des Kinos
	public static javax.swing.JButton b= new javax.swing.JButton("Einfügen");        //Button um neues Kino in die Tablle einzufügen
	public static javax.swing.JButton c= new javax.swing.JButton("Anzeige");      //Anzeige der verschiednen Tabellen
	public static javax.swing.JButton d= new javax.swing.JButton("Alle Löschen");      //Löscht alle ienträge der Tabelle
	/**
	 * Deletes the single cinema named in tdk through DfKI.
	 */
	public static javax.swing.JButton dk= new javax.swing.JButton("Kino Löschen");
	public static Label KNA=new Label("KinoName:");
	
	
	
	
	public static TextArea tex3=new TextArea(5,10);  //Text area (Textfeld wo die Ganzen zusagen und Fehler stehen wird)
	/**
	 * Result of the latest SELECT MAX query; Kino, Saal, Film, Vorfuehrung and Produkt each
	 * overwrite it, so it is only meaningful inside the method that just ran the query.
	 */
	static ResultSet dateidk;//ResultSet 
	
	/**
	 * Saal name input; on the insert click its text, or san when the field is empty, becomes the
	 * new hall's name.
	 */
	public static TextField tsn = new TextField(20);
	/**
	 * Cinema ID for a new hall; the insert handler parses it with Integer.parseInt, so non-digit
	 * input ends in a NumberFormatException shown in tex4, and the ID must exist in Kino or the
	 * insert fails on the foreign key.
	 */
	public static TextField tskid = new TextField(20);
	/**
	 * Seat count for a new hall, parsed as int; MAusS divides by this number, so a hall with zero
	 * seats makes that report fail with a division error.
	 */
	public static TextField tspl = new TextField(20);
	/**
	 * Name of the hall to delete, passed to DfSa by the dsa button.
	 */
	public static TextField tds= new TextField(20);
	/**
	 * Runs MAusS for the date range entered in tvon and tbis.
	 */
	public static javax.swing.JButton maus=new javax.swing.JButton("Mittlere Auslastung pro Saal");
	/**
	 * Start date for MAusS, read with Date.valueOf, so it must be written as yyyy-mm-dd.
	 */
	public static TextField tvon=new TextField(20);
	public static TextField tbis=new TextField(20);
	public static Label Sv=new Label("von:");
	public static Label Sb=new Label("bis:");
	public static Label SNAM = new Label("SaalName:");
	public static Label SKID = new Label("KinoId:");
	public static Label SPL = new Label("SaalPlätze:");
	public static javax.swing.JButton b2= new javax.swing.JButton("Einfügen Saal");        //Button um neuen Saal in die Tablle einzufügen
	public static javax.swing.JButton c2= new javax.swing.JButton("Anzeigen");      //Anzeige der verschiednen Tabellen
	public static javax.swing.JButton d2= new javax.swing.JButton("Löschen");      //Löscht alle ienträge der Tabelle
	public static javax.swing.JButton dsa = new javax.swing.JButton("Saal Löschen");   //Löscht einen einzelnen Saal vom Kino
	public static Label KSA=new Label("SaalName:");  //Label für den Saal
	/**
	 * Message area of the Saal tab; SetInSaal, Saal, DfSa and the Saal handlers write their error
	 * texts here.
	 */
	public static TextArea tex4=new TextArea(5,10);
	
	/**
	 * Film name input for b3; the Name column is UNIQUE, so a repeated name fails in SetInFilm and
	 * its message appears in tex5.
	 */
	public static TextField tfn= new TextField(20);
	/**
	 * Name of the film that DfFI removes.
	 */
	public static TextField tdf= new TextField(20);
	public static Label FNAM=new Label("FilmName:");//Label für den Film
	public static Label DF=new Label("FilmName:");   //Label für Löschen
	public static javax.swing.JButton b3= new javax.swing.JButton("Einfügen");        //Button um neuen Film in die Tablle einzufügen
	public static javax.swing.JButton c3= new javax.swing.JButton("Anzeigen");      //Anzeige der verschiednen Tabellen
	public static javax.swing.JButton d3= new javax.swing.JButton("Löschen");      //Löscht alle ienträge der Tabelle
	public static javax.swing.JButton dfi = new javax.swing.JButton("Film Löschen");   //Löscht einen einzelnen Film
	/**
	 * Message area of the Film tab.
	 */
	public static TextArea tex5=new TextArea(5,10);
	
	/**
	 * Showing time; the insert handler appends seconds and a fraction before Timestamp.valueOf, so
	 * input must have the form yyyy-mm-dd hh:mm.
	 */
	public static TextField tvz = new TextField(20);
	/**
	 * Hall ID input; its key listener stores the typed text in saali.
	 */
	public static TextField tvsi = new TextField(20);
	/**
	 * Film ID input; its key listener stores the typed text in filmii, and the bvup handler clears
	 * it after an update.
	 */
	public static TextField tvfi = new TextField(20);
	/**
	 * Price input shared by the insert button b4 and the price update button bvup, parsed with
	 * Double.parseDouble.
	 */
	public static TextField tvpr= new TextField(20);
	/**
	 * Sets a new price on every showing of the film held in the static FID, through VrfUpdate.
	 */
	public static javax.swing.JButton bvup= new javax.swing.JButton("Update Preis");
	public static Label VZ=new Label("Zeit:");
	public static Label VSA=new Label("SID:");
	public static Label VFI=new Label("FID:");
	public static Label VPR=new Label("Preis:");
	/**
	 * VID of the showing to delete; the dvr handler parses it as int before calling DfV.
	 */
	public static TextField tdvid= new TextField(20);
	public static Label DVID=new Label("VID:");
	public static javax.swing.JButton b4= new javax.swing.JButton("Einfügen");        //Button um neue Vorführung in die Tablle einzufügen
	public static javax.swing.JButton c4= new javax.swing.JButton("Anzeigen");      //Anzeige der verschiednen Tabellen
	public static javax.swing.JButton d4= new javax.swing.JButton("Alles Löschen");      //Löscht alle ienträge der Tabelle
	public static javax.swing.JButton dvr = new javax.swing.JButton("Vorführung Löschen");   //Löscht eine einzelne Vorführung
	/**
	 * Message area of the Vorführung tab.
	 */
	public static TextArea tex6=new TextArea(5,10);
	/**
	 * Opens an AdminTable view of the Saal table from the Vorführung tab.
	 */
	public static javax.swing.JButton säle= new javax.swing.JButton("Säle");
	/**
	 * Opens an AdminTable view of the Film table from the Vorführung tab.
	 */
	public static javax.swing.JButton filme= new javax.swing.JButton("Filme");
	
	
	public static javax.swing.JButton c5= new javax.swing.JButton("Anzeige");   //Anzeige der Besucher
	/**
	 * Message area of the Besucher tab; the c5 handler only clears it.
	 */
	public static TextArea tex7=new TextArea(5,10);
	
	
	//-------------------------------------------------Ticket Panel---------------------------------------
	public static TextField ttnum=new TextField(20);
	public static TextField ttvr=new TextField(20);
	public static TextField ttbes=new TextField(20);
	public static TextField ttpr= new TextField(20);
	
	/**
	 * Start date for the ticket count of TVerkZeit, paired with tbisv.
	 */
	public static TextField tvonv=new TextField(20);
	/**
	 * Start date for the ticket turnover of TVGesamt, paired with tbisv2.
	 */
	public static TextField tvonv2=new TextField(20);
	/**
	 * End date for TVerkZeit; BETWEEN includes both ends, so showings on this day still count.
	 */
	public static TextField tbisv=new TextField(20);
	/**
	 * Counts tickets sold for showings between the tvonv and tbisv dates, via TVerkZeit.
	 */
	public static javax.swing.JButton bvvt=new javax.swing.JButton("Anzeige");
	/**
	 * Shows tickets per calendar month through TVerMonat; it needs no input.
	 */
	public static javax.swing.JButton bvim=new javax.swing.JButton("Verkeufe pro Monat");
	/**
	 * Shows tickets per cinema, film and month through TpKFMonat.
	 */
	public static javax.swing.JButton bvkfm=new javax.swing.JButton("Tickets pro Kino,Film und Monat");
	/**
	 * Sums ticket prices in the tvonv2 to tbisv2 range through TVGesamt.
	 */
	public static javax.swing.JButton bvtges=new javax.swing.JButton("Gesamtumsatz");
	public static Label von=new Label("von:");
	public static Label von2=new Label("von:");
	public static TextField tbisv2=new TextField(20);
	public static Label bis=new Label("bis:");
	public static Label verkauf=new Label("Verkauft:");
	public static Label bis2=new Label("bis:");
	
	public static Label TNUM=new Label("Nummer:");
	public static Label TVR=new Label("Vorführung:");
	public static Label TBES=new Label("Besucher:");
	public static Label TPR=new Label("Preis:");
	/**
	 * Opens an AdminTable view of the Ticket table.
	 */
	public static javax.swing.JButton c6=new javax.swing.JButton("Anzeige");
	public static Label DTIK= new Label ("Ticket Löschen:");
	public static TextField tdtik=new TextField(20);
	/**
	 * Message area of the Ticket tab, used by all its report handlers.
	 */
	public static TextArea tex8=new TextArea(5,10);
	//------------------------------Textfelder und labels für Produkt Panel------------------------------------------
	public static TextField tpnm=new TextField(20);
	/**
	 * Product price input, parsed with Double.parseDouble, so a decimal point is needed: 4.50
	 * parses, 4,50 throws a NumberFormatException.
	 */
	public static TextField tpr=new TextField(20);
	public static Label PNM=new Label("Name:");
	public static Label PPR=new Label("Preis:");
	/**
	 * Inserts a product from tpnm and tpr through Produkt.
	 */
	public static javax.swing.JButton b7= new javax.swing.JButton("Einfügen");
	public static javax.swing.JButton c7= new javax.swing.JButton("Anzeige");
	public static Label DPR=new Label("Produkt Löschen:");
	/**
	 * Name of the product that DfPr deletes.
	 */
	public static TextField tdpr=new TextField(20);
	/**
	 * Message area of the Produkt tab.
	 */
	public static TextArea tex9=new TextArea(5,10);
	/**
	 * Deletes the product named in tdpr via DfPr.
	 */
	public static javax.swing.JButton dvp= new javax.swing.JButton("Produkt Löschen");
	/**
	 * Deletes every product whose PID does not appear in ProdInKorb.
	 */
	public static javax.swing.JButton pov= new javax.swing.JButton("Produkte ohne Verkauf Löschen");
    
	
	//ScrollrPanels------------------------------------------------------------------------
	ScrollPane scroll=new ScrollPane();
	ScrollPane scroll2=new ScrollPane();
	ScrollPane scroll3=new ScrollPane();
	ScrollPane scroll4=new ScrollPane();
	ScrollPane scroll5=new ScrollPane();
	ScrollPane scroll6=new ScrollPane();
	ScrollPane scroll7=new ScrollPane();
	ScrollPane scroll8=new ScrollPane();
	ScrollPane scroll9=new ScrollPane();
	ScrollPane scroll10=new ScrollPane();
	
	//Panels pro Tabelle------------------------------------------------------------------------
     Panel panel= new Panel();                 //Panel definiernen,welches alles was moit Kino zutun hat umschließt
	 Panel panel2=new Panel();                 //Panel definiernen,welches alles was moit Saal zutun hat umschließt
	 Panel panel3=new Panel();                 //Panel definiernen,welches alles was moit Film zutun hat umschließt
	 /**
	  * Holds the Vorführung controls, shown in the fourth tab.
	  */
	 Panel panel4=new Panel();
	 /**
	  * Holds the Besucher controls, shown in the fifth tab.
	  */
	 Panel panel5=new Panel();
	 /**
	  * Holds the Ticket controls, shown in the sixth tab.
	  */
	 Panel panel6=new Panel();
	 /**
	  * Holds the Produkt controls, shown in the seventh tab.
	  */
	 Panel panel7=new Panel();
	 Panel panel8=new Panel();
	 Panel panel9=new Panel();
	 Panel panel10=new Panel();
	 
// Fehlerausgabe------------------------------------------------------------------------
	static void errorPrint(Throwable e){
		// SQLExceptions go to the chain printer so every linked error is reported; anything else
		// only gets a console note and its stack trace.
		if (e instanceof SQLException)
			SQLExceptionPrint((SQLException)e);
		else 
		{
			System.out.println("A non SQL error occured.");
			e.printStackTrace();
		}
	}
	
	//-------------------------------------------------------------------------------------------------------	
	static void SQLExceptionPrint(SQLException sqle){
		// Walks the chain returned by getNextException until it reaches null, so each linked error
		// is printed, not just the first; the Severity line shows the vendor error code.
		while (sqle != null) {
			System.out.println("\n---SQLException Caught---\n");
			System.out.println("SQLState:   " + sqle.getSQLState());
			System.out.println("Severity: " + sqle.getErrorCode());
			System.out.println("Message:  " + sqle.getMessage());
			sqle.printStackTrace();
			sqle = sqle.getNextException();
		}
	}
	
	//Einstellungen für db verbindung----------------------------------------------------------------------
	
	static String driver = "org.apache.derby.jdbc.ClientDriver";		
	static String dbName = "Kino";		 
	static String ip = "localhost";
	static String connectionURL = "jdbc:derby://" + ip  + ":1527/" + dbName + ";create=true";  
	/**
	 * Shared connection slot: most methods and handlers assign a new connection here and close it
	 * themselves, so nothing may rely on it staying open between calls.
	 */
	static Connection conn = null;
	static Statement s;			
	/**
	 * Shared insert statement, reassigned by every SetIn method.
	 */
	static PreparedStatement psInsert;
	//-------------------------------------------------------------------------------------------------------
	

	static ResultSet Datenm;
	
	//Methoden für einfügen in die DB------------------------------------------------------------------
	
	public static void LoadDriver() {
		try {
			// Class.forName loads the Derby client driver class so DriverManager can serve the
			// jdbc:derby URL; a missing jar on the class path lands in the catch below.
			Class.forName(driver);	
			System.out.println(driver + " loaded. ");
		} catch (java.lang.ClassNotFoundException e) {
			System.err.print("ClassNotFoundException: ");
			System.err.println(e.getMessage());
			System.out.println("\n    >>> Please check your CLASSPATH variable   <<<\n");
			// Shows the class path hint in the Kino tab's message area as well as on the console.
			tex3.setText("\n    >>> Please check your CLASSPATH variable   <<<\n");
		}
		
	}
	
	//------------------------------------------------------------------
	public static void CheckForDB() {
		  
		try {
			
			// The first connect also creates the database, because of create=true in the URL.
			conn = DriverManager.getConnection(connectionURL);  
			//Check for Table 
			if (!WwdUtils.wwdChk4Table(conn)){
				// Closes the connection used for the check and opens a fresh one for the first
				// CREATE TABLE; each table below gets its own connection and statement, closed
				// before the next one opens.
				conn.close();
				conn = DriverManager.getConnection(connectionURL);  
				System.out.println("Connected to database " + dbName);
				s = conn.createStatement();
				s.execute(CKino);
				
				s.close();
				conn.close();
				//______________________________________________________
			
				conn = DriverManager.getConnection(connectionURL);  
				
				s = conn.createStatement();
				// Saal comes after Kino because its KID column references Kino.
				s.execute(CSaal);
				
				s.close();
				conn.close();
				//------------------------------------------------
				
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				s.execute(CFilm);
				
				s.close();
				conn.close();
				//Vorführungstablle erzeugen----------------------------------------------------------------
				
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				// Vorfuehrung needs Saal and Film to exist first, as it references both.
				s.execute(CVorfuehrung);
				
				s.close();
				conn.close();
				//Besuchertabelle erzeugen--------------------------------------------------------------------------
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				s.execute(CBesucher);
				
				s.close();
				conn.close();
				//Ticket Tabelle ezreugen----------------------------------------------------------------------
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				// Ticket references Vorfuehrung and Besucher, so both were created above.
				s.execute(CTicket);
				
				s.close();
				conn.close();
				//Produkttabelle erzeugen-------------------------------------------------------------------
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				s.execute(CProdukt);
				
				s.close();
				conn.close();
				//Warenkorb tabelle erzeugen
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				// Warenkorb references Besucher and Kino, both created earlier.
				s.execute(CWarenkorb);
				
				s.close();
				conn.close();
				//ProdukInKOrbtable erzeugen----------------------------------------------------------
				
				conn = DriverManager.getConnection(connectionURL);  
				s = conn.createStatement();
				// ProdInKorb comes last, since it references Produkt and Warenkorb.
				s.execute(CProdInKorb);
				
				s.close();
				conn.close();
			} else {
				System.out.println("--------");
				
			}
			// Any SQLException in this method, including one thrown midway through the creation
			// sequence, is caught below and its message written to tex3; tables created before the
			// failure remain in place.
			System.out.println(driver + " loaded. ");
		} catch (java.sql.SQLException e) { tex3.setText(e.getMessage());
			
		
	}
		}
		//Einfügen in Kinotabelle-----------------------------------------------------------------------------
		

		public static void SetInKino(int id,String name){
			// Inserts one Kino row with the given KID and name on its own connection, separate
			// from the one the caller holds open. A KID already in use (primary key) or a repeated
			// name (UNIQUE) makes executeUpdate throw, and the message is shown in tex3.
			try
			{
			Connection conn = DriverManager.getConnection(connectionURL);
			System.out.println("Connected to database " + dbName);
           	// Values are bound with setInt and setString, so the name reaches the database as a
           	// parameter value, not as SQL text.
           	psInsert = conn.prepareStatement("INSERT INTO Kino(KID,Name) " + "values (?,?)");
          	 psInsert.setInt(1, id);
			psInsert.setString(2, name);
		
			
			psInsert.executeUpdate(); 
		conn.close();
psInsert.close();
System.out.println("war hier");
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
			String a=	e.getMessage();
			tex3.setText(a);
				
			};
			
		}
		//Neue KID ergibt sich aus der größten KID plus eins (leere Tabelle: NULL, gelesen als 0)
		public static void Kino(String name){
				try
				{
					// Opens the shared conn and s, reads the highest KID and inserts the new
					// cinema under the next number.
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
		            s = conn.createStatement();
		            // MAX over the table always yields exactly one row, so the loop body runs
		            // once; with KIDs 1, 2 and 5 present MAX is 5 and the new cinema gets KID 6,
		            // so gaps left by deletes are not reused.
		            String d="SELECT MAX(KID) FROM KINO";
		            int kidi=0;
		            dateidk=s.executeQuery(d);
		            while(dateidk.next()){
		            	kidi=dateidk.getInt(1);
		            	kidi++;
		            	// SetInKino runs on a second connection while this one still holds the
		            	// result set; a failed insert is reported there and does not reach this
		            	// catch.
		            	SetInKino(kidi,name);
		            }				
           
		       s.close();
			conn.close();
			
				}catch (SQLException e) {
					errorPrint(e);
					System.out.println(" . . . exception thrown:");
				 String a=  e.getMessage();
				 tex3.setText(a);
				
				};
				
			}
		//------------------------------------------------------------Methode Löschen in Kino--------------------------------------------
		public static void DfKI(String name){
			try
			{
			// Deletes every Kino row with exactly this name; since Name is UNIQUE at most one row
			// goes, and an unknown name deletes nothing without an error.
			conn = DriverManager.getConnection(connectionURL);
			System.out.println("Connected to database " + dbName);
			s = conn.createStatement();
			// If a Saal row still references the cinema, the database rejects the delete and the
			// message goes to tex3.
			PreparedStatement psDelete = conn.prepareStatement("DELETE FROM Kino WHERE Name= ?");
			psDelete.setString(1, name);
			psDelete.execute();
			psDelete.close();
			
			s.close();
			conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
			String a=	e.getMessage();
			tex3.setText(a);
				
			};
			
		}
		
			//-----------------------------------------------------------------------------------------------------Saaltabelle-------------------------------------
		public static void SetInSaal(int id,String name,int kid,int pl){
			try
			{
			// Inserts one hall; kid must match an existing Kino KID or the foreign key makes the
			// insert fail, with the message shown in tex4.
			Connection conn = DriverManager.getConnection(connectionURL);
			System.out.println("Connected to database " + dbName);
           	psInsert = conn.prepareStatement("INSERT INTO Saal(SID,Name,KID,Plaetze) " + "values (?,?,?,?)");
          	 psInsert.setInt(1, id);
			psInsert.setString(2, name);
			psInsert.setInt(3, kid);
			psInsert.setInt(4, pl);
			
			psInsert.executeUpdate(); 
		conn.close();
       psInsert.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
		     String a=	e.getMessage();
		       tex4.setText(a);
				
			};
			
		}
		public static void Saal(String name,int kid,int pl){
				try
				{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
		            s = conn.createStatement();
		            // Same numbering as for cinemas: one row with MAX(SID), plus one, so SIDs 1 to
		            // 3 give 4; an empty table gives NULL, which getInt reads as 0, so the first
		            // hall gets 1.
		            String d="SELECT MAX(SID) FROM Saal";
		            int sidi=0;
		            dateidk=s.executeQuery(d);
		            while(dateidk.next()){
		            	sidi=dateidk.getInt(1);
		            	sidi++;
		            	// SetInSaal uses its own connection and writes its own errors to tex4.
		            	SetInSaal(sidi,name,kid,pl);
		            }				
           
		       s.close();
			conn.close();
			
				}catch (SQLException e) {
					errorPrint(e);
					System.out.println(" . . . exception thrown:");
				String a=	e.getMessage();
				tex4.setText(a);
					
				};
				
			}
		//Methode Löschen von Saal-------------------------------------------------------------------------------
				public static void DfSa(String name){
					try
					{
					// Removes halls by exact name; a hall still referenced by a Vorfuehrung row
					// cannot be removed and the error goes to tex4.
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					s = conn.createStatement();
					PreparedStatement psDelete = conn.prepareStatement("DELETE FROM Saal WHERE Name= ?");
					psDelete.setString(1, name);
					psDelete.execute();
					psDelete.close();
					
					s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
						tex4.setText(a);
						
					};
					
				}
		//Filmlmehtode-------------------------------------------------------------------------------------------------------------------
				public static void SetInFilm(int id,String name){
					try
					{
					// Inserts one film row; a duplicate name or FID fails on the UNIQUE or primary
					// key constraint and is shown in tex5.
					Connection conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
		           	psInsert = conn.prepareStatement("INSERT INTO Film(FID,Name) " + "values (?,?)");
		          	 psInsert.setInt(1, id);
					psInsert.setString(2, name);
					
					psInsert.executeUpdate(); 
				conn.close();
		       psInsert.close();
		       System.out.println("war hier");
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex5.setText(a);
						
					
					};
					
				}
				public static void Film(String name){
						try
						{
							conn = DriverManager.getConnection(connectionURL);
							System.out.println("Connected to database " + dbName);
				            s = conn.createStatement();
				            // Next FID is MAX(FID) plus one; NULL on an empty table reads as 0, so
				            // the first film gets 1.
				            String d="SELECT MAX(FID) FROM Film";
				            int fidi=0;
				            dateidk=s.executeQuery(d);
				            while(dateidk.next()){
				            	fidi=dateidk.getInt(1);
				            	fidi++;
				            	SetInFilm(fidi,name);
				            }				
		           
				       s.close();
					conn.close();
					
						}catch (SQLException e) {
							errorPrint(e);
							System.out.println(" . . . exception thrown:");
						 String a=  e.getMessage();
						 tex5.setText(a);
							
						
						};
						
					}
				public static void DfFI(String name){
					try
					{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					s = conn.createStatement();
					// Showings that reference the film block this delete, and the error is shown
					// in tex5.
					PreparedStatement psDelete = conn.prepareStatement("DELETE FROM Film WHERE Name= ?");
					psDelete.setString(1, name);
					psDelete.execute();
					psDelete.close();
					System.out.println("gewählt3");
					
					s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex5.setText(a);
						
					};
					
				}
					

				//Vorführungstabelle---------------------------------------------------------------------------------
				
				public static void SetInVorf(int id, Timestamp Zeit,int sid,int fid,double pr){
					try
					{
					// Inserts one showing; sid and fid must exist in Saal and Film, and the
					// combination of time, hall and film must be new because of the UNIQUE
					// constraint on Zeit, SID and FID.
					Connection conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
		           	psInsert = conn.prepareStatement("INSERT INTO Vorfuehrung(VID,Zeit,SID,FID,Preis) " + "values (?,?,?,?,?)");
		          	 psInsert.setInt(1, id);
					psInsert.setTimestamp(2, Zeit);
					psInsert.setInt(3,sid);
					psInsert.setInt(4, fid);
					// The price is bound as a double into the DECIMAL(10,2) Preis column.
					psInsert.setDouble(5, pr);
					
					psInsert.executeUpdate(); 
				conn.close();
		       psInsert.close();
		       
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex6.setText(a);
						
					
					};
					
				}
				
				public static void Vorfuehrung(Timestamp Zeit,int sid,int fid,double pr){
						try
						{
							conn = DriverManager.getConnection(connectionURL);
							System.out.println("Connected to database " + dbName);
				            s = conn.createStatement();
				            // Next VID is MAX(VID) plus one, under the same single-row rule as the
				            // other insert helpers.
				            String d="SELECT MAX(VID) FROM Vorfuehrung";
				            int vidi=0;
				           
				            dateidk=s.executeQuery(d);
				            while(dateidk.next()){
				            	vidi=dateidk.getInt(1);
				            	vidi++;
				            	SetInVorf(vidi,Zeit,sid,fid,pr);}
				            				
		           
				       s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					 String a=  e.getMessage();
					 tex6.setText(a);
					};
				}
					
				//Methode Löschen in Vorführungrow-----------------------------------------------------------------------
				public static void DfV(int id){
					try
					{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					s = conn.createStatement();
					// The int is concatenated directly into the statement; a showing that still
					// has Ticket rows pointing to it cannot be deleted, and an unknown VID deletes
					// nothing.
					s.execute("DELETE FROM Vorfuehrung WHERE VID=  "+id+"");
					
					s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex6.setText(a);
						
					};
					
				}

				//-------------------------------------------------------->>>>>Produktmethode
				public static void SetInProdkt(int id,String nam,double price){
					try
					{
					Connection conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
		           	// Inserts one product; the Name column is UNIQUE, so a second product with the
		           	// same name fails and the message goes to tex9.
		           	psInsert = conn.prepareStatement("INSERT INTO Produkt(PID,Name,Preis) " + "values (?,?,?)");
		          	 psInsert.setInt(1, id);
					psInsert.setString(2,nam);
					psInsert.setDouble(3, price);
					
					psInsert.executeUpdate(); 
				conn.close();
		       psInsert.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex9.setText(a);
						
					};
					
				}
				
				
				public static void Produkt(String name,double pr){
						try
						{
							conn = DriverManager.getConnection(connectionURL);
							System.out.println("Connected to database " + dbName);
				            s = conn.createStatement();
				            // Next PID is MAX(PID) plus one; with PIDs 1 and 4 present the new
				            // product gets 5.
				            String d="SELECT MAX(PID) FROM Produkt";
				            int pidi=0;
				            dateidk=s.executeQuery(d);
				            while(dateidk.next()){
				            	pidi=dateidk.getInt(1);
				            	pidi++;
				            	SetInProdkt(pidi,name,pr);
				            }				
		           
				       s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					 String a=  e.getMessage();
					 tex9.setText(a);
						
					};
					
				}
				
				
				//Löschen von produkten
				public static void DfPr(String name){
					try
					{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					s = conn.createStatement();
					// Products still listed in ProdInKorb are held by the foreign key and cannot
					// be deleted this way.
					PreparedStatement psDelete = conn.prepareStatement("DELETE FROM Produkt WHERE Produkt.Name= ?");
					psDelete.setString(1, name);
					psDelete.execute();
					psDelete.close();
					
					s.close();
					conn.close();
					}catch (SQLException e) {
						errorPrint(e);
						System.out.println(" . . . exception thrown:");
					String a=	e.getMessage();
					tex9.setText(a);
						
					};

				}
				//-----------------------------------------------------------------------Ticket Anzeige-----------------------------------
				public static void  TVerkZeit(Date an,Date en){
					try{
						conn = DriverManager.getConnection(connectionURL);
						System.out.println("Connected to database " + dbName);
						// java.sql.Date prints as yyyy-mm-dd, so each date becomes a quoted
						// literal compared with the date part of the showing time; BETWEEN
						// includes both ends, and each ticket joined to a showing in the range
						// adds one to the count.
						String d = "SELECT COUNT(*)  FROM Ticket,Vorfuehrung WHERE DATE(Vorfuehrung.Zeit) BETWEEN '"+an+"'"+" AND "+" '"+en+"'"+" AND Ticket.VID=Vorfuehrung.VID    ";
						// The SQL string goes to AdminTable together with a table name, and
						// createAndShowGUI2 is called to display it; the connection opened above
						// is closed right after.
						AdminTable t=new AdminTable("Vorfuehrung",d);
						t.setDB("Kino");
						AdminTable.createAndShowGUI2();
						conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				
			}
			}
				
				public static void  TVerMonat(){
					try{
						conn = DriverManager.getConnection(connectionURL);
						System.out.println("Connected to database " + dbName);
						// Groups ticket counts by MONTH of the showing time only, so showings from
						// the same month of different years share one row; showings without
						// tickets drop out of the inner join.
						String d = " SELECT MONTH(Zeit)as Monat,COUNT(TID)as Tickets FROM  Vorfuehrung JOIN Ticket ON Vorfuehrung.VID=Ticket.VID GROUP BY MONTH(Zeit) ";
						AdminTable t=new AdminTable("Ticket",d);
						t.setDB("Kino");
						AdminTable.createAndShowGUI2();
						conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				
			}
			}
				public static void TpKFMonat(){
					try{
						conn = DriverManager.getConnection(connectionURL);
						System.out.println("Connected to database " + dbName);
						// Joins Kino to Saal, Saal to Vorfuehrung, Vorfuehrung to Film and Ticket,
						// then counts tickets per cinema name, film name and month; three tickets
						// for one film in one cinema in one month give a single row with Tickets
						// 3.
						String d = " SELECT Kino.Name,Film.Name,MONTH(Vorfuehrung.Zeit)as Monat,COUNT(Ticket.TID)as Tickets FROM Kino,Film,Saal,Vorfuehrung,Ticket WHERE Vorfuehrung.SID=Saal.SID AND Saal.KID=Kino.KID AND Vorfuehrung.FID=Film.FID AND Ticket.VID=Vorfuehrung.VID GROUP BY Kino.Name,Film.Name,MONTH(Vorfuehrung.Zeit) ORDER BY Kino.Name,Film.Name,MONTH(Vorfuehrung.Zeit)";
						AdminTable t=new AdminTable("Ticket",d);
						t.setDB("Kino");
						AdminTable.createAndShowGUI2();
						conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				
			}
			}
				public static void TVGesamt(Date t,Date end){
					try{
						conn = DriverManager.getConnection(connectionURL);
						System.out.println("Connected to database " + dbName);
						// Adds up the price stored on each Ticket, not the showing price, for
						// showings in the date range; with no matching tickets SUM returns NULL.
						String d = " SELECT SUM(Ticket.Preis) FROM TICKET,Vorfuehrung WHERE Ticket.VID=Vorfuehrung.VID AND DATE(Vorfuehrung.Zeit) BETWEEN '"+t+"'"+" AND "+" '"+end+"'" ;
						AdminTable td=new AdminTable("Ticket",d);
						td.setDB("Kino");
						AdminTable.createAndShowGUI2();
						conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				
			}
			
			}
				public static void VrfUpdate(int film,double preis){
					try{
						conn = DriverManager.getConnection(connectionURL);
			            System.out.println("Connected to database " + dbName);
			            s = conn.createStatement();
			            // The subquery yields the given FID only if such a film exists, so the
			            // update hits every showing of that film, or none when the ID is unknown;
			            // film 3 and preis 9.5 produce SET Preis = 9.5 WHERE FID = (SELECT FID
			            // FROM Film WHERE FID = 3).
			            String d = "UPDATE Vorfuehrung  SET Preis = "+preis+" WHERE FID = (SELECT FID FROM Film WHERE FID = "+film+")";
			            s.executeUpdate(d);
			            s.close();
			            conn.close();
				}catch (SQLException e) {
					errorPrint(e);
					System.out.println(" . . . exception thrown:");
				 String a=  e.getMessage();
				 tex6.setText(a);
					
				}
					}

			//Warenverkaufmethode: Umsatz pro Kino im Zeitraum
				public static void WVGesamt(Date t,Date end){
					try{
						conn = DriverManager.getConnection(connectionURL);
						System.out.println("Connected to database " + dbName);
						// Turnover per cinema is the sum of quantity times unit price over all
						// basket lines whose basket time lies in the range; two items at 3.50 and
						// one at 4.00 give 11.00. Cinemas without baskets in the range do not
						// appear.
						String d = " SELECT Kino.Name, SUM(ProdInKorb.Anzahl * ProdInKorb.Preis) AS Umsatz FROM Kino , Warenkorb , ProdInKorb WHERE Kino.KID = Warenkorb.KID AND Warenkorb.WID = ProdInKorb.WID AND DATE(Warenkorb.Zeit) BETWEEN '"+t+"'"+" AND "+" '"+end+"'"+" GROUP BY Kino.KID,Kino.Name";
						AdminTable td=new AdminTable("Ticket",d);
						td.setDB("Kino");
						AdminTable.createAndShowGUI2();
						conn.close();
			}catch (SQLException e) {
				errorPrint(e);
				System.out.println(" . . . exception thrown:");
				
			}
			
			}
			//Mittlere Auslastung pro Saal im Zeitraum
			public static void MAusS(Date t,Date end){
				try{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					// Utilization is tickets times 100 divided by seats times the number of
					// distinct showings, all integers, so the result is a truncated percentage: 10
					// tickets over 3 showings in a 7-seat hall give 1000 / 21 = 47. The LEFT JOIN
					// keeps showings without tickets, which add 0 to COUNT(TID) but still count as
					// showings; a hall with 0 seats causes a division by zero.
					String d = "SELECT Saal.Name , ( COUNT(Ticket.TID)*100 / (Saal.Plaetze * COUNT(DISTINCT Vorfuehrung.VID))) AS Auslastung FROM Saal , Vorfuehrung LEFT JOIN Ticket ON Vorfuehrung.VID = Ticket.VID WHERE Saal.SID = Vorfuehrung.SID AND DATE(Vorfuehrung.Zeit) BETWEEN  '"+t+"'"+" AND "+" '"+end+"'"+" GROUP BY Saal.Name,Saal.SID,Saal.Plaetze ORDER BY Auslastung DESC";
																																																																																																																																															
					AdminTable td=new AdminTable("Ticket",d);
					td.setDB("Kino");
					AdminTable.createAndShowGUI2();
					conn.close();
		}catch (SQLException e) {
			errorPrint(e);
			System.out.println(" . . . exception thrown:");
			
		}
		
		}
			//Gesamtumsatz aus Warenverkauf und Tickets im Zeitraum
			public static void GUpFilm(Date t,Date end){
				try{
					conn = DriverManager.getConnection(connectionURL);
					System.out.println("Connected to database " + dbName);
					
						// The goods part links a basket to a film only when the basket time equals
						// a showing time of that film exactly; baskets at other times count for no
						// film.
						String d1 = " SELECT Film.Name, SUM(ProdInKorb.Anzahl * ProdInKorb.Preis) AS Umsatz FROM  Warenkorb , ProdInKorb,Film,Vorfuehrung WHERE Film.FID=Vorfuehrung.FID AND Vorfuehrung.Zeit=Warenkorb.Zeit  AND Warenkorb.WID = ProdInKorb.WID AND DATE(Warenkorb.Zeit) BETWEEN '"+t+"'"+" AND "+" '"+end+"'"+" GROUP BY Film.Name";
						 String a1="SELECT Film.Name, SUM(Ticket.Preis) FROM  Ticket,Film,Vorfuehrung WHERE Film.FID=Vorfuehrung.FID AND Ticket.VID=Vorfuehrung.VID AND DATE(Vorfuehrung.Zeit) BETWEEN '"+t+"'"+" AND "+" '"+end+"'"+" GROUP BY Film.Name";
						// Film.FID in den Unterabfragen ist der Film der äußeren Zeile; ohne Verkauf zählt 0
						String sum=" SELECT Film.Name,COALESCE((SELECT  SUM(ProdInKorb.Anzahl * ProdInKorb.Preis) AS Umsatz FROM  Warenkorb , ProdInKorb,Vorfuehrung WHERE Film.FID=Vorfuehrung.FID AND Vorfuehrung.Zeit=Warenkorb.Zeit  AND Warenkorb.WID = ProdInKorb.WID AND DATE(Warenkorb.Zeit) BETWEEN '"+ t + "'" + " AND "
								+ " '" + end + "'" + "),0)"+"+"+"COALESCE((SELECT SUM(Ticket.Preis) FROM  Ticket,Vorfuehrung WHERE Film.FID=Vorfuehrung.FID AND Ticket.VID=Vorfuehrung.VID AND DATE(Vorfuehrung.Zeit) BETWEEN "+ "'" + t + "'" + " AND "+ " '" + end + "'" +" ),0)"+"FROM FILM  ";
				// The combined query yields one row per Film row, the goods sum plus the ticket
				// sum; a film with two tickets at 8.00 and a matching basket of 2 times 3.00 shows
				// 22.00, and a film with neither shows 0.
				AdminTable td=new AdminTable("Ticket",sum);
					td.setDB("Kino");
					AdminTable.createAndShowGUI2();
					conn.close();
		}catch (SQLException e) {
			errorPrint(e);
			System.out.println(" . . . exception thrown:");
			
		}
		
		}
				
				//Tabbedpanes-------
				
		JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane tabbedPane2 = new JTabbedPane();
		
		
		//Konstruktor----------------------------------------------------------------------------------------------------------------------------------
		
		
		protected String makm;
		/**
		 * Each of these strings holds the text a key listener last assembled for one input field;
		 * the matching button prefers the field's current text and falls back to this value when
		 * the field is empty, for instance after an earlier click cleared it.
		 */
		protected String kinoName;
		protected String delki;
		protected String saaid;
		protected String san;
		protected String skin;
		protected String salpl;
		protected String sads;
		protected String fiidi;
		protected String fina;
		protected String fidl;
		protected String vorid;
		protected String zeiti;
		protected String saali;
		protected String filmii;
		protected String prise;
		protected String voriid;
		protected String prii;
		protected String priid;
		protected String prnnm;
		protected String pprp;
		protected String prr;
		protected String vont;
		protected String bzt;
		protected String umsatzVon;
		protected String umsatzBis;
		protected String auslastungVon;
		protected String auslastungBis;
		protected String bwarev;
		protected String bwab;
		protected String bwab2;
		protected String bwarev2;
		
		/**
		 * Builds the menu, ten panels with absolute layout, the tab pane and every listener, then
		 * shows the frame; main calls CheckForDB before this, so the schema step has already run
		 * when the buttons become usable.
		 */
		public Administrator() {
		setBackground(Color.blue);
		
		MenuBar mb = new MenuBar();      //Menu Leiste
	    Menu Ein = new Menu("DB-Einstellungen");   //Name des Menupunktes 
	    //Das Menu in dem auch die einzelnen Punkte zu finden sind
		
		Ein.add("Öffnen"); 				//Menupunkt um die Datenbanken Einstellungen zu öffnen
	 	// The frame itself handles the menu; choosing Öffnen runs actionPerformed.
	 	Ein.addActionListener(this);	//Ausführen der Aktion
	 	mb.add(Ein);					// Hinzufügen des Elementes
		
	 	
	 	//Das Layout für die jeweiligen Panels--------------------------------------
	 	panel.setLayout(null);
	 	panel2.setLayout(null);
	 	panel3.setLayout(null);
	 	panel4.setLayout(null);
	 	
	 	panel5.setLayout(null);
	 	panel6.setLayout(null);
	 	panel7.setLayout(null);
	 	panel8.setLayout(null);
	 	panel9.setLayout(null);
	 	panel10.setLayout(null);
	 	
	 	
		// Frame size is 900x700, while each panel below is made 1100x1000, larger than the frame.
		setSize(900,700);
		
		panel.setSize(1100,1000);
		panel.setBackground(Color.LIGHT_GRAY);
		
		
		panel2.setSize(1100,1000);
		panel2.setBackground(Color.LIGHT_GRAY);
		
		
		panel3.setSize(1100,1000);
		panel3.setBackground(Color.LIGHT_GRAY);
		
		panel4.setSize(1100,1000);
		panel4.setBackground(Color.LIGHT_GRAY);
		
		panel5.setSize(1100,1000);
		panel5.setBackground(Color.LIGHT_GRAY);
		
		panel6.setSize(1100,1000);
		panel6.setBackground(Color.LIGHT_GRAY);
		
		panel7.setSize(1100,1000);
		panel7.setBackground(Color.LIGHT_GRAY);
		
		panel8.setSize(1100,1000);
		panel8.setBackground(Color.LIGHT_GRAY);
		
		
		panel9.setSize(1100,1000);
		panel9.setBackground(Color.LIGHT_GRAY);
		
		panel10.setSize(1100,1000);
		panel10.setBackground(Color.LIGHT_GRAY);
		
		
		setTitle("Administrator");
		// Add() Methode für Elemente um Panel zutun--------------------------------------------Kinopanel-----------------------	 
		
		tkn.setBounds(100,180,150,20);
		KNAM.setBounds(50,180,150,20);
		b.setBounds(100,210,150,20);
		c.setBounds(100,230,150,20);
		d.setBounds(100,250,150,20);
		
		tdk.setBounds(100,300,150,20);
		dk.setBounds(300,300,150,20);
		KNA.setBounds(30,300,100,20);
		vc.setBounds(100,330,200,50);
		
		
		tex3.setBounds(30,400,500,100);
		tuwv.setBounds(100,550,150,20);
		tuwb.setBounds(310, 550, 150,20);
		uw.setBounds(470, 550, 250, 20);
		LVn.setBounds(30,550, 150, 20);
		LBs.setBounds(260, 550, 50, 20);
		tuwv2.setBounds(100,590,150,20);
		tuwb2.setBounds(310, 590, 150,20);
		uw2.setBounds(470, 590, 250, 20);
		LVn2.setBounds(30,590, 150, 20);
		LBs2.setBounds(260, 590, 50, 20);
		
		panel.add(tkn);
		panel.add(vc);
		panel.add(KNAM);
		panel.add(b);
		panel.add(c);
		panel.add(d);
		panel.add(tdk);
		panel.add(dk);
		panel.add(KNA);
		panel.add(tex3);
		panel.add(tuwv);
		panel.add(tuwb);
		panel.add(uw);
		panel.add(LVn);
		panel.add(LBs);
		panel.add(tuwv2);
		panel.add(tuwb2);
		panel.add(uw2);
		panel.add(LVn2);
		panel.add(LBs2);
		
		//-Saal Panel------------------------------------------------------------------------------------------------------
		tsn.setBounds(100,180,150,20);
		tskid.setBounds(100,210,150,20);
		tspl.setBounds(100, 240, 150, 20);
		SNAM.setBounds(30, 180, 150, 20);
		SKID.setBounds(40, 210, 150, 20);
		SPL.setBounds(30,240,150,20);
		b2.setBounds(100,270,150,20);
		c2.setBounds(100,290,150,20);
		d2.setBounds(100,310,150,20);
		
		
		tds.setBounds(100,360,150,20);
		KSA.setBounds(30,360, 70, 20);
		dsa.setBounds(300,360,150,20);
		tex4.setBounds(30,400,500,100);
		
		maus.setBounds(520, 550, 250, 20);
		tvon.setBounds(100,550,150,20);
		tbis.setBounds(320,550,150,20);
		Sv.setBounds(30,550, 100, 20);
		Sb.setBounds(260,550, 100, 20);
		//Hinzufügen und platzieren
		panel2.add(tsn);
		panel2.add(tskid);
		panel2.add(tspl);
		panel2.add(SNAM);
		panel2.add(SKID);
		panel2.add(SPL);
		panel2.add(b2);
		panel2.add(c2);
		panel2.add(d2);
		panel2.add(dsa);
		panel2.add(KSA);
		panel2.add(tds);
		panel2.add(tex4);
		panel2.add(maus);
		panel2.add(tvon);
		panel2.add(tbis);
		panel2.add(Sv);
		panel2.add(Sb);
		
		//-Filme------------------------------------------------------------------------------------------------------
		tfn.setBounds(100,180,150,20);
		FNAM.setBounds(30,180,150,20);
		b3.setBounds(100,270,150,20);
		c3.setBounds(100,290,150,20);
		d3.setBounds(100,310,150,20);
		DF.setBounds(30,360,70,20);
		tdf.setBounds(100, 360, 150, 20);
		dfi.setBounds(300,360, 150,20);
		tex5.setBounds(30, 400, 500, 100);
		//Hinzufügen zum Filmpanel
		panel3.add(tfn);
		panel3.add(FNAM);
		panel3.add(b3);
		panel3.add(c3);
		panel3.add(d3);
		panel3.add(DF);
		panel3.add(tdf);
		panel3.add(dfi);
		panel3.add(tex5);
		
		//Vorführungspanel-----------------------------------------------------------------------------------------------
		tvz.setBounds(100,180,150,20);
		tvsi.setBounds(100, 210, 150, 20);
		tvfi.setBounds(100,240,150,20);
		tvpr.setBounds(100,270,150,20);
		VZ.setBounds(50,180,150,20);
		VSA.setBounds(50,210,150,20);
		VFI.setBounds(50,240,150,20);
		VPR.setBounds(50,270,150,20);
		b4.setBounds(100,300,150,20);
		c4.setBounds(100,320,150,20);
		d4.setBounds(100,340,150,20);
		bvup.setBounds(100, 360, 150, 20);
		
		DVID.setBounds(50,390,50,20);
		tdvid.setBounds(100,390,150,20);
		dvr.setBounds(330, 390, 150, 20);
		tex6.setBounds(30,440,500,100);
		
		säle.setBounds(260, 210, 150, 20);
		filme.setBounds(260, 240, 150, 20);
		//Hinzufügen
		
		panel4.add(tvz);
		panel4.add(tvsi);
		panel4.add(tvfi);
		panel4.add(tvpr);
		panel4.add(VZ);
		panel4.add(VSA);
		panel4.add(VFI);
		panel4.add(VPR);
		panel4.add(b4);
		panel4.add(c4);
		panel4.add(d4);
		panel4.add(bvup);
		panel4.add(DVID);
		panel4.add(tdvid);
		panel4.add(dvr);
		panel4.add(tex6);
		panel4.add(säle);
		panel4.add(filme);
		
		//Besucherpanel-----------------------------------------------------------------------------------------------
		c5.setBounds(100,230,150,100);
		tex7.setBounds(30,360, 500, 100);
		
		panel5.add(c5);
		panel5.add(tex7);
		//Ticketpanel-----------------------------------------------------------------------------------------------------------
			bvvt.setBounds(530,200,150,20);
			bvim.setBounds(100,340,150,40);
			bvkfm.setBounds(100,450,250,40);
			bvtges.setBounds(540, 390, 150, 20 );		
		 
			tvonv.setBounds(100, 200, 150, 20);
			tvonv2.setBounds(100, 390, 150, 20);
			tbisv.setBounds(330, 200, 150, 20);   //variablen
			von.setBounds(50,200, 150, 20);
			von2.setBounds(50, 390, 50, 20);
			bis2.setBounds(270, 390, 50, 20);
			tbisv2.setBounds(330, 390, 150, 20);
			bis.setBounds(270, 200, 150, 20);
			verkauf.setBounds(100,100,150,20);
			
			c6.setBounds(100,230,150,40);
			tex8.setBounds(100, 520, 500, 100);
		
			panel6.add(ttnum);
			panel6.add(ttvr);
			panel6.add(ttbes);
			panel6.add(ttpr);
			panel6.add(TNUM);
			panel6.add(TVR);
			panel6.add(TBES);
			panel6.add(TPR);
			panel6.add(c6);
			panel6.add(tvonv);
			panel6.add(tbisv);
			panel6.add(bvvt);
			panel6.add(bvim);
			panel6.add(von);
			panel6.add(von2);
			panel6.add(bis2);
			panel6.add(tbisv2);
			panel6.add(tvonv2);
			panel6.add(bis);
			panel6.add(verkauf);
			panel6.add(bvkfm);
			panel6.add(bvtges);
			panel6.add(tex8);
			
			
			//Produktpanel------------------------------------------------------------------------------------------------
			tpnm.setBounds(100, 180, 150, 20);
			tpr.setBounds(100,210 , 150, 20);
			PNM.setBounds(30, 180, 150, 20);
			PPR.setBounds(30, 210, 150, 20);
			b7.setBounds(100, 240, 150, 20);
			c7.setBounds(100, 260, 150, 20);
			
			DPR.setBounds(30, 320, 120, 20);
			tdpr.setBounds(150, 320, 150, 20);
			pov.setBounds(100, 350, 250, 20);
			tex9.setBounds(30, 390, 500, 100);
			dvp.setBounds(320, 320, 150, 20);
			
			panel7.add(tpnm);
			panel7.add(tpr);
			panel7.add(PNM);
			panel7.add(PPR);
			panel7.add(b7);
			panel7.add(c7);
			panel7.add(pov);
			panel7.add(DPR);
			panel7.add(tdpr);
			panel7.add(tex9);
			panel7.add(dvp);
		
		
		//Hinzufügen aller Panels zum ScrollPanel
			scroll.add(panel);
		scroll2.add(panel2);
		scroll3.add(panel3);
		scroll4.add(panel4);
		scroll5.add(panel5);
		scroll6.add(panel6);
		scroll7.add(panel7);
		scroll8.add(panel8);
		scroll9.add(panel9);
		
		//Hinzufügen zum Tabbedpane
		
		tabbedPane.add("Kino",scroll);
		tabbedPane.addTab("Saal",scroll2);
		tabbedPane.addTab("Film",scroll3);
		tabbedPane.addTab("Vorführung",scroll4);
		tabbedPane.addTab("Besucher",scroll5);
		tabbedPane.addTab("Ticket",scroll6);
		//-----------------------------------------
		tabbedPane.addTab("Produkt",scroll7);
		// Closing the window disposes it and ends the program through TestWindowListener.
		addWindowListener (new TestWindowListener());    //Fensterbeobachter hinzufügen
		
		
		//Holen der Texfelder--------------------------------------------------------
		
		
		
		///---------------
		//tkin
		StringBuffer bi= new StringBuffer();
		// Collects typed characters into bi and copies the result to kinoName; the same buffering
		// pattern is repeated for every input field below.
		tkn.addKeyListener(new KeyAdapter(){                                        
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bi.append(a);
				
				// The char is narrowed to a byte before comparing with VK_BACK_SPACE, whose value
				// 8 matches the backspace key char, so backspace clears the whole field instead of
				// one character.
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tkn.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tkn.getText().equals("")){
					// Once the field reads empty, delete(0, length()-1) drops all but the last
					// buffered character: a buffer abc becomes c.
					bi.delete(0,bi.length()-1);
					
					
				}
				// kinoName is refreshed on every keystroke, backspace included.
				kinoName=bi.toString();	
			}
			});
		// Inserts a cinema: the field text wins over kinoName, field and message area are cleared
		// before the call, and Kino reports SQL errors itself, so this catch only sees runtime
		// exceptions.
		b.addMouseListener(new MouseAdapter()        //Einfügen durch Button
				 { 
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tkn.getText().equals("")) kinoName=tkn.getText();
				    	 tkn.setText("");
				    	tex3.setText("");
				    	 try{
				    		  Kino(kinoName);
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex3.setText(h);
				    	 }
				    	 
				    	 // Hides the static AdminTable.frame after the action; the same call ends
				    	 // most buttons that change or query data.
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		// Opens a fresh AdminTable for Kino, points it at the Kino database and clears the message
		// area.
		c.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Kino");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex3.setText("");
		    	 
		     }
		 }
	 );
		// Deletes every cinema in one statement; while any Saal row references a cinema the
		// database rejects the whole statement and the message appears in tex3.
		d.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	
		    	tex3.setText("");
		    	try{
		            conn = DriverManager.getConnection(connectionURL);
		            s = conn.createStatement();
		            s.execute("DELETE FROM Kino");
		            conn.close();
		            s.close();
		            
		    	}catch (SQLException p) {
					errorPrint(p);
					System.out.println(" . . . exception thrown:");
				String a=	p.getMessage();
				tex3.setText(a);
					
				};
		    	 
		     }
		 }                                                                      //Knopf zum löschen aller Inhalte
	 );
		//---------------------------------------------------------------------------------------------------
		//Löschen eines einzelnen Kinos
		StringBuffer bdkino= new StringBuffer();     // definieren ds neuen String Objektes
		// Same buffering as the name field above, feeding delki for the single delete.
		tdk.addKeyListener(new KeyAdapter(){           //Befehle lesen und ausführen
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bdkino.append(a);  //Eingabe des Feldes wird dem obiegen Stringbuffer zugefügt
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){    
					tdk.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tdk.getText().equals("")){      //Falls TExt Feld leer ist
					bdkino.delete(0,bdkino.length()-1);
					
					
				}
				delki=bdkino.toString();	
			}
			});
	//Knopfklick --> Knöpfe klicsked dann wird Methode DfKi ausgeführt
		dk.addMouseListener(new MouseAdapter()
				 { 
				     // Deletes the cinema whose name is in tdk, or delki when the field is empty;
				     // DfKI catches its own SQL errors.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tdk.getText().equals("")) delki=tdk.getText();
				    	 tdk.setText("");
				    	tex3.setText("");
				    	 try{
				    		  DfKI(delki);        //Methode Dfki aufrufen
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex3.setText(h);
				    	 }
				    	 
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		
		
		
		//----------------------------------------------------------------------------------------------------
		 //Panel Saal,Kino,Löschen,u.s.w.-----------------------------------------------------------------------
		//Input name in Saaltabelle
		StringBuffer bsan= new StringBuffer();
		
		// Collects the hall name into san with the same backspace and trim rules as the other
		// input fields.
		tsn.addKeyListener(new KeyAdapter(){                                        //SaalName
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bsan.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tsn.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tsn.getText().equals("")){
					bsan.delete(0,bsan.length()-1);
					
					
				}
				san=bsan.toString();	
			}
			});
		//Eingabe SaalKINOId----------------------------------------------------------------
		
		StringBuffer bsiid= new StringBuffer();
		
		// Collects the cinema ID text into skin; it stays a String until the insert handler parses
		// it.
		tskid.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bsiid.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tskid.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tskid.getText().equals("")){
					bsiid.delete(0,bsiid.length()-1);
					
					
				}
				skin=bsiid.toString();	
			}
			});
		
		//Eingabe AnzahlPlätzeImSaal-----------------------------------------------------------------------------
		
		
		StringBuffer bsplat= new StringBuffer();
		
		// Collects the seat count text into salpl.
		tspl.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bsplat.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tspl.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tspl.getText().equals("")){
					bsplat.delete(0,bsplat.length()-1);
					
					
				}
				salpl=bsplat.toString();	
			}
			});
		
		//--------------------------------------------------------------------------------------
		//Einlesen eines NAmens bezüglich eines bestimmten Saales im Kino und Löschen ihn
		
		StringBuffer btds= new StringBuffer();
		
		// Collects the name of the hall to delete into sads.
		tds.addKeyListener(new KeyAdapter(){    //Eingabe Lösche Saal
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btds.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tds.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tds.getText().equals("")){
					btds.delete(0,btds.length()-1);
					
					
				}
				sads=btds.toString();	
			}
			});
		//Button einfügen in Saaltabelle
		
		b2.addMouseListener(new MouseAdapter()        //Einfügen durch Button
				 { 
				  // Field values override the buffered strings, all Saal inputs including the
				  // delete field are cleared, then both numbers are parsed; a parse failure skips
				  // Saal entirely and its message appears in tex4.
				  public void mouseClicked(MouseEvent bm){
					  if(!tsn.getText().equals("")) san=tsn.getText();
					  if(!tskid.getText().equals("")) skin=tskid.getText();
					  if(!tspl.getText().equals("")) salpl=tspl.getText();
					  tsn.setText("");
					  tskid.setText("");
					  tspl.setText("");
					  tds.setText("");
					  tex4.setText("");
				    	 try{int kin=Integer.parseInt(skin);
				    	 int sap=Integer.parseInt(salpl);
				    	 Saal(san,kin,sap);
				    		}catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex4.setText(h);
				    	 } 
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		// Shows the Saal table in a new AdminTable.
		c2.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Saal");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex4.setText("");
		    	 
		     }
		 }
	 );
		// Deletes the named hall; the hall inputs and message area are cleared first.
		dsa.addMouseListener(new MouseAdapter()        //Löschen durch Button
				 { 
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tds.getText().equals("")) sads=tds.getText();
				    	 tsn.setText("");
						  tskid.setText("");
						  tspl.setText("");
						  tds.setText("");
						  tex4.setText("");
				    	 try{
				    		 DfSa(sads);        //Methode DfSa aufrufen
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex4.setText(h);
				    	 }
				    	 
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		// Deletes all halls at once; halls referenced by showings make the whole statement fail.
		d2.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	
		    	tex4.setText("");
		    	try{
		            conn = DriverManager.getConnection(connectionURL);
		            s = conn.createStatement();
		            s.execute("DELETE FROM Saal");
		            
		            conn.close();
		            s.close();
		            
		    	}catch (SQLException p) {
					errorPrint(p);
					System.out.println(" . . . exception thrown:");
				String a=	p.getMessage();
				tex4.setText(a);
					
				};
		    	 
		     }
		 }                                                                      //Knopf zum löschen aller Inhalte
	 );
		//EInfügen Filmtabelle----------------------------------------------------------------------
		
		StringBuffer btfn= new StringBuffer();
		
		// Collects the film name into fina.
		tfn.addKeyListener(new KeyAdapter(){                                        //FilmName
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btfn.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tfn.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tfn.getText().equals("")){
					btfn.delete(0,btfn.length()-1);
					
					
				}
				fina=btfn.toString();	
			}
			});
		//Button einfügen in Filmtabelle
		b3.addMouseListener(new MouseAdapter()        //Einfügen durch Button
				 { 
				     // Inserts a film with the field text or fina; Film reports SQL errors in
				     // tex5.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tfn.getText().equals("")) fina=tfn.getText();
				    	 tfn.setText("");
				    	 tex5.setText("");
				    	 try{
				    		 Film(fina);
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex5.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		
		
		// Shows the Film table in a new AdminTable.
		c3.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Film");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex5.setText("");
		    	 
		     }
		 }
	 );
		// Deletes all films; any film referenced by a showing makes the statement fail with its
		// message in tex5.
		d3.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	
		    	tex5.setText("");
		    	try{
		            conn = DriverManager.getConnection(connectionURL);
		            s = conn.createStatement();
		            s.execute("DELETE FROM Film");
		           
		            conn.close();
		            s.close();
		            
		    	}catch (SQLException p) {
					errorPrint(p);
					System.out.println(" . . . exception thrown:");
				String a=	p.getMessage();
				tex5.setText(a);
					
				};
		     }
		 }                                                                      //Knopf zum löschen aller Inhalte
	 );
		//--------------------------------------------------------------------------------------------------------------
		//Eingabe des Filmnamens zum Löschen
		StringBuffer btdf= new StringBuffer();
		
		// Collects the name of the film to delete into fidl.
		tdf.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btdf.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tdf.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tdf.getText().equals("")){
					btdf.delete(0,btdf.length()-1);
					
					
				}
				fidl=btdf.toString();	
			}
			});
		//Film mit bestimmtem Namen Löschen
		dfi.addMouseListener(new MouseAdapter()
				 { 
				     // Deletes the film named in tdf, or fidl when the field is empty.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tdf.getText().equals("")) fidl=tdf.getText();
				    	 tdf.setText("");
				    	 tex5.setText("");
				    	 try{
				    		 DfFI(fidl);
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex5.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		//---------------------------------------------------------------------------------------------------------
		//Einfügen in VorführungTABELLE
		StringBuffer btvz= new StringBuffer();
		
		// Collects the showing time text into zeiti.
		tvz.addKeyListener(new KeyAdapter(){                                        //Zeit
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btvz.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tvz.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tvz.getText().equals("")){
					btvz.delete(0,btvz.length()-1);
					
					
				}
				 zeiti=btvz.toString();	
			}
			});
		//Eingabe Saalid
		StringBuffer btvsi= new StringBuffer();
		
		// Collects the hall ID text into saali.
		tvsi.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btvsi.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tvsi.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tvsi.getText().equals("")){
					btvsi.delete(0,btvsi.length()-1);
					
					
				}
				 saali=btvsi.toString();	
			}
			});
		//EingabeFilmId
		StringBuffer btvfi= new StringBuffer();
		
		// Collects the film ID text into filmii.
		tvfi.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btvfi.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tvfi.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tvfi.getText().equals("")){
					btvfi.delete(0,btvfi.length()-1);
					
					
				}
				 filmii=btvfi.toString();	
			}
			});
		//Eingabe Preis
		StringBuffer btvpr= new StringBuffer();
		
		// Collects the price text into prise, shared by insert and update.
		tvpr.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btvpr.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tvpr.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tvpr.getText().equals("")){
					btvpr.delete(0,btvpr.length()-1);
					
					
				}
				 prise=btvpr.toString();	
			}
			});
		//einfügen; Saal und Film kommen aus den statischen Feldern SID und FID
		b4.addMouseListener(new MouseAdapter()        //Einfügen durch Button
				 { 
				  // Reads time and price, clears all four Vorführung inputs, then builds timestamp
				  // and price; input of the form yyyy-mm-dd hh:mm becomes yyyy-mm-dd hh:mm:00.0,
				  // which Timestamp.valueOf accepts, while any other shape throws
				  // IllegalArgumentException, shown in tex6, and nothing is inserted.
				  public void mouseClicked(MouseEvent bm){
					  if(!tvz.getText().equals("")) zeiti=tvz.getText();
					  if(!tvpr.getText().equals("")) prise=tvpr.getText();
					  tvz.setText("");
					  tvsi.setText("");
					  tvfi.setText("");
					  tvpr.setText("");
					  tex6.setText("");
					  
				    	 try{
				    		 Timestamp z=Timestamp.valueOf(zeiti+":00.0");
				    		 double pr=Double.parseDouble(prise);
				    		 Vorfuehrung(z,SID,FID,pr);
				    		
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex6.setText(h);
				    	 } 
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		// Shows the Vorfuehrung table in a new AdminTable.
		c4.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Vorfuehrung");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex6.setText("");
		    	 
		     }
		 }
	 );
		//Update in Vorführung(bvup)
		bvup.addMouseListener(new MouseAdapter()
		 { 
		     // Takes the price from tvpr or prise and passes it with the static FID to VrfUpdate;
		     // an unparsable price stops before any SQL runs.
		     public void mouseClicked(MouseEvent e){
				  if(!tvpr.getText().equals("")) prise=tvpr.getText();
				  tvfi.setText("");
				  tvpr.setText("");
				  tex6.setText("");
		    	 try{  
		    		 double pr=Double.parseDouble(prise);
		    		 VrfUpdate(FID,pr);
		    	 }catch(Exception p){
		    		 String h=p.getMessage();
		    		 tex6.setText(h);
		    	 }
		    	 AdminTable.frame.setVisible(false);
		     }
		 }
	 );
		//---------------------------------------------------------------------------------------------------------------------------
		d4.addMouseListener(new MouseAdapter()
		 { 
		     // Deletes every showing; showings with tickets block the statement and the message
		     // goes to tex6.
		     public void mouseClicked(MouseEvent e){
		    	
		    	tex5.setText("");
		    	try{
		            conn = DriverManager.getConnection(connectionURL);
		            s = conn.createStatement();
		            s.execute("DELETE FROM Vorfuehrung");
		            
		            conn.close();
		            s.close();
		            
		    	}catch (SQLException p) {
					errorPrint(p);
					System.out.println(" . . . exception thrown:");
				String a=	p.getMessage();
				tex6.setText(a);
					
				};
		     }
		 }                                                                      //Knopf zum löschen aller Inhalte
	 );
		//Methode Löschen in Vorführung
		
		StringBuffer btdvid= new StringBuffer();
		
		// Collects the VID text into voriid.
		tdvid.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btdvid.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tdvid.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tdvid.getText().equals("")){
					btdvid.delete(0,btdvid.length()-1);
					
					
				}
				voriid=btdvid.toString();	
			}
			});
		//Vorführung durch bestimmte id löschen
		dvr.addMouseListener(new MouseAdapter()
				 { 
				     // Parses the VID and deletes that showing through DfV; a non-numeric value
				     // stops at parseInt with its message in tex6.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tdvid.getText().equals("")) voriid=tdvid.getText();
				    	 tdvid.setText("");
				    	 tex6.setText("");
				    	 try{
				    		 int ki=Integer.parseInt(voriid);
				    		 DfV(ki);       //Methode DfV aufrufen
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex6.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		//-------------------------------------------------------------------------------------------------------
		//Besucher Anzeigen
		c5.addMouseListener(new MouseAdapter()
		 { 
		     // Shows the Besucher table in a new AdminTable; this tab offers no editing.
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Besucher");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex7.setText("");
		    	 
		     }
		 }
	 );
		//----------------------------------------------------------------------------------------------------------
		//Ticket Aneigen
		c6.addMouseListener(new MouseAdapter()
		 { 
		     // Shows the Ticket table in a new AdminTable.
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Ticket");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex8.setText("");
		    	 
		     }
		 }
	 );
		
		// Methoden Produkt
		
		StringBuffer btpnm= new StringBuffer();
		
		// Collects the product name into prnnm.
		tpnm.addKeyListener(new KeyAdapter(){                                        //Produktname
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btpnm.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tpnm.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tpnm.getText().equals("")){
					btpnm.delete(0,btpnm.length()-1);
					
					
				}
				prnnm=btpnm.toString();	
			}
			});
		//Eingabe Preis
		StringBuffer btpr= new StringBuffer();
		
		// Collects the product price text into pprp.
		tpr.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btpr.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tpr.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tpr.getText().equals("")){
					btpr.delete(0,btpr.length()-1);
					
					
				}
				pprp=btpr.toString();	
			}
			});
		//Einfügen Produkt Button
		b7.addMouseListener(new MouseAdapter()        //Einfügen durch Button
				 { 
				     // Field text overrides the buffered values; the price must parse as a double
				     // before Produkt is called, else the message goes to tex9.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tpnm.getText().equals("")) prnnm=tpnm.getText();
				    	 if(!tpr.getText().equals("")) pprp=tpr.getText();
				    	 tpnm.setText("");
				    	 tpr.setText("");
				    	 tex9.setText("");
				    	 try{
				    	 double pp=Double.parseDouble(pprp);
				    		 Produkt(prnnm,pp);
				    		 
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex9.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				    	 
				     }
				 }
	 );
		
		
		// Shows the Produkt table in a new AdminTable.
		c7.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  AdminTable a=new AdminTable("Produkt");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		    	 tex9.setText("");
		    	 
		     }
		 }
	 );
		//Löschen von Produkten
		StringBuffer btdpr= new StringBuffer();
		
		// Collects the name of the product to delete into prr.
		tdpr.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				btdpr.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tdpr.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tdpr.getText().equals("")){
					btdpr.delete(0,btdpr.length()-1);
					
					
				}
				prr=btdpr.toString();	
			}
			});
			//Knopf zum Löschen von Produkten
			dvp.addMouseListener(new MouseAdapter()
					 { 
					     // Deletes the product named in tdpr, or prr when the field is empty.
					     public void mouseClicked(MouseEvent bm){
					    	 if(!tdpr.getText().equals("")) prr=tdpr.getText();
					    	 tdpr.setText("");
				    	 tex9.setText("");
					    	 try{
					    		 DfPr(prr);        //Methode DfPr aufrufen
					    		 
					    	 }catch(Exception p){
					    		 String h=p.getMessage();
					    		 tex9.setText(h);
					    	 }
					    	 
					    	 AdminTable.frame.setVisible(false);
					    	 
					     }
					 }
		 );
			
		
		//Verkäufe in einem Zeitraum
		StringBuffer bvonv= new StringBuffer();
		
		// Collects the start date text for the ticket count into vont.
		tvonv.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bvonv.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tvonv.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tvonv.getText().equals("")){
					bvonv.delete(0,bvonv.length()-1);
					
					
				}
				vont=bvonv.toString();	
			}
			});
		StringBuffer bbisv= new StringBuffer();
		
		// Collects the end date text into bzt.
		tbisv.addKeyListener(new KeyAdapter(){
			public void keyTyped(KeyEvent e){                        
				char a=e.getKeyChar();
				bbisv.append(a);
				
				if((byte)a==KeyEvent.VK_BACK_SPACE){
					
					tbisv.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
					
				}
				
				if(tbisv.getText().equals("")){
					bbisv.delete(0,bbisv.length()-1);
					
					
				}
				bzt=bbisv.toString();	
			}
			});
		//button bvvt
		bvvt.addMouseListener(new MouseAdapter()
				 { 
				     // Both dates go through Date.valueOf, which accepts only yyyy-mm-dd; if
				     // either fails no query runs and the message appears in tex8.
				     public void mouseClicked(MouseEvent bm){
				    	 if(!tvonv.getText().equals("")) vont=tvonv.getText();
				    	 if(!tbisv.getText().equals("")) bzt=tbisv.getText();
				    	 tvonv.setText("");
				    	 tbisv.setText("");
				    	 tex8.setText("");
				    	 try{
				    		 // The local von and bis shadow the static labels of the same names
				    		 // inside this handler.
				    		 Date von=Date.valueOf(vont);
				    		 Date bis=Date.valueOf(bzt);
				    		 TVerkZeit(von,bis);
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex8.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				     }
				 }
	 );
		
		
		// Runs the per-month ticket report; no input is read.
		bvim.addMouseListener(new MouseAdapter()
				 { 
				     public void mouseClicked(MouseEvent bm){
				    	 tex8.setText("");
				    	 try{
				    		 TVerMonat();
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex8.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				     }
				 }
	 );
		
		// Runs the per-cinema, film and month report; no input is read.
		bvkfm.addMouseListener(new MouseAdapter()
				 { 
				     public void mouseClicked(MouseEvent bm){
				    	 tex8.setText("");
				    	 try{
				    		 TpKFMonat();
				    	 }catch(Exception p){
				    		 String h=p.getMessage();
				    		 tex8.setText(h);
				    	 }
				    	 AdminTable.frame.setVisible(false);
				     }
				 }
	 );
		// Shows the Saal table in a new AdminTable and clears tex3 on the Kino tab.
		säle.addMouseListener(new MouseAdapter()
		 { 
		     public void mouseClicked(MouseEvent e){
		    	  tex3.setText("");
		    	 AdminTable a=new AdminTable("Saal");
		    	  a.setDB("Kino");
		    	 AdminTable.createAndShowGUI();
		     }
		 }
	 );
		// Shows the Film table in a new AdminTable and clears tex3.
		filme.addMouseListener(new MouseAdapter()
								 { 
								     public void mouseClicked(MouseEvent e){
								    	  tex3.setText("");
								    	 AdminTable a=new AdminTable("Film");
								    	  a.setDB("Kino");
								    	 AdminTable.createAndShowGUI();
								    	 
								     }
								 }
					 );
		
		//Ticket-Gesamtumsatz in einem Zeitraum
				StringBuffer bbisv2= new StringBuffer();
				
				// Collects the end date for the ticket turnover into umsatzBis.
				tbisv2.addKeyListener(new KeyAdapter(){
					public void keyTyped(KeyEvent e){                        
						char a=e.getKeyChar();
						bbisv2.append(a);
						
						if((byte)a==KeyEvent.VK_BACK_SPACE){
							
							tbisv2.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
							
						}
						
						if(tbisv2.getText().equals("")){
							bbisv2.delete(0,bbisv2.length()-1);
							
							
						}
						umsatzBis=bbisv2.toString();	
					}
					});
				
				StringBuffer btvon2= new StringBuffer();
				
				// Collects the start date for the ticket turnover into umsatzVon.
				tvonv2.addKeyListener(new KeyAdapter(){
					public void keyTyped(KeyEvent e){                        
						char a=e.getKeyChar();
						btvon2.append(a);
						
						if((byte)a==KeyEvent.VK_BACK_SPACE){
							
							tvonv2.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
							
						}
						
						if(tvonv2.getText().equals("")){
							btvon2.delete(0,btvon2.length()-1);
							
							
						}
						umsatzVon=btvon2.toString();	
					}
					});
				// Parses the end date before the start date; either invalid value stops before
				// TVGesamt and the message lands in tex8.
				bvtges.addMouseListener(new MouseAdapter()
								 { 
								     public void mouseClicked(MouseEvent e){
								    	 if(!tvonv2.getText().equals("")) umsatzVon=tvonv2.getText();
								    	 if(!tbisv2.getText().equals("")) umsatzBis=tbisv2.getText();
								    	 
								    	 tex8.setText("");
								    	 tvonv2.setText("");
								    	 tbisv2.setText("");
								    	 
								    	try{Date bis=Date.valueOf(umsatzBis);
								    		Date von=Date.valueOf(umsatzVon);  
								    		 
								    		 TVGesamt(von,bis);
								    	 }catch(Exception p){
								    		 String h=p.getMessage();
								    		 tex8.setText(h);
								    	 }
								    	 
								    	 AdminTable.frame.setVisible(false);
								    	 
								     }
								 }
					 );		
				
				
				//Mittlere Auslastung pro Saal
				StringBuffer btvon= new StringBuffer();
				
				// Collects the utilization start date into auslastungVon.
				tvon.addKeyListener(new KeyAdapter(){
					public void keyTyped(KeyEvent e){                        
						char a=e.getKeyChar();
						btvon.append(a);
						
						if((byte)a==KeyEvent.VK_BACK_SPACE){
							
							tvon.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
							
						}
						
						if(tvon.getText().equals("")){
							btvon.delete(0,btvon.length()-1);
							
							
						}
						auslastungVon=btvon.toString();	
					}
					});
				
				StringBuffer btbis= new StringBuffer();
				
				// Collects the utilization end date into auslastungBis.
				tbis.addKeyListener(new KeyAdapter(){
					public void keyTyped(KeyEvent e){                        
						char a=e.getKeyChar();
						btbis.append(a);
						
						if((byte)a==KeyEvent.VK_BACK_SPACE){
							
							tbis.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
							
						}
						
						if(tbis.getText().equals("")){
							btbis.delete(0,btbis.length()-1);
							
							
						}
						auslastungBis=btbis.toString();	
					}
					});
				
				// Runs MAusS for the entered range; parse errors of this report use the Saal tab's
				// tex4.
				maus.addMouseListener(new MouseAdapter()
								 { 
								     public void mouseClicked(MouseEvent e){
								    	 if(!tvon.getText().equals("")) auslastungVon=tvon.getText();
								    	 if(!tbis.getText().equals("")) auslastungBis=tbis.getText();
								    	 
								    	 tex4.setText("");
								    	 tvon.setText("");
								    	 tbis.setText("");
								    	 
								    	try{Date von=Date.valueOf(auslastungVon);
								    		Date bis=Date.valueOf(auslastungBis);  
								    		 
								    		 MAusS(von,bis);
								    	 }catch(Exception p){
								    		 String h=p.getMessage();
								    		 tex4.setText(h);
								    	 }
								    	 AdminTable.frame.setVisible(false);
								    	 
								     }
								 }
					 );
						
						//Umsatz Warenverkauf
						StringBuffer btuwv= new StringBuffer();
						
						// Collects the goods turnover start date into bwarev.
						tuwv.addKeyListener(new KeyAdapter(){
							public void keyTyped(KeyEvent e){                        
								char a=e.getKeyChar();
								btuwv.append(a);
								
								if((byte)a==KeyEvent.VK_BACK_SPACE){
									
									tuwv.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
									
								}
								
								if(tuwv.getText().equals("")){
									btuwv.delete(0,btuwv.length()-1);
									
									
								}
								bwarev=btuwv.toString();	
							}
							});
						
						StringBuffer btuwb= new StringBuffer();
						
						// Collects the goods turnover end date into bwab.
						tuwb.addKeyListener(new KeyAdapter(){
							public void keyTyped(KeyEvent e){                        
								char a=e.getKeyChar();
								btuwb.append(a);
								
								if((byte)a==KeyEvent.VK_BACK_SPACE){
									
									tuwb.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
									
								}
								
								if(tuwb.getText().equals("")){
									btuwb.delete(0,btuwb.length()-1);
									
									
								}
								bwab=btuwb.toString();	
							}
							});
						
						
						
						// Parses both dates and runs WVGesamt; parse errors show in tex3.
						uw.addMouseListener(new MouseAdapter()
						 { 
						     public void mouseClicked(MouseEvent e){
						    	 if(!tuwv.getText().equals("")) bwarev=tuwv.getText();
						    	 if(!tuwb.getText().equals("")) bwab=tuwb.getText();
						    	 tex3.setText("");
						    	 tuwv.setText("");
						    	 tuwb.setText("");
						    	try{Date von=Date.valueOf(bwarev);
						    		Date bis=Date.valueOf(bwab);  
						    		 WVGesamt(von,bis);
						    	 }catch(Exception p){
						    		 String h=p.getMessage();
						    		 tex3.setText(h);
						    	 }
						    	 AdminTable.frame.setVisible(false);
						    	 
						     }
						 }
			 );	
						
						
						//Gesamtumsatz
						
						StringBuffer btuwv2= new StringBuffer();
						
						// Collects the combined turnover start date into bwarev2.
						tuwv2.addKeyListener(new KeyAdapter(){
							public void keyTyped(KeyEvent e){                        
								char a=e.getKeyChar();
								btuwv2.append(a);
								
								if((byte)a==KeyEvent.VK_BACK_SPACE){
									
									tuwv2.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
									
								}
								
								if(tuwv2.getText().equals("")){
									btuwv2.delete(0,btuwv2.length()-1);
									
									
								}
								bwarev2=btuwv2.toString();	
							}
							});
						
						StringBuffer btuwb2= new StringBuffer();
						
						// Collects the combined turnover end date into bwab2.
						tuwb2.addKeyListener(new KeyAdapter(){
							public void keyTyped(KeyEvent e){                        
								char a=e.getKeyChar();
								btuwb2.append(a);
								
								if((byte)a==KeyEvent.VK_BACK_SPACE){
									
									tuwb2.setText(null);           //Bei Backspace (8) wird das Textfeld geleert
									
								}
								
								if(tuwb2.getText().equals("")){
									btuwb2.delete(0,btuwb2.length()-1);
									
									
								}
								bwab2=btuwb2.toString();	
							}
							});
						// Parses both dates and runs GUpFilm, the per-film sum of goods and
						// tickets; parse errors show in tex3.
						uw2.addMouseListener(new MouseAdapter()
						 { 
						     public void mouseClicked(MouseEvent e){
						    	 if(!tuwv2.getText().equals("")) bwarev2=tuwv2.getText();
						    	 if(!tuwb2.getText().equals("")) bwab2=tuwb2.getText();
						    	 tex3.setText("");
						    	 tuwv2.setText("");
						    	 tuwb2.setText("");
						    	try{Date von=Date.valueOf(bwarev2);
						    		Date bis=Date.valueOf(bwab2); 
						    		 GUpFilm(von,bis);
						    	 }catch(Exception p){
						    		 String h=p.getMessage();
						    		 tex3.setText(h);
						    	 }
						    	 AdminTable.frame.setVisible(false);
						    	 
						     }
						 }
			 );	
						
						
						//Verkaufsdaten löschen
						
						vc.addMouseListener(new MouseAdapter()
						 { 
						     // Deletes child tables first: basket lines before baskets, baskets
						     // and tickets before visitors, as the foreign keys require. Each
						     // delete runs on its own connection in JDBC's default auto-commit
						     // mode, so when one fails the earlier deletes stay in effect and the
						     // later ones are skipped.
						     public void mouseClicked(MouseEvent e){
						    	
						    		try{
						    		try{
										conn = DriverManager.getConnection(connectionURL);
									 s = conn.createStatement();
									 s.execute("DELETE FROM ProdInKorb"); 
									s.close();
									conn.close();

										conn = DriverManager.getConnection(connectionURL);
									s = conn.createStatement();
									 s.execute("DELETE FROM Warenkorb"); 
									s.close();
									conn.close();
									 
										conn = DriverManager.getConnection(connectionURL);
									s = conn.createStatement();
									 s.execute("DELETE FROM  Ticket"); 
									s.close();
									conn.close();
									 
										conn = DriverManager.getConnection(connectionURL);
									s = conn.createStatement();
									 s.execute("DELETE FROM  Besucher");
									s.close();
									conn.close();
	
								}catch (SQLException p) {
								errorPrint(p);
								System.out.println(" . . . exception thrown:");
								String a=   p.getMessage();
								tex3.setText(a);

								;
							}
								}catch(Exception p){
		    		 String h=p.getMessage();
		    		 tex3.setText(h);
						    	 }	AdminTable.frame.setVisible(false);
		     }
		 }
			 );			
						
						
						//Produkte ohne Verkauf löschen
						pov.addMouseListener(new MouseAdapter()
						 { 
						     // Keeps only products that appear in at least one basket line. NOT IN
						     // with a subquery matches nothing if ProdInKorb.PID holds a NULL, in
						     // which case no product is deleted.
						     public void mouseClicked(MouseEvent e){
						    	
						    		try{
						    		try{
										conn = DriverManager.getConnection(connectionURL);
									 s = conn.createStatement();
									 s.execute("DELETE FROM Produkt  WHERE Produkt.PID NOT IN((Select ProdInKorb.PID From ProdInKorb))"); 

									
									s.close();
									conn.close();
									
									
								}catch (SQLException p) {
								errorPrint(p);
								System.out.println(" . . . exception thrown:");
								String a=   p.getMessage();
								tex9.setText(a);

								;
							}
								}catch(Exception p){
		    		 String h=p.getMessage();
		    		 tex9.setText(h);
						    	 }	AdminTable.frame.setVisible(false);
		     }
		 }
			 );			
						
						
		// Menu bar, tab pane and visibility are set last, after every component and listener
		// exists.
		setMenuBar(mb);
		add(tabbedPane);
		setVisible(true);
		}
		



		/**
		 * Ends the whole program when the window closes, after disposing it.
		 */
		class TestWindowListener extends WindowAdapter {
			public void windowClosing(WindowEvent e){
				e.getWindow().dispose();
				// Alles wird beendet
				System.exit(0);
			}
			}
		
		/**
		 * Prepares the schema before the window appears; CheckForDB reports its own SQL errors in
		 * tex3, so such a failure does not stop the window from opening.
		 */
		public static void main(String[] args) {
			CheckForDB();	
			
			new Administrator();
			
			}
		/**
		 * Any menu action opens a new EinstAdmin window at 10,10 with size 400x300; the only menu
		 * item is Öffnen.
		 */
		public void actionPerformed(ActionEvent e){
			EinstAdmin G=new EinstAdmin();
			G.setBounds(10, 10, 400, 300);
			
			G.show();	//Fenster wird sichtbar
			
		}
		}
