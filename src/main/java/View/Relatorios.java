/*
 * Reports window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class Relatorios extends TelaInterna {

    private static Relatorios instance = null;

    public static Relatorios getInstance() {
        if (instance == null) {
            instance = new Relatorios();
        }
        return instance;
    }

    private Relatorios() {
        super("Relatórios");
    }
}
