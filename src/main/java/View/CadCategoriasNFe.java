/*
 * Internal window for NFe categories, created once by getInstance and holding only TelaInterna's
 * defaults.
 */
package View;

public class CadCategoriasNFe extends TelaInterna {

    private static CadCategoriasNFe instance = null;

    public static CadCategoriasNFe getInstance() {
        if (instance == null) {
            instance = new CadCategoriasNFe();
        }
        return instance;
    }

    private CadCategoriasNFe() {
        super("Categorias de NFe");
    }
}
