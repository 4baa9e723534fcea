/*
 * Invoices window, created once by getInstance, with only TelaInterna's defaults.
 */
package View;

public class Faturas extends TelaInterna {

    private static Faturas instance = null;

    public static Faturas getInstance() {
        if (instance == null) {
            instance = new Faturas();
        }
        return instance;
    }

    private Faturas() {
        super("Faturas");
    }
}
