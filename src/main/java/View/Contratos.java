/*
 * Contracts window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class Contratos extends TelaInterna {

    private static Contratos instance = null;

    public static Contratos getInstance() {
        if (instance == null) {
            instance = new Contratos();
        }
        return instance;
    }

    private Contratos() {
        super("Contratos");
    }
}
