/*
 * Reads and writes the settings row of one computer, keyed by its name. pesquisaConfig starts from
 * a new ConfiguracoesLocais, whose constructor already fills the MAC, sets the name it was given,
 * and copies the two stored columns only when a row matches. Otherwise the flag stays 0 and the
 * port stays empty.
 */
package DAO;

import Model.ConfiguracoesLocais;
import java.util.List;

public class DAOConfiguracoesLocais {

    // as configurações deste computador; sem linha no banco, as de padrão
    public static ConfiguracoesLocais pesquisaConfig(String nomePc) {
        ConfiguracoesLocais c = new ConfiguracoesLocais();
        c.setNomePc(nomePc);
        List<Object[]> linhas = Conexao.consulta("SELECT abrir_tela_pesagem_automatica_iniciar, porta_serial FROM configuracoes_locais WHERE nome_pc = ?", nomePc);
        if (!linhas.isEmpty()) {
            // Only the first matching row is used; the casts expect the flag column as Integer and
            // the port as String.
            c.setAbrirTelaPesagemAutomaticaIniciar((Integer) linhas.get(0)[0]);
            c.setPortaSerial((String) linhas.get(0)[1]);
        }
        return c;
    }

    public static void salvaConfig(ConfiguracoesLocais c) {
        // The first save for a nome_pc inserts; once that name hits an existing unique key, later
        // saves overwrite only the flag and the port.
        Conexao.executa("INSERT INTO configuracoes_locais (nome_pc, abrir_tela_pesagem_automatica_iniciar, porta_serial) VALUES (?, ?, ?) "
                + "ON DUPLICATE KEY UPDATE abrir_tela_pesagem_automatica_iniciar = VALUES(abrir_tela_pesagem_automatica_iniciar), porta_serial = VALUES(porta_serial)",
                c.getNomePc(), c.getAbrirTelaPesagemAutomaticaIniciar(), c.getPortaSerial());
    }
}
