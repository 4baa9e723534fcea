/*
 * Single internal window with a grain selector. carregaComboGraos replaces the items with the
 * current product names, so it must run again to pick up new products.
 */
package View;

import DAO.DAOCadastros;
import java.awt.FlowLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class CadConfiguracoesGerais extends TelaInterna {

    private static CadConfiguracoesGerais instance = null;

    public static CadConfiguracoesGerais getInstance() {
        if (instance == null) {
            instance = new CadConfiguracoesGerais();
        }
        return instance;
    }

    final JComboBox<Object> cbGraos = new JComboBox<>();

    private CadConfiguracoesGerais() {
        super("Configurações Gerais");
        // A left-aligned flow layout places the label and the combo side by side.
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel("Grão:"));
        add(cbGraos);
    }

    public void carregaComboGraos() {
        preencheCombo(cbGraos, DAOCadastros.listaNomesGraos());
    }
}
