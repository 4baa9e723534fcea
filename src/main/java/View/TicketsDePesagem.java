/*
 * Weighing-tickets window: a single internal frame from getInstance, holding only TelaInterna's
 * defaults.
 */
package View;

public class TicketsDePesagem extends TelaInterna {

    private static TicketsDePesagem instance = null;

    public static TicketsDePesagem getInstance() {
        if (instance == null) {
            instance = new TicketsDePesagem();
        }
        return instance;
    }

    private TicketsDePesagem() {
        super("Tickets de Pesagem");
    }
}
