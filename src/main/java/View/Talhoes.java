/*
 * Plots window, created once by getInstance, with only TelaInterna's defaults.
 */
package View;

public class Talhoes extends TelaInterna {

    private static Talhoes instance = null;

    public static Talhoes getInstance() {
        if (instance == null) {
            instance = new Talhoes();
        }
        return instance;
    }

    private Talhoes() {
        super("Talhão");
    }
}
