/*
 * Internal window for embarque/desembarque, built once on the first getInstance call and empty
 * apart from TelaInterna's setup.
 */
package View;

public class CadEmbarqueDesembarque extends TelaInterna {

    private static CadEmbarqueDesembarque instance = null;

    public static CadEmbarqueDesembarque getInstance() {
        if (instance == null) {
            instance = new CadEmbarqueDesembarque();
        }
        return instance;
    }

    private CadEmbarqueDesembarque() {
        super("Embarque/Desembarque");
    }
}
