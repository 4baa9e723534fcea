/*
 * Exercises the Pesagem and PesagemAutomatica screens against a serial device process started once
 * for the class from stubs/balanca. That process uses the port named by gnu.io.rxtx.SerialPorts
 * and starts with a reading of 12340. Tests write a new reading to the process's standard input
 * and expect the weight label to follow it.
 */
package View;

import DAO.Conexao;
import DAO.DAOUsuario;
import java.io.File;
import java.io.OutputStream;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static View.Apoio.*;
import static org.junit.jupiter.api.Assertions.*;

// com o stand-in da balança (stubs/balanca) na porta que -Dgnu.io.rxtx.SerialPorts lista
class BalancaTest {

    static final String PORTA = System.getProperty("gnu.io.rxtx.SerialPorts");
    static Process balanca;

    @BeforeAll
    static void ligaBalanca() throws Exception {
        // espera polls until the device path exists, so no test opens the port before the process
        // has created it.
        balanca = new ProcessBuilder("stubs/balanca", PORTA, "12340").start();
        espera(() -> new File(PORTA).exists());
    }

    @AfterAll
    static void desligaBalanca() throws Exception {
        balanca.destroy();
        balanca.waitFor();
    }

    @Test
    void pesagemMostraOPesoQueABalancaEnvia() throws Exception {
        Principal p = principal();
        // The port is set before the click so the Pesagem screen opens this device.
        p.configuracoesLocais.setPortaSerial(PORTA);
        clica(p, "Pesagem");
        espera(() -> "12340".equals(Pesagem.getInstance().lbPeso.getText()));
        OutputStream peso = balanca.getOutputStream();
        // The newline ends the reading; flush pushes it to the process at once.
        peso.write("8760\n".getBytes());
        peso.flush();
        espera(() -> "8760".equals(Pesagem.getInstance().lbPeso.getText()));
    }

    @Test
    void portaNaoEncontradaDizQueABalancaNaoEstaConectada() throws Exception {
        Principal p = principal();
        // A path with no device behind it must show the not-connected text instead of a weight.
        p.configuracoesLocais.setPortaSerial("/dev/nao_existe");
        clica(p, "Pesagem");
        espera(() -> "Balança não conectada!".equals(Pesagem.getInstance().lbPeso.getText()));
    }

    @Test
    void pesagemAutomaticaAbreAoEntrarQuandoConfigurada() throws Exception {
        Principal p = principal();
        // Positional values: this PC's name, 1 to open the automatic weighing screen at login, and
        // the port; REPLACE overwrites an earlier row for the same PC.
        Conexao.executa("REPLACE INTO configuracoes_locais VALUES (?, 1, ?)", p.configuracoesLocais.getNomePc(), PORTA);
        try {
            naEdt(() -> p.recebeUsuarioLogin(DAOUsuario.validaLogin("admin", "admin")));
            PesagemAutomatica a = PesagemAutomatica.getInstance();
            assertTrue(a.isVisible());
            assertTrue(a.isSelected());
            // Any all-digit label counts, since the reading may already differ from the starting
            // one.
            espera(() -> a.lbPeso.getText().matches("\\d+"));
        } finally {
            // Removing the row keeps later logins in other tests from opening the automatic
            // screen.
            Conexao.executa("DELETE FROM configuracoes_locais WHERE nome_pc = ?", p.configuracoesLocais.getNomePc());
        }
    }
}
