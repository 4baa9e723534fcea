/*
 * Automatic weighing window that shares the scale display of TelaBalanca.
 */
package View;

import java.beans.PropertyVetoException;

public class PesagemAutomatica extends TelaBalanca {

    private static PesagemAutomatica instance = null;

    public static PesagemAutomatica getInstance() {
        if (instance == null) {
            instance = new PesagemAutomatica();
        }
        return instance;
    }

    private PesagemAutomatica() {
        super("Pesagem Automática");
    }

    /**
     * Shows the window and brings it to the front; the desktop may veto the selection, and that
     * exception goes to the caller.
     */
    public void setAtivaPesagemAutomatica() throws PropertyVetoException {
        setVisible(true);
        setSelected(true);
    }
}
