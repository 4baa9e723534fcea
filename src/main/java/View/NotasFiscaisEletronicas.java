/*
 * Internal window for electronic invoices, built once on the first getInstance call and empty
 * apart from TelaInterna's setup.
 */
package View;

public class NotasFiscaisEletronicas extends TelaInterna {

    private static NotasFiscaisEletronicas instance = null;

    public static NotasFiscaisEletronicas getInstance() {
        if (instance == null) {
            instance = new NotasFiscaisEletronicas();
        }
        return instance;
    }

    private NotasFiscaisEletronicas() {
        super("NFe");
    }
}
