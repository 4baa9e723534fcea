/*
 * Products window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class Produtos extends TelaInterna {

    private static Produtos instance = null;

    public static Produtos getInstance() {
        if (instance == null) {
            instance = new Produtos();
        }
        return instance;
    }

    private Produtos() {
        super("Produtos");
    }
}
