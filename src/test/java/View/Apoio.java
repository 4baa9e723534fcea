/*
 * Test helpers built around the Principal singleton and the Swing event thread. principal() makes
 * sure general-settings row 1 exists and, while Principal is not yet visible, logs in as admin.
 * espera and dialogo poll every 100 ms, for about ten seconds at most. item and clica find and
 * press menu entries by their visible text.
 */
package View;

import DAO.Conexao;
import DAO.DAOUsuario;
import java.awt.Component;
import java.awt.Window;
import java.util.concurrent.Callable;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static org.junit.jupiter.api.Assertions.assertTrue;

// apoio dos testes: a Principal com o usuário inicial, as mensagens e os menus
final class Apoio {

    static Principal principal() throws Exception {
        // INSERT IGNORE leaves an existing row alone, so repeated calls do not fail on a duplicate
        // key.
        Conexao.executa("INSERT IGNORE INTO configuracoes_gerais (id_config_geral) VALUES (1)");
        naEdt(() -> {
            if (!Principal.getInstance().isVisible()) {
                // The login runs through invokeAndWait because it touches Swing components; the
                // visibility check keeps repeated calls from logging in twice.
                Principal.getInstance().recebeUsuarioLogin(DAOUsuario.validaLogin("admin", "admin"));
            }
        });
        return Principal.getInstance();
    }

    static void naEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    // espera a condição valer; uma exceção conta como não valer ainda
    static void espera(Callable<Boolean> condicao) throws Exception {
        // 100 tries with 100 ms sleeps is about ten seconds. The final assert checks once more, so
        // a condition that becomes true during the last sleep still passes.
        for (int i = 0; i < 100 && !vale(condicao); i++) {
            Thread.sleep(100);
        }
        assertTrue(vale(condicao));
    }

    private static boolean vale(Callable<Boolean> condicao) {
        try {
            return condicao.call();
        } catch (Exception ex) {
            return false;
        }
    }

    // espera um JOptionPane, dá a ele a resposta e devolve a sua mensagem
    static String dialogo(int resposta) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // Matches any showing dialog whose first content component is a JOptionPane.
                if (w instanceof JDialog d && d.isShowing() && d.getContentPane().getComponent(0) instanceof JOptionPane o) {
                    // Setting the value closes the pane's dialog and becomes what the show call
                    // returns; it runs on the event thread.
                    naEdt(() -> o.setValue(resposta));
                    // The message is returned as text so tests can compare it with the expected
                    // wording.
                    return String.valueOf(o.getMessage());
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nenhuma mensagem apareceu");
    }

    // o menu, ou o item de menu, com este texto
    static JMenuItem item(Principal p, String texto) {
        for (Component c : p.getJMenuBar().getComponents()) {
            // Top-level menus are checked before their items, and the text is trimmed before
            // comparing; the casts expect every menu-bar child to be a JMenu and every menu child
            // a JMenuItem.
            if (((JMenu) c).getText().trim().equals(texto)) {
                return (JMenu) c;
            }
            for (Component i : ((JMenu) c).getMenuComponents()) {
                if (((JMenuItem) i).getText().trim().equals(texto)) {
                    return (JMenuItem) i;
                }
            }
        }
        throw new AssertionError("sem item " + texto);
    }

    static void clica(Principal p, String texto) throws Exception {
        // doClick runs on the event thread, and invokeAndWait returns only after the item's action
        // listeners return.
        naEdt(item(p, texto)::doClick);
    }
}
