/*
 * Single lazily created internal window titled Fêmeas, with nothing beyond what TelaInterna sets
 * up.
 */
package View;

public class BovinosFemeas extends TelaInterna {

    private static BovinosFemeas instance = null;

    public static BovinosFemeas getInstance() {
        if (instance == null) {
            instance = new BovinosFemeas();
        }
        return instance;
    }

    private BovinosFemeas() {
        super("Fêmeas");
    }
}
