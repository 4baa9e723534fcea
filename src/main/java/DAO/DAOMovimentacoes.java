/*
 * Supplies the movement screens with the latest rows of four tables. Both document queries join
 * parceiros to show the partner's name instead of its id, so a document with no matching partner
 * is left out. The other two return number, date and weight.
 */
package DAO;

import java.util.List;

public class DAOMovimentacoes {

    // os 50 mais recentes de cada tabela, do mais novo ao mais antigo
    public static List<Object[]> listaUltimos50DocumentosEntrada() {
        // Sorting by numero after data orders rows that share a date, which keeps the 50 chosen
        // rows stable.
        return Conexao.consulta("SELECT d.numero, d.data, p.nome, d.quantidade FROM documentos_entrada d JOIN parceiros p ON p.id = d.id_parceiro ORDER BY d.data DESC, d.numero DESC LIMIT 50");
    }

    public static List<Object[]> listaUltimos50DocumentosEmprestimo() {
        return Conexao.consulta("SELECT d.numero, d.data, p.nome, d.quantidade FROM documentos_emprestimo d JOIN parceiros p ON p.id = d.id_parceiro ORDER BY d.data DESC, d.numero DESC LIMIT 50");
    }

    public static List<Object[]> listaUltimos50AcertosSaldosTaxas() {
        return Conexao.consulta("SELECT numero, data, peso FROM acertos_saldos_taxas ORDER BY data DESC, numero DESC LIMIT 50");
    }

    public static List<Object[]> listaUltimos50TicketsPesagemAutomatica() {
        return Conexao.consulta("SELECT numero, data, peso FROM tickets_pesagem_automatica ORDER BY data DESC, numero DESC LIMIT 50");
    }
}
