/*
 * Internal window that lists the latest balance and fee adjustments. getInstance creates it once
 * and returns that same window afterwards. The constructor leaves the table empty, so
 * listaUltimos50 must be called to load or refresh it.
 */
package View;

import DAO.DAOMovimentacoes;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class AcertosSaldosTaxas extends TelaInterna {

    private static AcertosSaldosTaxas instance = null;

    public static AcertosSaldosTaxas getInstance() {
        if (instance == null) {
            instance = new AcertosSaldosTaxas();
        }
        return instance;
    }

    final JTable tabela = novaTabela("Número", "Data", "Peso");

    private AcertosSaldosTaxas() {
        super("Acerto de Saldos e Taxas");
        add(new JScrollPane(tabela));
    }

    public void listaUltimos50() {
        preencheTabela(tabela, DAOMovimentacoes.listaUltimos50AcertosSaldosTaxas());
    }
}
