/*
 * Stock and movement window, with two filter combos above two tabs of recent documents. The
 * constructor only lays out the components. Each of the four public methods fetches from a DAO and
 * refills one component, so they must be called to load or refresh the screen. They can run in any
 * order, since none depends on another.
 */
package View;

import DAO.DAOCadastros;
import DAO.DAOMovimentacoes;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

public class TelaEstoqueMovimentacao extends TelaInterna {

    private static TelaEstoqueMovimentacao instance = null;

    public static TelaEstoqueMovimentacao getInstance() {
        if (instance == null) {
            instance = new TelaEstoqueMovimentacao();
        }
        return instance;
    }

    final JComboBox<Object> cbDepositos = new JComboBox<>();
    final JComboBox<Object> cbClientes = new JComboBox<>();
    /**
     * Both tables have four columns that match the SELECT order numero, data, nome, quantidade in
     * DAOMovimentacoes.
     */
    final JTable tabelaEntrada = novaTabela("Número", "Data", "Parceiro", "Quantidade");
    final JTable tabelaEmprestimo = novaTabela("Número", "Data", "Parceiro", "Quantidade");

    private TelaEstoqueMovimentacao() {
        super("Estoque e Movimentação");
        // A 2-by-2 grid pairs each label with its combo.
        JPanel filtros = new JPanel(new GridLayout(2, 2, 5, 5));
        filtros.add(new JLabel("Depósito:"));
        filtros.add(cbDepositos);
        filtros.add(new JLabel("Cliente:"));
        filtros.add(cbClientes);
        JTabbedPane abas = new JTabbedPane();
        abas.addTab("Documentos de Entrada", new JScrollPane(tabelaEntrada));
        abas.addTab("Empréstimos", new JScrollPane(tabelaEmprestimo));
        // The content pane keeps the BorderLayout of JInternalFrame, so NORTH puts the filters on
        // top and the plain add puts the tabs in the center.
        add(filtros, BorderLayout.NORTH);
        add(abas);
    }

    public void carregaComboDepositos() {
        preencheCombo(cbDepositos, DAOCadastros.listaNomesDepositos());
    }

    public void carregaComboCliente() {
        preencheCombo(cbClientes, DAOCadastros.listaNomesParceiros());
    }

    public void listaUltimos50DocumentosEntrada() {
        preencheTabela(tabelaEntrada, DAOMovimentacoes.listaUltimos50DocumentosEntrada());
    }

    public void listaUltimos50DocumentosEmprestimo() {
        preencheTabela(tabelaEmprestimo, DAOMovimentacoes.listaUltimos50DocumentosEmprestimo());
    }
}
