/*
 * Holds the key of the general-settings row; DAOConfiguracoesGerais sets it to 1.
 */
package Model;

public class ConfiguracoesGerais {

    private int idConfigGeral;

    public int getIdConfigGeral() {
        return idConfigGeral;
    }

    public void setIdConfigGeral(int idConfigGeral) {
        this.idConfigGeral = idConfigGeral;
    }
}
