/*
 * Shares one serial port and one reader thread among all scale windows. Each window that calls
 * verificaBalancaConectada adds its label to a static list, and every non-blank line read from the
 * port appears on all of those labels. The port is reopened only when the configured name differs
 * from the one already open. Label updates are always run on the Swing event thread.
 */
package View;

import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

// tela que mostra o peso que a balança envia pela porta serial das configurações locais
public class TelaBalanca extends TelaInterna {

    /**
     * Static, so Pesagem and PesagemAutomatica share it and at most one port is held open.
     */
    private static SerialPort porta;
    /**
     * Copy-on-write lets the event thread go through the labels while a later call adds another
     * one; addIfAbsent keeps each label only once.
     */
    private static final CopyOnWriteArrayList<JLabel> visores = new CopyOnWriteArrayList<>();
    final JLabel lbPeso = new JLabel(" ", SwingConstants.CENTER);

    public TelaBalanca(String titulo) {
        super(titulo);
        lbPeso.setFont(new Font("sansserif", Font.BOLD, 48));
        add(lbPeso);
    }

    public void verificaBalancaConectada() throws PortInUseException, IOException, UnsupportedCommOperationException {
        // The port name is read from Principal on every call, so a name saved in
        // CadConfiguracoesLocais takes effect on the next call.
        String nomePorta = Principal.getInstance().configuracoesLocais.getPortaSerial();
        visores.addIfAbsent(lbPeso);
        // With the same port already open, the running reader already feeds visores, including the
        // label just added.
        if (porta != null && porta.getName().equals(nomePorta)) {
            return;
        }
        if (porta != null) {
            // The old port is closed before the new one is opened.
            porta.close();
            porta = null;
        }
        CommPortIdentifier id;
        try {
            id = CommPortIdentifier.getPortIdentifier(nomePorta);
        } catch (NoSuchPortException ex) {
            // The message appears on every registered label, and porta stays null, so the next
            // call tries again.
            mostraPeso("Balança não conectada!");
            return;
        }
        // Waits up to 2000 ms for the port; a port held elsewhere throws PortInUseException to the
        // caller.
        SerialPort p = (SerialPort) id.open("SAFRAS", 2000);
        porta = p;
        // 9600 baud, 8 data bits, 1 stop bit, no parity.
        p.setSerialPortParams(9600, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
        BufferedReader leitor = new BufferedReader(new InputStreamReader(p.getInputStream()));
        Thread leitura = new Thread(() -> {
            try {
                String linha;
                // Each line is one reading; the loop ends when the stream ends.
                while ((linha = leitor.readLine()) != null) {
                    if (!linha.isBlank()) {
                        mostraPeso(linha.trim());
                    }
                }
            } catch (IOException ex) {
                // a porta foi fechada
            }
        });
        // A daemon thread does not keep the JVM running after the windows close.
        leitura.setDaemon(true);
        leitura.start();
    }

    private static void mostraPeso(String texto) {
        // The reader thread is not the event thread, so the label updates are queued with
        // invokeLater.
        SwingUtilities.invokeLater(() -> visores.forEach(v -> v.setText(texto)));
    }
}
