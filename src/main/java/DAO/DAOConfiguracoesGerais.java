/*
 * Checks for and creates the general-settings row, whose key is fixed at 1.
 */
package DAO;

import Model.ConfiguracoesGerais;

public class DAOConfiguracoesGerais {

    // a linha 1 das configurações gerais, ou null se ela não existe
    public static ConfiguracoesGerais buscaConfigGeral() {
        // Only the existence of the row is tested; no other column is read, so the returned object
        // carries only the id.
        if (Conexao.consulta("SELECT id_config_geral FROM configuracoes_gerais WHERE id_config_geral = 1").isEmpty()) {
            return null;
        }
        ConfiguracoesGerais g = new ConfiguracoesGerais();
        g.setIdConfigGeral(1);
        return g;
    }

    public static void primeiroCadastroConfigGerais() {
        // Inserts only the key; all other columns take their database defaults.
        Conexao.executa("INSERT INTO configuracoes_gerais (id_config_geral) VALUES (1)");
    }
}
