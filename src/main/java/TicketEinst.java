/**
 * Declares no fields or methods; only the type name is defined.
 */
public class TicketEinst 
{
}
