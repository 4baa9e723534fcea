/*
 * Loads the company record, meaning the empresa row with the lowest id, mapped into an Empresa, or
 * null when the table is empty.
 */
package DAO;

import Model.Empresa;
import java.util.List;

public class DAOEmpresa {

    public static Empresa pegaDadosEmpresa() {
        List<Object[]> linhas = Conexao.consulta("SELECT cpf_cnpj, versao_sistema, modulo_cadastro, modulo_armazem, modulo_fazenda, modulo_ordenha, modulo_nfe FROM empresa ORDER BY id LIMIT 1");
        if (linhas.isEmpty()) {
            return null;
        }
        Object[] l = linhas.get(0);
        Empresa e = new Empresa();
        // The indices follow the SELECT order, from 0 for cpf_cnpj to 6 for modulo_nfe, so any
        // change to the column list must shift them too.
        e.setCpfCnpj((String) l[0]);
        e.setVersaoSistema((String) l[1]);
        e.setModuloCadastro((Integer) l[2]);
        e.setModuloArmazem((Integer) l[3]);
        e.setModuloFazenda((Integer) l[4]);
        e.setModuloOrdenha((Integer) l[5]);
        e.setModuloNFe((Integer) l[6]);
        return e;
    }
}
