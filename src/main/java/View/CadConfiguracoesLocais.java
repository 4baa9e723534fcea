/*
 * Edits the settings of this computer. setEditarConfiguracoesLocais must run before Salvar is
 * pressed, because it stores the object being edited, fills the fields and shows the window.
 * salvar then writes the checkbox and port back into that same object, saves it, and hands it to
 * Principal. TelaBalanca then opens the new port the next time it checks the scale.
 */
package View;

import DAO.DAOConfiguracoesLocais;
import Model.ConfiguracoesLocais;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class CadConfiguracoesLocais extends TelaInterna {

    private static CadConfiguracoesLocais instance = null;

    public static CadConfiguracoesLocais getInstance() {
        if (instance == null) {
            instance = new CadConfiguracoesLocais();
        }
        return instance;
    }

    private ConfiguracoesLocais configuracoesLocais;
    final JTextField tfNomePc = new JTextField();
    final JCheckBox cbAbrirPesagemAutomatica = new JCheckBox("Abrir a tela de pesagem automática ao iniciar");
    final JTextField tfPortaSerial = new JTextField();
    final JButton btSalvar = new JButton("Salvar");

    private CadConfiguracoesLocais() {
        super("Configurações Locais");
        setLayout(new GridLayout(4, 2, 5, 5));
        // The computer name identifies the stored row, so it is shown but cannot be edited.
        tfNomePc.setEditable(false);
        add(new JLabel("Computador:"));
        add(tfNomePc);
        add(new JLabel("Porta serial da balança:"));
        add(tfPortaSerial);
        add(cbAbrirPesagemAutomatica);
        // An empty label fills the cell beside the checkbox, which puts the button on the fourth
        // row of the 4-by-2 grid.
        add(new JLabel());
        add(btSalvar);
        btSalvar.addActionListener(evt -> salvar());
        pack();
    }

    public void setEditarConfiguracoesLocais(ConfiguracoesLocais c) {
        configuracoesLocais = c;
        tfNomePc.setText(c.getNomePc());
        // Only a stored 1 ticks the box; any other value leaves it unticked.
        cbAbrirPesagemAutomatica.setSelected(c.getAbrirTelaPesagemAutomaticaIniciar() == 1);
        tfPortaSerial.setText(c.getPortaSerial());
        setVisible(true);
    }

    private void salvar() {
        configuracoesLocais.setAbrirTelaPesagemAutomaticaIniciar(cbAbrirPesagemAutomatica.isSelected() ? 1 : 0);
        configuracoesLocais.setPortaSerial(tfPortaSerial.getText().trim());
        DAOConfiguracoesLocais.salvaConfig(configuracoesLocais);
        // Replaces the settings Principal holds, so later reads of the port see the saved value
        // without a new query.
        Principal.getInstance().configuracoesLocais = configuracoesLocais;
        JOptionPane.showMessageDialog(this, "Configurações locais salvas!");
    }
}
