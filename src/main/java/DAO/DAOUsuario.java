package DAO;

import Model.Usuario;
import java.util.List;

public class DAOUsuario {

    // o usuário deste login e senha, ou null se o par não confere
    public static Usuario validaLogin(String login, String senha) {
        List<Object[]> linhas = Conexao.consulta("SELECT id, nome, grupo_acesso FROM usuarios WHERE login = ? AND senha = ?", login, senha);
        if (linhas.isEmpty()) {
            return null;
        }
        Usuario u = new Usuario();
        u.setId((Integer) linhas.get(0)[0]);
        u.setNome((String) linhas.get(0)[1]);
        u.setGrupoAcesso((Integer) linhas.get(0)[2]);
        return u;
    }
}
