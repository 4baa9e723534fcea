/*
 * Active-modules window: a single internal frame from getInstance, holding only TelaInterna's
 * defaults.
 */
package View;

public class ModulosAtivos extends TelaInterna {

    private static ModulosAtivos instance = null;

    public static ModulosAtivos getInstance() {
        if (instance == null) {
            instance = new ModulosAtivos();
        }
        return instance;
    }

    private ModulosAtivos() {
        super("Módulos Ativos");
    }
}
