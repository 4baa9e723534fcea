/*
 * Opens data screens from Principal's menu and checks what they load from the database. Covers the
 * grain list in the general settings, this computer's local settings and their saving, and the 50
 * newest rows of four movement tables. Dated rows from the seeded range are deleted before
 * seeding, so repeat runs load the same set. Only the local settings row is removed afterwards.
 */
package View;

import DAO.Conexao;
import DAO.DAOConfiguracoesLocais;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

import static View.Apoio.*;
import static org.junit.jupiter.api.Assertions.*;

class TelasDeDadosTest {

    @Test
    void configuracoesGeraisListaOsGraos() throws Exception {
        Principal p = principal();
        // A new product row is added on every run; contem only needs one match.
        Conexao.executa("INSERT INTO produtos (nome) VALUES (?)", "Soja");
        clica(p, "Configurações Gerais");
        assertTrue(contem(CadConfiguracoesGerais.getInstance().cbGraos, "Soja"));
    }

    @Test
    void configuracoesLocaisMostramEsteComputadorESalvam() throws Exception {
        Principal p = principal();
        clica(p, "Configurações Locais");
        CadConfiguracoesLocais c = CadConfiguracoesLocais.getInstance();
        assertTrue(c.isVisible());
        assertEquals(p.configuracoesLocais.getNomePc(), c.tfNomePc.getText());
        try {
            // The save shows a message, so the clicks are queued with invokeLater while dialogo
            // answers it.
            SwingUtilities.invokeLater(() -> {
                c.tfPortaSerial.setText("/dev/ttyS9");
                c.cbAbrirPesagemAutomatica.setSelected(true);
                c.btSalvar.doClick();
            });
            assertEquals("Configurações locais salvas!", dialogo(JOptionPane.OK_OPTION));
            assertEquals("/dev/ttyS9", p.configuracoesLocais.getPortaSerial());
            // The checked box must be stored as 1 for this PC's name.
            assertEquals(1, DAOConfiguracoesLocais.pesquisaConfig(p.configuracoesLocais.getNomePc()).getAbrirTelaPesagemAutomaticaIniciar());
        } finally {
            Conexao.executa("DELETE FROM configuracoes_locais WHERE nome_pc = ?", p.configuracoesLocais.getNomePc());
        }
    }

    @Test
    void telasDeMovimentacaoMostramOs50MaisRecentes() throws Exception {
        Principal p = principal();
        Conexao.executa("INSERT INTO depositos (nome) VALUES (?)", "Silo 1");
        Conexao.executa("INSERT INTO parceiros (nome) VALUES (?)", "Fazenda Boa Vista");
        for (String tabela : new String[]{"documentos_entrada", "documentos_emprestimo", "acertos_saldos_taxas", "tickets_pesagem_automatica"}) {
            // Only rows on or after the base date are deleted, so rows outside the seeded range
            // stay.
            Conexao.executa("DELETE FROM " + tabela + " WHERE data >= '2030-01-01'");
        }
        for (String tabela : new String[]{"documentos_entrada", "documentos_emprestimo"}) {
            // seq_1_to_51 yields 1..51, giving 51 rows dated 1 to 51 days after the base date;
            // each row gets the highest partner id and a quantity equal to its seq.
            Conexao.executa("INSERT INTO " + tabela + " (data, id_parceiro, quantidade) SELECT DATE '2030-01-01' + INTERVAL seq DAY, "
                    + "(SELECT MAX(id) FROM parceiros), seq FROM seq_1_to_51");
        }
        for (String tabela : new String[]{"acertos_saldos_taxas", "tickets_pesagem_automatica"}) {
            Conexao.executa("INSERT INTO " + tabela + " (data, peso) SELECT DATE '2030-01-01' + INTERVAL seq DAY, seq FROM seq_1_to_51");
        }
        clica(p, "Estoque e Movimentação");
        TelaEstoqueMovimentacao e = TelaEstoqueMovimentacao.getInstance();
        assertTrue(contem(e.cbDepositos, "Silo 1"));
        assertTrue(contem(e.cbClientes, "Fazenda Boa Vista"));
        confereUltimos50(e.tabelaEntrada);
        // Column 2 of the entry table must show the partner's name, not its id.
        assertEquals("Fazenda Boa Vista", e.tabelaEntrada.getValueAt(0, 2));
        confereUltimos50(e.tabelaEmprestimo);
        clica(p, "Acerto de Saldos e Taxas");
        confereUltimos50(AcertosSaldosTaxas.getInstance().tabela);
        clica(p, "Ticket de Pesagem Automática");
        confereUltimos50(TicketsDePesagemAutomatica.getInstance().tabela);
    }

    /**
     * Newest first, the 51 seeded rows show day 51 after the base date at row 0 and day 2 at row
     * 49; the day 1 row falls outside the 50 shown. Column 1 holds the date.
     */
    private static void confereUltimos50(JTable t) {
        assertEquals(50, t.getRowCount());
        assertEquals("2030-02-21", t.getValueAt(0, 1).toString());
        assertEquals("2030-01-03", t.getValueAt(49, 1).toString());
    }

    private static boolean contem(JComboBox<Object> combo, String nome) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            // equals on the item objects means only a String item with the same text matches.
            if (nome.equals(combo.getItemAt(i))) {
                return true;
            }
        }
        return false;
    }
}
