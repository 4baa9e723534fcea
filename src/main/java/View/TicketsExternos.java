/*
 * External tickets window, a single lazily created internal frame with only the base defaults.
 */
package View;

public class TicketsExternos extends TelaInterna {

    private static TicketsExternos instance = null;

    public static TicketsExternos getInstance() {
        if (instance == null) {
            instance = new TicketsExternos();
        }
        return instance;
    }

    private TicketsExternos() {
        super("Tickets Externos");
    }
}
