/*
 * Shows the result of a database query in a JTable and forwards clicked cells to the ticket sale
 * window. A constructor runs either SELECT * on the named table or a given query, copies column
 * names and rows into Vectors, closes the connection and adds the table in a scroll pane to the
 * panel. A click on a selected cell calls zelleGewaehlt, which writes the value into TicketVerkauf
 * for the tables Film and Vorfuehrung. Tabelle, Auswahl and q are static, so the static
 * createAndShowGUI methods build a new panel from whatever the last constructor stored and place
 * it in the one shared frame.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class TicketTable extends JPanel {
	private static boolean DEBUG = false; 
	 static ResultSet Daten1;
	 
	  static String driver = "org.apache.derby.jdbc.ClientDriver";
	  static String dbName = "Kino"; //name der DB
	  static String ip = "localhost";//IP-Adresse der DB, gesetzt in den Einstellungsfenstern
	  /**
	   * Instance field, computed when each panel is created from the current ip and dbName; later
	   * changes to either affect only panels built afterwards.
	   */
	  String connectionURL = "jdbc:derby://"+ip+":1527/" + dbName +";create=true";//genaue String fuer DBZugriff
	  static Connection conn = null;//Verbindungsaufbau zu DB
	  static Statement s; 
	  static PreparedStatement psInsert;
	  
	    public static String Tabelle;
	   
	    
	    /**
	     * Sets the static dbName, but this instance's connectionURL is already built, so the name
	     * applies to the next panel.
	     */
	    public void setDB(String d){
			dbName =d;
			
		}
	    static String printLine = "  __________________________________________________";
	    
	 
         static Object[][] data ;
         static Component scrollPane;
       /**
        * Evaluated at class initialisation, when Tabelle is still null, giving SELECT * FROM null;
        * each constructor overwrites q before running it.
        */
       public static String q=  "SELECT * FROM "+Tabelle;

    
         /**
          * Per-panel storage: one Vector of column names and one Vector of row Vectors, which the
          * JTable uses as its data.
          */
         Vector columnNames = new Vector();
         Vector dat = new Vector();
		
		/**
		 * Single window shared by every zeigen call; its content is replaced each time.
		 */
		public static JFrame frame = new JFrame("SimpleTableDemo");


		public static String Bennenung;
	
		public static String getBen(){
			
			return Bennenung;
		}

		static String Auswahl;
      

	  
	    public TicketTable(String Tab) {
	        super(new GridLayout(1, 0));
	       
	        // Sets the static Tabelle, which later decides both the query and how clicks are
	        // handled.
	        Tabelle = Tab;
	        q=  "SELECT * FROM "+Tabelle;
	        try {
	        	
	                conn = DriverManager.getConnection(connectionURL);
	                System.out.println("Connected to database " + dbName);
	                s = conn.createStatement();
	                System.out.println(" . . . . creating table Daten");
	                System.out.println("war hier");
	             
	                System.out.println("jkljkl");
	               
	           
	                System.out.println(q);
	                Daten1 = s.executeQuery(q); //komplette Tabelle
	                    			
	                
	               ResultSetMetaData  md = Daten1.getMetaData();
	                int columns = md.getColumnCount();
	                // JDBC columns count from 1, so names and values are read for 1 through
	                // columns.
	                for (int i = 1; i <= columns; i++) {
	                columnNames.addElement( md.getColumnName(i) );
	            }
	                // Each result row becomes a Vector of getObject values in column order; an
	                // empty result yields a table with headers only.
	                while (Daten1.next()) {
	                    Vector row = new Vector(columns);
	                    for (int i = 1; i <= columns; i++) {
	                        row.addElement(Daten1.getObject(i));
	                    }
	                    dat.addElement( row );
	                }
	             
	                final JTable table = new JTable(dat, columnNames);
	                table.setCellSelectionEnabled(true);
		                table.setPreferredScrollableViewportSize(new Dimension(500, 70));
		                table.setFillsViewportHeight(true);
		
		                table.addMouseListener(new MouseAdapter() {
					        public void mouseClicked(MouseEvent e) {
								 
									  // With no selection both indexes are -1, and nothing is
									  // picked.
									  int zeile = table.getSelectedRow();
									  int spalte = table.getSelectedColumn();
									  System.out.println(zeile + "--" + spalte);
									  if (zeile < 0 || spalte < 0) return;
									  
									  
									 
									
									  // A SQL NULL cell gives the text "null".
									  String wert = String.valueOf(table.getValueAt(zeile, spalte));
									  zelleGewaehlt(table, zeile, wert);
					          }
					                    
					              });
		                  
	                //Create the scroll pane and add the table to it.
	                JScrollPane scrollPane = new JScrollPane(table);

	         //Add the scroll pane to this panel.
	                add(scrollPane);
	   
                // The data is already copied into the Vectors, so the table still shows it after
                // the result set and connection are closed.
                Daten1.close();
                s.close();
                conn.close();
                System.out.println("Closed connection"); 
                System.out.println(printLine);
	          
	        } catch (Throwable e) {
	                    System.out.println(e.getMessage());	                   
	                    
	            }// end catch
	        
	    }
	    /**
	     * Runs the given query instead of a whole table; Tab only sets Tabelle, which decides how
	     * a click is handled.
	     */
	    public TicketTable(String Tab,String Auswahl) {
	        super(new GridLayout(1, 0));
	       
	        Tabelle = Tab;
	        // Auswahl is static, so this stores the query for createAndShowGUI2.
	        this.Auswahl = Auswahl;
	        q = Auswahl;
	        try {
	        	
	                conn = DriverManager.getConnection(connectionURL);
	                System.out.println("Connected to database " + dbName);
	                s = conn.createStatement();
	                System.out.println(" . . . . creating table Daten");
	                System.out.println("war hier");
	             
	                System.out.println("jkljkl");
	               
	           
	                System.out.println(q);
	                Daten1 = s.executeQuery(q);
	                    			
	                
	               ResultSetMetaData  md = Daten1.getMetaData();
	                int columns = md.getColumnCount();
	                for (int i = 1; i <= columns; i++) {
	                columnNames.addElement( md.getColumnName(i) );
	            }
	                while (Daten1.next()) {
	                    Vector row = new Vector(columns);
	                    for (int i = 1; i <= columns; i++) {
	                        row.addElement(Daten1.getObject(i));
	                    }
	                    dat.addElement( row );
	                }
	             
	                final JTable table = new JTable(dat, columnNames);
	                
		                table.setPreferredScrollableViewportSize(new Dimension(500, 70));
		                table.setFillsViewportHeight(true);
		
		                table.addMouseListener(new MouseAdapter() {
					        public void mouseClicked(MouseEvent e) {
									  int zeile = table.getSelectedRow();
									  int spalte = table.getSelectedColumn();
									  System.out.println(zeile + "--" + spalte);
									  if (zeile < 0 || spalte < 0) return;
									  
									  String wert = String.valueOf(table.getValueAt(zeile, spalte));
									  zelleGewaehlt(table, zeile, wert);
					          }
					                    
					              });
		                  
	                //Create the scroll pane and add the table to it.
	                JScrollPane scrollPane = new JScrollPane(table);

	         //Add the scroll pane to this panel.
	                add(scrollPane);
	   
                Daten1.close();
                s.close();
                conn.close();
                System.out.println("Closed connection"); 
                System.out.println(printLine);
	          
	        } catch (Throwable e) {
	                    System.out.println(e.getMessage());	                   
	                    
	            }// end catch
	        
	    }
	
	    private void printDebugData(JTable table) {
	       
	        
	    }

	    /**
	     * Called with the clicked row and the clicked cell's text; the subclasses of the other
	     * programs override it.
	     */
	    void zelleGewaehlt(JTable table, int zeile, String wert) {
										// Only the exact names Film and Vorfuehrung react; for any
										// other table the click has no effect, and the row index
										// is not used here.
										if(Tabelle.equals("Film"))
										{TicketVerkauf.Film.setText(wert);
										TicketVerkauf.aktF = wert;
										}
										if(Tabelle.equals("Vorfuehrung"))
										{TicketVerkauf.Vorführung.setText(wert);
										TicketVerkauf.aktV = wert;
						          }
	    }
	            
	    
	        
	     
	  
	    /**
	     * Builds a new panel that runs SELECT * on the static Tabelle and shows it in the shared
	     * frame.
	     */
	    public static void createAndShowGUI() {
	        zeigen(frame, new TicketTable(Tabelle));
	    }
	    /**
	     * Builds a second panel from the static Tabelle and Auswahl, so the query runs again; a
	     * caller first constructs one instance to set them.
	     */
	    public static void createAndShowGUI2() {
	        zeigen(frame, new TicketTable(Tabelle,Auswahl));
	    }

	    static void zeigen(final JFrame frame, final TicketTable newContentPane) {
	        //Set up the window.
	frame.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e){
			// Closing hides the shared frame rather than disposing it, so the next zeigen call can
			// show it again.
			frame.setVisible(false);
			
		}
	});

	        //Create and set up the content pane.
	        newContentPane.setOpaque(true); //content panes must be opaque
	        // Replaces the previous panel, so only the latest query result is visible.
	        frame.setContentPane(newContentPane);
	               
	        //Display the window.
	        frame.pack();
	        frame.setVisible(true);
	    }

	    public static void main(String[] args) {
	        //Schedule a job for the event-dispatching thread:
	        //creating and showing this application's GUI.
	        SwingUtilities.invokeLater(new Runnable() {
	            public void run() {
	                // Runs on the event-dispatch thread with whatever Tabelle holds at that
	                // moment.
	                createAndShowGUI();
	            }
	        });
	    }
}
