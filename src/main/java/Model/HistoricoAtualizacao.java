/*
 * Collects the data of one version change on one computer: the company's CNPJ, the computer's MAC
 * and name, and the versions before and after. Only setters are declared, so each field is filled
 * separately.
 */
package Model;

public class HistoricoAtualizacao {

    private String cnpjArmazem;
    private String enderecoMac;
    private String nomePc;
    private String versaoAnterior;
    private String versaoRecente;

    public void setCnpjArmazem(String cnpjArmazem) {
        this.cnpjArmazem = cnpjArmazem;
    }

    public void setEnderecoMac(String enderecoMac) {
        this.enderecoMac = enderecoMac;
    }

    public void setNomePc(String nomePc) {
        this.nomePc = nomePc;
    }

    public void setVersaoAnterior(String versaoAnterior) {
        this.versaoAnterior = versaoAnterior;
    }

    public void setVersaoRecente(String versaoRecente) {
        this.versaoRecente = versaoRecente;
    }
}
