/*
 * Deposit window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class CadDeposito extends TelaInterna {

    private static CadDeposito instance = null;

    public static CadDeposito getInstance() {
        if (instance == null) {
            instance = new CadDeposito();
        }
        return instance;
    }

    private CadDeposito() {
        super("Depósito");
    }
}
