/*
 * Drives Login and Principal through Swing on the event thread. Covers login messages, creation of
 * missing general settings, menus hidden by disabled modules and by user group, the close
 * confirmation during a download, and whether each menu item opens its internal frame centred.
 * Tests that change shared rows in empresa, usuarios or configuracoes_gerais restore what later
 * tests rely on in finally blocks.
 */
package View;

import DAO.Conexao;
import DAO.DAOConfiguracoesGerais;
import DAO.DAOUsuario;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Set;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

import static View.Apoio.*;
import static org.junit.jupiter.api.Assertions.*;

class PrincipalTest {

    @Test
    void entrarRecusaVazioEErradoEAbreAPrincipalComOCerto() throws Exception {
        // INSERT IGNORE leaves an existing row 1 alone and creates it only when missing.
        Conexao.executa("INSERT IGNORE INTO configuracoes_gerais (id_config_geral) VALUES (1)");
        Login l = Login.getInstance();
        naEdt(() -> l.setVisible(true));
        // An empty password and a wrong one must each show their message and keep the login window
        // open.
        assertEquals("Informe o login e a senha!", entra(l, "admin", ""));
        assertEquals("Login ou senha incorretos!", entra(l, "admin", "errada"));
        assertTrue(l.isVisible());
        // The login "admin" is still in the field from the last entra call, so only the password
        // is set.
        naEdt(() -> {
            l.pfSenha.setText("admin");
            l.btEntrar.doClick();
        });
        Principal p = Principal.getInstance();
        assertTrue(p.isVisible());
        // Not displayable means the login window was disposed, not just hidden.
        assertFalse(l.isDisplayable());
        assertTrue(Arrays.stream(p.jPanel1.getComponents()).anyMatch(c -> "Administrador".equals(((JLabel) c).getText())));
        assertEquals("2026.12.16", p.jtVersaoSistema.getText());
    }

    /**
     * invokeLater queues the click without waiting, because the click shows a message that dialogo
     * must answer from this thread; it returns that message's text.
     */
    private static String entra(Login l, String login, String senha) throws Exception {
        SwingUtilities.invokeLater(() -> {
            l.tfLogin.setText(login);
            l.pfSenha.setText(senha);
            l.btEntrar.doClick();
        });
        return dialogo(JOptionPane.OK_OPTION);
    }

    @Test
    void configuracoesGeraisSaoCriadasQuandoFaltam() throws Exception {
        Principal p = principal();
        // With every row gone, verificaConfigGerais must create one and say so in a message, which
        // is why it is queued with invokeLater.
        Conexao.executa("DELETE FROM configuracoes_gerais");
        SwingUtilities.invokeLater(p::verificaConfigGerais);
        assertEquals("Configurações Gerais não encontrado\n cadastrado", dialogo(JOptionPane.OK_OPTION));
        assertEquals(1, DAOConfiguracoesGerais.buscaConfigGeral().getIdConfigGeral());
        // The second call finds the created row and loads id 1 into p.configuracoesGerais.
        naEdt(p::verificaConfigGerais);
        assertEquals(1, p.configuracoesGerais.getIdConfigGeral());
    }

    @Test
    void modulosDesligadosEscondemSeusMenus() throws Exception {
        Principal p = principal();
        // Only the farm and NFe modules are turned off; the menus checked as visible must not
        // depend on them.
        Conexao.executa("UPDATE empresa SET modulo_fazenda = 0, modulo_nfe = 0");
        try {
            naEdt(p::verificaModulosAtivos);
            assertFalse(item(p, "Fazenda").isVisible());
            assertFalse(item(p, "NFe").isVisible());
            assertTrue(item(p, "Cadastro").isVisible());
            assertTrue(item(p, "Armazenagem").isVisible());
            assertTrue(item(p, "Ordenha").isVisible());
        } finally {
            // Both modules are turned back on and the menus re-applied, so later tests see every
            // menu.
            Conexao.executa("UPDATE empresa SET modulo_fazenda = 1, modulo_nfe = 1");
            naEdt(p::verificaModulosAtivos);
        }
    }

    @Test
    void gruposDeAcessoEscondemOpcoesEModulosAtivosSoParaOId0() throws Exception {
        Principal p = principal();
        // The last value is each user's group; INSERT IGNORE keeps rows that already exist from an
        // earlier run.
        Conexao.executa("INSERT IGNORE INTO usuarios VALUES (2, 'Balanceiro', 'balanca', 'b', 2), (3, 'Classificador', 'classifica', 'c', 3)");
        try {
            naEdt(() -> p.recebeUsuarioLogin(DAOUsuario.validaLogin("balanca", "b")));
            assertFalse(item(p, "Módulos Ativos").isVisible());
            assertFalse(item(p, "Produtos").isVisible());
            assertFalse(item(p, "Fazenda").isVisible());
            assertTrue(item(p, "Pesagem").isVisible());
            // Every item is shown again between logins, so each check sees only what that user's
            // login hid.
            mostraTodos(p);
            naEdt(() -> p.recebeUsuarioLogin(DAOUsuario.validaLogin("classifica", "c")));
            assertFalse(item(p, "Pesagem").isVisible());
            assertFalse(item(p, "Cadastro").isVisible());
            assertTrue(item(p, "Classificação").isVisible());
        } finally {
            mostraTodos(p);
            naEdt(() -> p.recebeUsuarioLogin(DAOUsuario.validaLogin("admin", "admin")));
        }
        // After logging back in as admin, the module options item must be visible again.
        assertTrue(item(p, "Módulos Ativos").isVisible());
    }

    private static void mostraTodos(Principal p) throws Exception {
        naEdt(() -> {
            // Each menu bar component is cast to JMenu, so the bar must hold only menus.
            for (Component m : p.getJMenuBar().getComponents()) {
                m.setVisible(true);
                Arrays.stream(((JMenu) m).getMenuComponents()).forEach(i -> i.setVisible(true));
            }
        });
    }

    @Test
    void fecharPerguntaAntesERecusaDuranteODownload() throws Exception {
        Principal p = principal();
        // The closing event is built once and dispatched on the event thread each time.
        Runnable fechar = () -> p.dispatchEvent(new WindowEvent(p, WindowEvent.WINDOW_CLOSING));
        SwingUtilities.invokeLater(fechar);
        // Answering No must leave the window open.
        assertEquals("Tem certeza que deseja sair?", dialogo(JOptionPane.NO_OPTION));
        // A nonzero value marks a download in progress; after Yes, a second message must refuse to
        // close.
        p.baixandoAtualizacao = 1;
        try {
            SwingUtilities.invokeLater(fechar);
            assertEquals("Tem certeza que deseja sair?", dialogo(JOptionPane.YES_OPTION));
            assertTrue(dialogo(JOptionPane.OK_OPTION).startsWith("Não é possível fechar o sistema agora!"));
        } finally {
            // Reset even on failure, so later tests can close the window.
            p.baixandoAtualizacao = 0;
        }
        assertTrue(p.isVisible());
    }

    @Test
    void cadaItemDoMenuAbreSuaTelaCentralizada() throws Exception {
        Principal p = principal();
        // These three screens are opened but not checked for a centred position.
        Set<String> semPosicao = Set.of("Embarque/Desembarque", "Depósito", "Módulos Ativos");
        int telas = 0;
        for (Component m : p.getJMenuBar().getComponents()) {
            for (Component c : ((JMenu) m).getMenuComponents()) {
                JMenuItem i = (JMenuItem) c;
                String titulo = i.getText().trim();
                // Items with no listener open nothing; Backup is skipped because it would write a
                // dump file.
                if (i.getActionListeners().length == 0 || titulo.equals("Backup")) {
                    continue;
                }
                naEdt(i::doClick);
                JInternalFrame f = Arrays.stream(p.getDesktopPane().getAllFrames())
                        .filter(t -> t.getTitle().equals(titulo)).findFirst().orElseThrow();
                assertTrue(f.isVisible(), titulo);
                if (!semPosicao.contains(titulo)) {
                    // Centred uses integer halves: on a 1000 px wide desktop, a 601 px frame gives
                    // x = 399/2 = 199.
                    assertEquals(new Point((p.getDesktopPane().getWidth() - f.getWidth()) / 2,
                            (p.getDesktopPane().getHeight() - f.getHeight()) / 2), f.getLocation(), titulo);
                }
                telas++;
            }
        }
        // Exactly 24 items must have opened a screen, so adding or dropping one changes this
        // count.
        assertEquals(24, telas);
    }
}
