/*
 * Base class for the internal windows. Each instance adds itself to Principal's desktop when
 * constructed and starts at 640 by 400. It hides on close, so its singleton can be shown again.
 * The static helpers turn the Object[] rows from Conexao.consulta into table rows or combo items.
 */
package View;

import java.awt.Dimension;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

// tela aberta na área de trabalho da Principal; as telas do menu herdam dela
public class TelaInterna extends JInternalFrame {

    public TelaInterna(String titulo) {
        // The four flags make the window resizable, closable, maximizable and iconifiable.
        super(titulo, true, true, true, true);
        // Hiding instead of disposing keeps the window and its data for the next time it is shown.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setSize(640, 400);
        // Building any subclass calls Principal.getInstance(), so every internal window belongs to
        // that one desktop.
        Principal.getInstance().getDesktopPane().add(this);
    }

    // centraliza a tela na área de trabalho
    public void setPosicao() {
        Dimension d = getDesktopPane().getSize();
        // With a 1280x800 desktop and a 640x400 window the location is (320, 200).
        setLocation((d.width - getWidth()) / 2, (d.height - getHeight()) / 2);
    }

    public static JTable novaTabela(String... colunas) {
        return new JTable(new DefaultTableModel(colunas, 0));
    }

    public static void preencheTabela(JTable tabela, List<Object[]> linhas) {
        DefaultTableModel modelo = (DefaultTableModel) tabela.getModel();
        // Clearing first makes a refresh replace the rows instead of appending to them.
        modelo.setRowCount(0);
        linhas.forEach(modelo::addRow);
    }

    public static void preencheCombo(JComboBox<Object> combo, List<Object[]> linhas) {
        combo.removeAllItems();
        // Only the first column of each row is used, so {"Milho"} adds "Milho".
        linhas.forEach(l -> combo.addItem(l[0]));
    }
}
