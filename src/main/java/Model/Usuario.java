/*
 * The user that DAOUsuario.validaLogin returns: database id, display name and access-group number,
 * copied from the id, nome and grupo_acesso columns.
 */
package Model;

public class Usuario {

    private int id;
    private String nome;
    private int grupoAcesso;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getGrupoAcesso() {
        return grupoAcesso;
    }

    public void setGrupoAcesso(int grupoAcesso) {
        this.grupoAcesso = grupoAcesso;
    }
}
