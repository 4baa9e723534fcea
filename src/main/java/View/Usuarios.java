/*
 * Users window: a single internal frame from getInstance, with only the base defaults.
 */
package View;

public class Usuarios extends TelaInterna {

    private static Usuarios instance = null;

    public static Usuarios getInstance() {
        if (instance == null) {
            instance = new Usuarios();
        }
        return instance;
    }

    private Usuarios() {
        super("Usuários");
    }
}
