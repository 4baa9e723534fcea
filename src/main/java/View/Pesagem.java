/*
 * Weighing window holding only the weight display it inherits from TelaBalanca.
 */
package View;

public class Pesagem extends TelaBalanca {

    private static Pesagem instance = null;

    public static Pesagem getInstance() {
        if (instance == null) {
            instance = new Pesagem();
        }
        return instance;
    }

    private Pesagem() {
        super("Pesagem");
    }
}
