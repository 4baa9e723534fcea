/*
 * Company data loaded by DAOEmpresa: the CPF or CNPJ, the system version text and five module
 * values, each copied as an int from its modulo_* column.
 */
package Model;

public class Empresa {

    private String cpfCnpj;
    private String versaoSistema;
    /**
     * Unboxed from Integer by DAOEmpresa, so each module value is set only when an empresa row
     * exists; with no row there is no Empresa object at all.
     */
    private int moduloCadastro;
    private int moduloArmazem;
    private int moduloFazenda;
    private int moduloOrdenha;
    private int moduloNFe;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getVersaoSistema() {
        return versaoSistema;
    }

    public void setVersaoSistema(String versaoSistema) {
        this.versaoSistema = versaoSistema;
    }

    public int getModuloCadastro() {
        return moduloCadastro;
    }

    public void setModuloCadastro(int moduloCadastro) {
        this.moduloCadastro = moduloCadastro;
    }

    public int getModuloArmazem() {
        return moduloArmazem;
    }

    public void setModuloArmazem(int moduloArmazem) {
        this.moduloArmazem = moduloArmazem;
    }

    public int getModuloFazenda() {
        return moduloFazenda;
    }

    public void setModuloFazenda(int moduloFazenda) {
        this.moduloFazenda = moduloFazenda;
    }

    public int getModuloOrdenha() {
        return moduloOrdenha;
    }

    public void setModuloOrdenha(int moduloOrdenha) {
        this.moduloOrdenha = moduloOrdenha;
    }

    public int getModuloNFe() {
        return moduloNFe;
    }

    public void setModuloNFe(int moduloNFe) {
        this.moduloNFe = moduloNFe;
    }
}
