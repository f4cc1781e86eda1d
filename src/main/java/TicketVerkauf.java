/*
 * A Swing window sells and returns cinema tickets against a Derby database reached through the
 * network client driver. A click on the sale button passes the visitor name, the typed count and
 * the static cinema, film and show time to Ticket. Ticket reads the show's VID and price, the next
 * visitor id, the free seats and the next ticket id, then writes a visitor, one Ticket row per
 * seat and a Warenkorb row through InBes, InTicket and InWarenk. The return button calls
 * DelTicket, which removes the basket, its ProdInKorb rows, the matching tickets and one visitor
 * left without tickets. Database state lives in static fields, and SQL errors go to the console
 * and to the shared text area tex.
 */
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class TicketVerkauf extends JFrame {
  /**
   * The sale and return clicks read BesucherName and Anzahl, then clear all five input fields.
   */
  JTextField BesucherName = new JTextField();
  JTextField Kino = new JTextField();
  static JTextField Film = new JTextField();
  static JTextField Vorführung = new JTextField();
  JTextField Anzahl = new JTextField();
  /**
   * Static so the static database methods can write status and error text into it; it is one area
   * shared by all instances.
   */
  public static TextArea tex = new TextArea();
  JTextField bnam=new JTextField();
  JLabel ln1 = new JLabel("BesucherName:");
  JLabel ln2 = new JLabel("Kino:");
  JLabel bid = new JLabel("BesucherName:");
  JLabel ln3 = new JLabel("Film:");
  JLabel ln4 = new JLabel("Vorführung:");
  JLabel ln5 = new JLabel("Anzahl:");
  JButton button = new JButton("Ticket ausstellen");
  static Panel p = new Panel();
  JButton button5 = new JButton("Zurückgeben");
  JButton button7 = new JButton("Ticket ");
  JButton buttonF = new JButton("Filme");
  JButton buttonV = new JButton("Vorführungen");
  /**
   * besnam and anzal carry the visitor name and seat count into the click handlers. Key listeners
   * refill them on every typed character, and a click overwrites them with the field text when
   * that is not empty.
   */
  protected String besnam;
  protected String kino="Royal";
  protected String vrf;
  protected String anzal;
  protected String filmm;
  
  /**
   * Routes an SQLException to SQLExceptionPrint and prints the stack trace of any other Throwable;
   * nothing is rethrown.
   */
  static void errorPrint(Throwable e) {
    if (e instanceof SQLException)
      SQLExceptionPrint((SQLException) e);
    else {
      System.out.println("A non SQL error occured.");
      e.printStackTrace();
    } 
  } 
  
  /**
   * Walks the whole chain of SQLExceptions through getNextException, printing state, vendor error
   * code and message of each until the chain reaches null; a null argument prints nothing.
   */
  static void SQLExceptionPrint(SQLException sqle) {
    while (sqle != null) {
      System.out.println("\n---SQLException Caught---\n");
      System.out.println("SQLState:   " + sqle.getSQLState());
      System.out.println("Severity: " + sqle.getErrorCode());
      System.out.println("Message:  " + sqle.getMessage());
      sqle.printStackTrace();
      sqle = sqle.getNextException();
    } 
  } 
  
  // Hochkommas für SQL-Stringliterale verdoppeln
  static String sqlText(String value) {
    // String.valueOf turns null into the text null, so a missing value still yields a quoted
    // literal; it's becomes it''s.
    return String.valueOf(value).replace("'", "''");
  }
  
  static String driver = "org.apache.derby.jdbc.ClientDriver";
  static String dbName = "Kino"; 
  // the name of the database
   static String ipc="localhost";
   
  /**
   * Built once when the class loads, so later changes to ipc or dbName do not reach it;
   * create=true lets Derby create the database when it is absent.
   */
  static String connectionURL
      = "jdbc:derby://"+ipc+":1527/" + dbName +
      ";create=true"; 
  // jdbc Connection
  static Connection conn = null;
  /**
   * Every static method shares conn, s and psInsert. InBes, InTicket and InWarenk open a local
   * connection of their own, so the caller's conn stays open until the caller closes it.
   */
  static Statement s;
  static Connection conn2 = null;
  static Statement s2;
  static PreparedStatement psInsert;
  static ResultSet Daten;
  static ResultSet Datenbs;
  static ResultSet Datenpr;
  static ResultSet Datenat;
  static ResultSet Datenki;
  static ResultSet Platze;
  static ResultSet Tikets;
  /**
   * Results of the last Ticket call: prei and viid are the show's price and VID, bsid and biid the
   * largest and next visitor id, pf the free seats and atik the tickets already sold for the show.
   */
  static double prei;
  static int bsid;
  static int biid;
  static int pf;
  static int viid;
  static int atik;
  static int pis;
  static int psal;
    /**
     * Kinam, aktV and aktF are the cinema, show time text and film that the sale and return clicks
     * pass on; they start as null.
     */
    static String Kinam;
    static String aktV;
    static String aktF;
  
  public static void LoadDriver() {
    
    try {
      // Loading the class registers the Derby client driver with DriverManager. On failure the
      // hint goes to the console and tex and the method returns normally, so callers see no
      // exception.
      Class.forName(driver);
      System.out.println(driver + " loaded. ");
    } catch (java.lang.ClassNotFoundException e) {
      System.err.print("ClassNotFoundException: ");
      System.err.println(e.getMessage());
      System.out.println("\n    >>> Please check your CLASSPATH variable   <<<\n");
       tex.setText("\n    >>> Please check your CLASSPATH variable   <<<\n");
    } 
  } 
  
  /**
   * Inserts one visitor row over a connection of its own. On failure the message lands in tex and
   * the exception is rethrown, so Ticket's catch ends the sale before any ticket is written.
   */
  public static void InBes(int bid, String name) throws SQLException {
    try {

      Connection conn =
          DriverManager.getConnection(connectionURL);
      System.out.println("Connected to database " + dbName);
      
      // The placeholders bind the id and name as parameters, so quotes in the name need no sqlText
      // escaping.
      psInsert = conn.prepareStatement
      ("INSERT INTO Besucher(BID,Name) values (?,?)");
       
       psInsert.setInt(1,bid);
       psInsert.setString(2,name);

       psInsert.executeUpdate();

         conn.close();
         psInsert.close();
         System.out.println("war hier");
       
    } catch (SQLException e) {
      errorPrint(e);
      System.out.println(" . . . exception thrown:");
      String message = e.getMessage();
      tex.setText(message);
      throw e;
    } 
    
  } 
  /**
   * Works like InBes for the basket row, but a failure is only printed and shown in tex, not
   * rethrown, so Ticket finishes as if the basket had been written.
   */
  public static void InWarenk(int wid, int bid, int kid, Timestamp t) {
    try {

      Connection conn =
          DriverManager.getConnection(connectionURL);
      System.out.println("Connected to database " + dbName);
      
      psInsert = conn.prepareStatement
      ("INSERT INTO Warenkorb(WID,BID,KID,Zeit) values (?,?,?,?)");
       
       psInsert.setInt(1,wid);
       psInsert.setInt(2,bid);
       psInsert.setInt(3,kid);
       psInsert.setTimestamp(4,t);

       psInsert.executeUpdate();

         conn.close();
         psInsert.close();
         System.out.println("war hier");
       
    } catch (SQLException e) {
      errorPrint(e);
      System.out.println(" . . . exception thrown:");
      String message = e.getMessage();
      tex.setText(message);
    } 
    
  } 
  
  /**
   * Inserts one seat's Ticket row. The rethrow ends Ticket's seat loop at the first failure, while
   * rows from earlier calls stay, since each went through its own connection in JDBC's default
   * auto-commit mode.
   */
  public static void InTicket(int tid, String num,int vid,int bid, double pr) throws SQLException {
    try {

      Connection conn =
          DriverManager.getConnection(connectionURL);
      System.out.println("Connected to database " + dbName);
      
      psInsert = conn.prepareStatement
      ("INSERT INTO Ticket(TID,Nummer,VID,BID,Preis) values (?,?,?,?,?)");
       
       psInsert.setInt(1,tid);
       psInsert.setString(2,num);
       psInsert.setInt(3,vid);
       psInsert.setInt(4,bid);
         psInsert.setDouble(5,pr);

       psInsert.executeUpdate();

         conn.close();
         psInsert.close();
         System.out.println("war hier");
       
    } catch (SQLException e) {
      errorPrint(e);
      System.out.println(" . . . exception thrown:");
      String message = e.getMessage();
      tex.setText(message);
      throw e;
    } 
    
  } 

  /**
   * Sells anz seats for one show, identified by cinema name, film name and the exact Zeit. The
   * read steps store their results in static fields before any write runs. Seats are sold only
   * when anz does not exceed the hall's Plaetze minus the tickets already counted for that show.
   */
  public static void Ticket(String bn,String kin, String film, Timestamp vr, int anz ){
    try {
    tex.setText("");
    // 1. Get a connection
    conn =  DriverManager.getConnection(connectionURL);
    System.out.println("Connected to database " + dbName);
    // 2. Create a statement
    s = conn.createStatement();

    
    // Statements deklarieren
    
    // verfügbare Plätze
    String plat = "SELECT Saal.Plaetze"
    +" "+" FROM Film ,Vorfuehrung , Saal , Kino"
    +" "+" WHERE Film.FID = Vorfuehrung.FID"
    +" AND Vorfuehrung.SID = Saal.SID"
    +" AND Saal.KID = Kino.KID"
    +" "+"AND "
    +" "+"Kino.Name = "+"'"+sqlText(kin)+"'"+" "
    +" "+"AND "
    +" "+"Film.Name = "+"'"+sqlText(film)+"'"
    +" "+"AND"+" "
    +"Vorfuehrung.Zeit = "+"'"+vr+"'";

      // Gekaufte Tickets 
      
      String d = "SELECT COUNT(Ticket.TID)"
                    +" "+" FROM Film , Ticket , Vorfuehrung , Saal , Kino"
                    +" "+" WHERE Film.FID = Vorfuehrung.FID"
                    +" AND Vorfuehrung.SID = Saal.SID"
                    +" AND Saal.KID = Kino.KID"
                    +" "+"AND Vorfuehrung.VID = Ticket.VID "
                    +" "
                    +" AND "
                    +"Kino.Name = "+"'"+sqlText(kin)+"'"+" "
                    +" "+"AND "
                    +" "+"Film.Name = "+"'"+sqlText(film)+"'"
                    +" "+"AND"+" "
                    +"Vorfuehrung.Zeit = "+"'"+vr+"'";

      
    // größte Besucher-Id
    String bs = "SELECT MAX(BID) FROM Besucher";
    // Vorführung 
    String vpr ="SELECT Vorfuehrung.VID,Vorfuehrung.Preis "
    +"FROM "
    +" Vorfuehrung,Film,Saal,Kino "
    +"WHERE Vorfuehrung.Zeit = "+"'"+vr+"'"+" "
    +"AND "
    +"Vorfuehrung.FID=Film.FID "
    +"AND "
    +"Vorfuehrung.SID=Saal.SID "
    +"AND "
    +"Film.Name= "+"'"+sqlText(film)+"'"
    +"AND "
    +"Saal.KID = Kino.KID "
    +"AND "
    +"Kino.Name = "+"'"+sqlText(kin)+"'";
    // größte Ticket-Id
    String at = "SELECT MAX(TID) FROM Ticket";
    // The Timestamp enters these queries in its toString form, and a null cinema or film enters as
    // the text null through sqlText. kida fetches the cinema's key for the basket row.
    String kida="SELECT KID FROM Kino WHERE Name= "+"'"+sqlText(kin)+"'";
      
    
    Datenpr = s.executeQuery(vpr);
    while(Datenpr.next()){
     // If several rows match, the last one's VID and price are kept. If none match, viid and prei
     // keep the values of the previous call, because they are static; pf is then 0, so nothing is
     // booked with them.
     viid =Datenpr.getInt(1);
      prei =Datenpr.getDouble(2);
          }
     s.close();
    conn.close();
    // Each query gets a fresh connection; closing the previous statement also closes the ResultSet
    // read from it.
    conn =  DriverManager.getConnection(connectionURL);
    s = conn.createStatement();
    Datenbs = s.executeQuery(bs);
    while(Datenbs.next()){
      bsid =Datenbs.getInt(1);
     // The new visitor id is the largest one plus one (NULL, read as 0, on an empty table), for
     // example a largest id 4 gives id 5. This id is reused as BID for the visitor, the tickets and
     // the Warenkorb row, and as the WID.
     biid=bsid+1;
      System.out.println(biid);
    }
    s.close();
    conn.close();
    
    
    // Plätze 
    
    conn =  DriverManager.getConnection(connectionURL);
    s = conn.createStatement();
    // The reset makes a show that matches no row yield 0 free seats instead of the previous call's
    // count; with several matching rows the last one wins.
    pf=0;
    Platze = s.executeQuery(plat);
    while(Platze.next()){
      pf =Platze.getInt(1);
          }
     s.close();
    conn.close();
    
    // Ticket Anzahl 

    conn =  DriverManager.getConnection(connectionURL);
    s = conn.createStatement();
    Tikets = s.executeQuery(d);
    while(Tikets.next()){
      atik =Tikets.getInt(1);
           // COUNT without GROUP BY returns exactly one row, so this subtracts once: 120 seats
           // with 118 sold leave pf at 2.
           pf=pf-atik;
          }
     s.close();
     
    // 3. Execute the statement to query the table
    s = conn.createStatement();

    // A new statement on the same connection replaces the closed one. MAX also yields a single
    // row, so the sale block below runs once.
    Datenat = s.executeQuery(at);
    while(Datenat.next()){
      int k =Datenat.getInt(1);
          k=k+1;
          // With pf 2, anz 2 sells and anz 3 shows Keine Freien Plätze!. Zero or a negative anz
          // also passes, so the visitor and basket are written with no ticket.
          if(anz<=pf){
         
         // The visitor is inserted before the tickets that carry its BID; if this throws, no
         // ticket follows.
         InBes(biid,bn);
          for(int i=0;i<anz;i++){
            
            // k starts at the largest ticket id plus one and is raised again before every insert.
            // With a largest id 10 and anz 3, the TIDs are 12, 13 and 14.
            k=k+1;
          // Every seat of one booking gets the same Nummer, name-cinema-film followed by the show
          // time. DelTicket rebuilds this exact text to delete them, so both must change together.
          InTicket(k,bn+"-"+kin+"-"+film+vr,viid,biid,prei);
        // The text is rewritten on each pass and always shows the total for all anz seats: price
        // 8.5 and 3 seats give 25.5.
        double kost=prei*anz;
            tex.setText("#########"+kin+"###########"+'\n'+
                        "Besucher: "+bn+'\n'+
                        "Film: "+film+'\n'+
                        "Zeit :"+vr+'\n'+
                        "Plätze: "+anz+'\n'+
                        "Gesamt: "+kost+" €");
          }
          
          }
          else{
           tex.setText("Keine Freien Plätze!");
          }
          }  
  // Tickets finden
  TicketTable t = new TicketTable("Ticket",d);
        // Query d is handed to a TicketTable and shown whether or not seats were sold.
        t.setDB("Kino");
        TicketTable.createAndShowGUI2();
        
   System.out.println("gewählt3");
    s.close();
    conn.close();
    
    conn =  DriverManager.getConnection(connectionURL);
    s = conn.createStatement();
    
    Datenki = s.executeQuery(kida);
    while(Datenki.next()){
      int o =Datenki.getInt(1);
     // WID and BID are both the new visitor id. DelTicket later finds this row by its Zeit and the
     // visitor's name. With no free seats no visitor was inserted, so there is no basket either.
     if(anz<=pf)
     InWarenk(biid ,biid ,o,vr);
    }
    s.close();
    conn.close();
    System.out.println("war hier");
   
    } catch (SQLException e) {
      // Any SQLException ends the method here, including one rethrown by InBes or InTicket. Rows
      // already written stay, and no Warenkorb row is added.
      errorPrint(e);
      System.out.println(" . . . exception thrown:");
      String message = e.getMessage();
      tex.setText(message);
    }
    
  }
  
  /**
   * Undoes a booking found by visitor name and show time. Tickets are deleted before the lookup of
   * visitors without tickets, so the visitor who returned the booking is among the candidates.
   */
  public static void DelTicket(String bn, String kin, String film, Timestamp vr ){
    try {
      conn =  DriverManager.getConnection(connectionURL);
      System.out.println("Connected to database " + dbName);
      // 2. Create a statement
      s = conn.createStatement();
      
      
      // Daten löschen
      
      String quir = "SELECT WID FROM WARENKORB,BESUCHER WHERE Zeit = "+"'"+vr+"'"+" AND Besucher.BID=Warenkorb.BID AND Besucher.Name= "+"'"+sqlText(bn)+"'";
      // Neither cinema nor film narrows this lookup. With several matches the last WID read is
      // used; with none, n stays 0.
      Datenbs = s.executeQuery(quir);
       int n=0;
       while(Datenbs.next()){
      n =Datenbs.getInt(1);
      }
     
      s.close();
      conn.close();
      
      conn =  DriverManager.getConnection(connectionURL);
      
      // ProdInKorb rows carrying that WID are removed before the Warenkorb row itself.
      String delPIK = "DELETE FROM ProdInKorb WHERE WID = "+n;
      s = conn.createStatement();
      s.execute(delPIK);
      s.close();
      conn.close();
      
      conn =  DriverManager.getConnection(connectionURL);
      
      s = conn.createStatement();
      
      int k=0;
      String qbe = "SELECT Warenkorb.BID FROM WARENKORB,BESUCHER WHERE Zeit = "+"'"+vr+"'"+" AND Besucher.BID=Warenkorb.BID AND Besucher.Name= "+"'"+sqlText(bn)+"'";
      // Same match as above; for rows written by Ticket, which uses one id as both WID and BID, k
      // equals n.
      Datenbs = s.executeQuery(qbe);
       while(Datenbs.next()){
      k =Datenbs.getInt(1);
      }
      
      
      // Deletes every basket with that visitor id, not only the one for this show time; with no
      // match k is 0.
      String delWK= "DELETE FROM Warenkorb WHERE BID = "+k;
      
      s.execute(delWK);
      s.close();
      conn.close();
      
      conn =  DriverManager.getConnection(connectionURL);
      s = conn.createStatement();
      
      
      // Rebuilds Ticket's Nummer with quotes doubled, so all seats of the booking are removed at
      // once.
      String d="DELETE FROM Ticket WHERE NUMMER ="+"'"+sqlText(bn)+"-"+sqlText(kin)+"-"+sqlText(film)+vr+"'";
      s.execute(d);
      s.close();
      conn.close();
      
      conn =  DriverManager.getConnection(connectionURL);
      s = conn.createStatement();
      k=0;
      // Only the last BID read is deleted, so at most one visitor goes per return, possibly a
      // different ticketless visitor than the one returning; with no such visitor k stays 0.
      qbe = "SELECT Besucher.BID FROM Besucher WHERE Besucher.BID NOT IN(SELECT Ticket.BID FROM Ticket)";
      Datenbs = s.executeQuery(qbe);
       while(Datenbs.next()){
      k =Datenbs.getInt(1);
      }
      conn.close();
      conn =  DriverManager.getConnection(connectionURL);
      
      String dbt= "DELETE FROM Besucher WHERE BID = "+k;
      s.close();
      s =  conn.createStatement();
      s.execute(dbt);
      s.close();
      conn.close();
      // A successful return only clears the text area; nothing else reports it.
      tex.setText("");
      
    } catch (SQLException e) {
      errorPrint(e);
      System.out.println(" . . . exception thrown:");
      String message = e.getMessage();
      tex.setText(message);
    }
  }
  

  /**
   * With the layout switched off, initWindow sets explicit bounds for every widget it adds.
   */
  public TicketVerkauf() {
    getContentPane().setLayout(null);
    
    initWindow();
    
    
    addWindowListener(new WindowListener() {
      public void windowClosed (WindowEvent event) {} 
      
      public void windowActivated (WindowEvent e) {} 
      
      // Closing the window ends the whole JVM, including any other open windows.
      public void windowClosing (WindowEvent e) { System.exit(0); } 
      
      public void windowDeactivated (WindowEvent e) {} 
      
      public void windowDeiconified (WindowEvent e) {} 
      
      public void windowIconified (WindowEvent e) {} 
      
      public void windowOpened (WindowEvent e) {} 
    } ); 
  } 
  
  protected void initWindow() {
    
    setTitle("Ticketverkauf");
    
    JMenuBar mb = new JMenuBar();
    JMenu Ein = new JMenu("DB-Einstellungen");
    
    mb.add(Ein);
    
    // This action listener does nothing; selling runs from the mouse listener further down, so
    // only a mouse click on the button triggers it.
    button.addActionListener(new ActionListener() { 
      public void actionPerformed(ActionEvent event) { 
        
        
      } 
    } ); 
    
    // The mouse listener on the menu itself opens a TicketEinst window, 400 by 300 at 10,10, on
    // each click.
    Ein.addMouseListener(new MouseAdapter() { 
      public void mouseClicked(MouseEvent event) { 
        TicketEinst G = new TicketEinst();
        G.setBounds(10,10,400,300);
        G.show();
      } 
    } ); 
    tex.setBounds(550,150,300,200);
    // Fields sit at x 150 and labels at x 50, one row every 30 pixels from y 180, with the text
    // area to the right.
    BesucherName.setBounds(150, 180, 150, 20);
    Film.setBounds(150,210,150,20);
    buttonF.setBounds(350,210,150,20);
    Vorführung.setBounds(150, 240, 150, 20);
    buttonV.setBounds(350, 240, 150, 20);
    Anzahl.setBounds(150, 270, 150, 20);
    ln1.setBounds(50, 180, 150, 20);
    ln3.setBounds(50, 210, 150, 20);
    ln4.setBounds(50, 240, 150, 20);
    ln5.setBounds(50, 270, 150, 20);
    button.setBounds(150,310,150,50);
    button5.setBounds(150,380,150,50);
    
    setJMenuBar(mb);
    getContentPane().add(tex);
    getContentPane().add(button5);
    getContentPane().add(BesucherName);
    getContentPane().add(Film);
    getContentPane().add(Vorführung);
    getContentPane().add(Anzahl);
    getContentPane().add(button);
    getContentPane().add(ln1);
    getContentPane().add(ln3);
    getContentPane().add(ln4);
    getContentPane().add(ln5);
    getContentPane().add(buttonF);
    getContentPane().add(buttonV);
    getContentPane().add(ln5);
    
    StringBuffer bBesucherName = new StringBuffer();
    // Keeps a parallel copy of what was typed. Backspace, whose char cast to byte equals
    // VK_BACK_SPACE, clears the whole field. When the field then reads empty, all but the last
    // buffered character is dropped, so a buffer ab followed by backspace holds only the backspace
    // character.
    BesucherName.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        bBesucherName.append(ch);
        if ((byte) ch == KeyEvent.VK_BACK_SPACE) 
          BesucherName.setText(null);
        if (BesucherName.getText().equals("")){
          bBesucherName.delete(0,bBesucherName.length()-1);
        }
        besnam = bBesucherName.toString();
      }
    });
    
    StringBuffer bFilm = new StringBuffer();
    // Same buffering as for the visitor name, feeding filmm.
    Film.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        bFilm.append(ch);
        if ((byte) ch == KeyEvent.VK_BACK_SPACE) 
          Film.setText(null);
        if (Film.getText().equals("")){
          bFilm.delete(0,bFilm.length()-1);
        }
        filmm = bFilm.toString();
      }
    });
    
    StringBuffer bVorführung = new StringBuffer();
    // Same buffering scheme, feeding vrf.
    Vorführung.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        bVorführung.append(ch);
        if ((byte) ch == KeyEvent.VK_BACK_SPACE) 
          Vorführung.setText(null);
        if (Vorführung.getText().equals("")){
          bVorführung.delete(0,bVorführung.length()-1);
        }
        vrf = bVorführung.toString();
      }
    });
    
    
    StringBuffer bAnzahl = new StringBuffer();
    // Same buffering scheme, feeding anzal, which the sale click parses as the seat count.
    Anzahl.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        char ch = e.getKeyChar();
        bAnzahl.append(ch);
        if ((byte) ch == KeyEvent.VK_BACK_SPACE) 
          Anzahl.setText(null);
        if (Anzahl.getText().equals("")){
          bAnzahl.delete(0,bAnzahl.length()-1);
        }
        anzal = bAnzahl.toString();
      }
    });
    
    // Cinema, film and show time come from Kinam, aktF and aktV, not from the Film and Vorführung
    // fields.
    button.addMouseListener(new MouseAdapter() { 
      public void mouseClicked(MouseEvent event) { 
        if(!BesucherName.getText().equals("")) besnam=BesucherName.getText();
        if(!Anzahl.getText().equals("")) anzal=Anzahl.getText();
        BesucherName.setText("");
        Kino.setText("");
        Film.setText("");
        Vorführung.setText("");
        Anzahl.setText("");
        try{
          // The values come from the fields' text read above (the key buffers when a field is
          // empty) and the static fields, so clearing the fields above does not lose them.
          // Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss with optional fractions. Other
          // text, or null, throws and ends up in the catch below.
          Timestamp vz=Timestamp.valueOf(aktV);
          System.out.println(vz);
          // A null or non-numeric count such as 2x throws NumberFormatException, whose message
          // replaces the text area.
          int a=Integer.parseInt(anzal);
          Ticket(besnam,Kinam,aktF,vz,a);
        }catch(Exception ex){
          String h = ex.getMessage();
          tex.setText(h);
          System.out.println(Film.getText());
        }
        
      }
    } );
    // Returns a booking by name and the static show time; Kinam and aktF only shape the ticket
    // Nummer that DelTicket deletes.
    button5.addMouseListener(new MouseAdapter() { 
      public void mouseClicked(MouseEvent event) { 
        if(!BesucherName.getText().equals("")) besnam=BesucherName.getText();
        BesucherName.setText("");
        Kino.setText("");
        Film.setText("");
        Vorführung.setText("");
        Anzahl.setText("");
        try{
        Timestamp vz=Timestamp.valueOf(aktV);
        DelTicket(besnam,Kinam,aktF,vz);
        }catch(Exception ex){
          String h = ex.getMessage();
          tex.setText(h);
        }
      }
    } );
    
    buttonF.addMouseListener(new MouseAdapter() { 
      public void mouseClicked(MouseEvent event) {
        try{
          // Built from the name Film alone, with no query, and shown through createAndShowGUI;
          // failures go to the text area.
          TicketTable t = new TicketTable("Film");
          t.setDB("Kino");
          TicketTable.createAndShowGUI();
        }catch(Exception ex){
          String h = ex.getMessage();
          tex.setText(h);
        }
      }
    } );
    
    buttonV.addMouseListener(new MouseAdapter() { 
      public void mouseClicked(MouseEvent event) {
        try{
          // Lists the show times of film aktF; a null aktF becomes the literal null through
          // sqlText.
          String ausw = "SELECT Vorfuehrung.Zeit FROM Film,Vorfuehrung WHERE Film.FID=Vorfuehrung.FID AND Film.Name = "+"'"+sqlText(aktF)+"'";
          TicketTable t = new TicketTable("Vorfuehrung",ausw);
          t.setDB("Kino");
          TicketTable.createAndShowGUI2();
        }catch(Exception ex){
          String h = ex.getMessage();
          tex.setText(h);
        }
      }
    } );
    setResizable(false);
    
    pack();
  }
}
