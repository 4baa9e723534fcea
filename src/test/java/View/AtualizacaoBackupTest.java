/*
 * Checks Principal's update check and backup. comServidor starts the local HTTP proxy process from
 * stubs/ServidorAtualizacao.java on the port in the http.proxyPort system property. That process
 * announces a chosen version, serves pom.xml as the download and appends each posted history to
 * HISTORICO. comServidor waits for the port to accept a connection, runs the test action, then
 * ends the process. Tests that skip comServidor see no host answering. Results are read from
 * lbStatusVersao's tooltip and icon, from the downloaded file and from the history file.
 */
package View;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static View.Apoio.*;
import static org.junit.jupiter.api.Assertions.*;

// com o stand-in dos hosts da atualização (stubs/ServidorAtualizacao.java) no proxy que o pom.xml dá aos testes
class AtualizacaoBackupTest {

    /**
     * The server appends one JSON line per accepted history post here, so a test deletes the file
     * first when it must see only its own post.
     */
    static final Path HISTORICO = Path.of("target/historico.txt");
    /**
     * The file the update check writes the download to; tests delete or seed it first so leftover
     * content cannot satisfy an assertion.
     */
    static final Path JAR_BAIXADO = Path.of("C:\\SAFRAS\\SAFRAS.jar");

    // roda a ação com o stand-in no ar, e o derruba depois
    static void comServidor(String versao, String queda, Executable acao) throws Throwable {
        // Arguments follow the server's order: port, version, file to serve, history file, key
        // folder, drop flag; only "cai" cuts the download, so an empty queda serves the whole
        // file.
        Process s = new ProcessBuilder("java", "stubs/ServidorAtualizacao.java", System.getProperty("http.proxyPort"), versao,
                "pom.xml", HISTORICO.toString(), "target/servidor_atualizacao", queda).inheritIO().start();
        // The action starts only after a connection to the proxy port succeeds, so it never
        // reaches a server that is still starting.
        espera(() -> {
            try (Socket teste = new Socket("localhost", Integer.parseInt(System.getProperty("http.proxyPort")))) {
                return true;
            }
        });
        try {
            acao.execute();
        } finally {
            // waitFor after destroy makes sure the process has ended before the next test starts
            // another server on the same port.
            s.destroy();
            s.waitFor();
        }
    }

    /**
     * Tests match the end of this description against icon paths to tell which status image is
     * shown.
     */
    static String icone(Principal p) {
        return ((ImageIcon) p.lbStatusVersao.getIcon()).getDescription();
    }

    @Test
    void mesmaVersaoMostraOK() throws Throwable {
        Principal p = principal();
        // The server announces the same version the program reports, so no download should start.
        comServidor(Login.getInstance().versaoCodigoFonte, "", p::procuraAtualizacao);
        assertEquals("Versão mais recente instalada!", p.lbStatusVersao.getToolTipText());
        assertTrue(icone(p).endsWith("/Icones/OK.png"));
    }

    @Test
    void versaoNovaBaixaOJarEGuardaOHistorico() throws Throwable {
        Principal p = principal();
        Files.deleteIfExists(JAR_BAIXADO);
        Files.deleteIfExists(HISTORICO);
        comServidor("2099.01.01", "", () -> {
            // The check shows a message after the download that must be answered, so it runs on
            // its own thread while dialogo answers it; join waits for the check to finish before
            // the files are read.
            Thread procura = new Thread(p::procuraAtualizacao);
            procura.start();
            assertTrue(dialogo(JOptionPane.OK_OPTION).startsWith("O SAFRAS acabou de baixar uma atualização!"));
            procura.join();
        });
        // The server serves pom.xml as the jar, so byte equality shows the whole body reached
        // JAR_BAIXADO.
        assertArrayEquals(Files.readAllBytes(Path.of("pom.xml")), Files.readAllBytes(JAR_BAIXADO));
        assertTrue(icone(p).endsWith("/Icones/fechar_programa.png"));
        String historico = Files.readString(HISTORICO);
        // Each value must appear quoted in the posted JSON, including the machine name and MAC
        // from the local settings and both versions.
        for (String valor : new String[]{p.configuracoesLocais.getNomePc(), p.configuracoesLocais.getEnderecoMac(),
            "00.000.000/0001-00", Login.getInstance().versaoCodigoFonte, "2099.01.01"}) {
            assertTrue(historico.contains("\"" + valor + "\""), valor);
        }
        Files.delete(JAR_BAIXADO);
    }

    // o web service sem a versão e a rede que cai no meio do download deixam o jar instalado como estava
    @Test
    void versaoNaoRecebidaOuDownloadInterrompidoMostraSemConexaoEGuardaOJar() throws Throwable {
        Principal p = principal();
        // Seeded text that must survive both failed checks unchanged.
        Files.writeString(JAR_BAIXADO, "jar instalado");
        // The first pair announces "2027" with a full download; the second announces a newer
        // version, but the server drops the connection after half the file. The 20 s preemptive
        // timeout fails the test if the check hangs on the cut connection.
        for (String[] servico : new String[][]{{"2027", ""}, {"2099.01.01", "cai"}}) {
            comServidor(servico[0], servico[1], () -> assertTimeoutPreemptively(Duration.ofSeconds(20), p::procuraAtualizacao));
            assertEquals("Sem conexão com a internet!", p.lbStatusVersao.getToolTipText());
            assertEquals("jar instalado", Files.readString(JAR_BAIXADO));
        }
        Files.delete(JAR_BAIXADO);
    }

    @Test
    void semHostRespondendoMostraSemConexao() throws Exception {
        Principal p = principal();
        // No server is running, so the proxy port refuses the connection and the check reports no
        // connection.
        p.procuraAtualizacao();
        assertEquals("Sem conexão com a internet!", p.lbStatusVersao.getToolTipText());
        assertTrue(icone(p).endsWith("/Icones/sem_conexao.png"));
    }

    // com stubs/ no PATH, que o pom.xml dá aos testes, no lugar do cmd do Windows
    @Test
    void backupGeraODumpDoBanco() throws Exception {
        Principal p = principal();
        // LocalDate.toString gives yyyy-MM-dd, so the name matches today's dump; deleting it first
        // stops an earlier dump from passing.
        File dump = new File("backup_safras_" + LocalDate.now() + ".sql");
        dump.delete();
        clica(p, "Backup");
        // The dump is polled until the empresa table definition appears, instead of being read
        // once.
        espera(() -> Files.readString(dump.toPath()).contains("CREATE TABLE `empresa`"));
        dump.delete();
    }
}
