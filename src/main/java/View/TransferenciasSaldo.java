/*
 * Internal window for balance transfers, built once on the first getInstance call and empty apart
 * from TelaInterna's setup.
 */
package View;

public class TransferenciasSaldo extends TelaInterna {

    private static TransferenciasSaldo instance = null;

    public static TransferenciasSaldo getInstance() {
        if (instance == null) {
            instance = new TransferenciasSaldo();
        }
        return instance;
    }

    private TransferenciasSaldo() {
        super("Transferência de Saldos");
    }
}
