/**
 * Starts the ticket sales window, 900 by 700 pixels with its top left corner at 10,10.
 */
public class StartTV{
	  public static void main(String args[]){
		    TicketVerkauf G = new TicketVerkauf();
		    
		    G.setBounds(10,10,900,700);
		    /** *******************************************************
		    * methode setBounds positioniert des Fenster
		    *  insbes. wo Position linke obere Ecke
		    *          Breite
		    *          Hoehe
		    * der Breide und Hoehe *
		    ******************************************************* */
		    
		    G.show();
		  }
		}
