/*
 * Internal window that lists the latest automatic weighing tickets. getInstance creates it once
 * and returns that same window afterwards. The table starts empty, so listaUltimos50 must be
 * called to load it and each later call replaces the rows.
 */
package View;

import DAO.DAOMovimentacoes;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TicketsDePesagemAutomatica extends TelaInterna {

    private static TicketsDePesagemAutomatica instance = null;

    public static TicketsDePesagemAutomatica getInstance() {
        if (instance == null) {
            instance = new TicketsDePesagemAutomatica();
        }
        return instance;
    }

    final JTable tabela = novaTabela("Número", "Data", "Peso");

    private TicketsDePesagemAutomatica() {
        super("Ticket de Pesagem Automática");
        add(new JScrollPane(tabela));
    }

    public void listaUltimos50() {
        preencheTabela(tabela, DAOMovimentacoes.listaUltimos50TicketsPesagemAutomatica());
    }
}
