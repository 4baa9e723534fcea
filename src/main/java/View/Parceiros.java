/*
 * Partners window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class Parceiros extends TelaInterna {

    private static Parceiros instance = null;

    public static Parceiros getInstance() {
        if (instance == null) {
            instance = new Parceiros();
        }
        return instance;
    }

    private Parceiros() {
        super("Parceiros");
    }
}
