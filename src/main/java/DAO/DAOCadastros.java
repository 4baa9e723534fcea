/*
 * Returns the nome column of produtos, depositos and parceiros, sorted by name, as one-element
 * rows that TelaInterna.preencheCombo turns into combo items.
 */
package DAO;

import java.util.List;

public class DAOCadastros {

    public static List<Object[]> listaNomesGraos() {
        return Conexao.consulta("SELECT nome FROM produtos ORDER BY nome");
    }

    public static List<Object[]> listaNomesDepositos() {
        return Conexao.consulta("SELECT nome FROM depositos ORDER BY nome");
    }

    public static List<Object[]> listaNomesParceiros() {
        return Conexao.consulta("SELECT nome FROM parceiros ORDER BY nome");
    }
}
