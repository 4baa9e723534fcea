/*
 * Classification reports window, a single lazily created internal frame with no components beyond
 * TelaInterna's defaults.
 */
package View;

public class LaudosDeClassificacao extends TelaInterna {

    private static LaudosDeClassificacao instance = null;

    public static LaudosDeClassificacao getInstance() {
        if (instance == null) {
            instance = new LaudosDeClassificacao();
        }
        return instance;
    }

    private LaudosDeClassificacao() {
        super("Classificação");
    }
}
