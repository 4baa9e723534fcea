/*
 * Holds the settings of the computer the program runs on. The constructor reads the host name and
 * the hardware address of the first non-loopback interface. The serial port and the auto-open flag
 * come from DAOConfiguracoesLocais and are edited in CadConfiguracoesLocais. enderecoMac and
 * portaSerial start as empty strings, not null.
 */
package Model;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

public class ConfiguracoesLocais {

    private String nomePc;
    private String enderecoMac = "";
    /**
     * CadConfiguracoesLocais stores 1 when the automatic weighing screen should open at start, and
     * 0 otherwise.
     */
    private int abrirTelaPesagemAutomaticaIniciar;
    private String portaSerial = "";

    // um novo ConfiguracoesLocais traz o nome e o endereço MAC deste computador
    public ConfiguracoesLocais() {
        try {
            nomePc = InetAddress.getLocalHost().getHostName();
            // The first interface in enumeration order that is not loopback and has an address
            // wins; the isEmpty check stops later interfaces from overwriting it.
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = n.getHardwareAddress();
                if (!n.isLoopback() && mac != null && enderecoMac.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte becomes two uppercase hex digits, with a dash between bytes,
                        // so {0x00, 0x1A, 0x2B} gives "00-1A-2B".
                        sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02X", b));
                    }
                    enderecoMac = sb.toString();
                }
            }
        } catch (UnknownHostException | SocketException ex) {
            // On failure only the name is cleared; any MAC already found is kept.
            nomePc = "";
        }
    }

    public String getNomePc() {
        return nomePc;
    }

    public void setNomePc(String nomePc) {
        this.nomePc = nomePc;
    }

    public String getEnderecoMac() {
        return enderecoMac;
    }

    public int getAbrirTelaPesagemAutomaticaIniciar() {
        return abrirTelaPesagemAutomaticaIniciar;
    }

    public void setAbrirTelaPesagemAutomaticaIniciar(int abrirTelaPesagemAutomaticaIniciar) {
        this.abrirTelaPesagemAutomaticaIniciar = abrirTelaPesagemAutomaticaIniciar;
    }

    public String getPortaSerial() {
        return portaSerial;
    }

    public void setPortaSerial(String portaSerial) {
        this.portaSerial = portaSerial;
    }
}
