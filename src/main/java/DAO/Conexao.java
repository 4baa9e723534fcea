/*
 * Runs every SQL statement for the DAO classes through two calls. Each call opens a new connection
 * from the host, banco, usuario and senha keys of conexao.properties, binds the arguments in
 * order, runs the statement and closes everything before returning. consulta copies each row into
 * an Object[], so callers never hold a ResultSet. A SQLException from either call is logged and
 * shown in a dialog rather than thrown, so on failure callers simply get an empty or partial list,
 * or nothing happens.
 */
package DAO;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JOptionPane;

public class Conexao {

    // abre uma conexão com o banco nomeado em conexao.properties
    public static Connection getConexao() throws SQLException {
        Properties p = new Properties();
        // The file is read from the classpath root on every call; an IOException is wrapped as a
        // SQLException so callers deal with a single exception type.
        try (InputStream in = Conexao.class.getResourceAsStream("/conexao.properties")) {
            p.load(in);
        } catch (IOException ex) {
            throw new SQLException(ex);
        }
        return DriverManager.getConnection("jdbc:mariadb://" + p.getProperty("host") + "/" + p.getProperty("banco"),
                p.getProperty("usuario"), p.getProperty("senha"));
    }

    // as linhas de uma consulta, cada uma com as colunas na ordem do SELECT
    public static List<Object[]> consulta(String sql, Object... parametros) {
        List<Object[]> linhas = new ArrayList<>();
        // Try-with-resources closes the result set, the statement and the connection in reverse
        // order, even when reading a row fails.
        try (Connection c = getConexao(); PreparedStatement ps = prepara(c, sql, parametros); ResultSet rs = ps.executeQuery()) {
            // JDBC columns start at 1, so column i+1 fills slot i; SELECT numero, data, peso
            // yields three-element arrays.
            int colunas = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                Object[] linha = new Object[colunas];
                for (int i = 0; i < colunas; i++) {
                    linha[i] = rs.getObject(i + 1);
                }
                linhas.add(linha);
            }
        } catch (SQLException ex) {
            // Rows added before the failure stay in the list, so the caller may receive a partial
            // result.
            erro(ex);
        }
        return linhas;
    }

    /**
     * For INSERT and UPDATE statements; the affected-row count is discarded, and errors go to erro
     * instead of the caller.
     */
    public static void executa(String sql, Object... parametros) {
        try (Connection c = getConexao(); PreparedStatement ps = prepara(c, sql, parametros)) {
            ps.executeUpdate();
        } catch (SQLException ex) {
            erro(ex);
        }
    }

    private static PreparedStatement prepara(Connection c, String sql, Object... parametros) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        // parametros[0] binds to the first ? in the SQL, parametros[1] to the second, and so on.
        for (int i = 0; i < parametros.length; i++) {
            ps.setObject(i + 1, parametros[i]);
        }
        return ps;
    }

    private static void erro(SQLException ex) {
        Logger.getLogger(Conexao.class.getName()).log(Level.SEVERE, null, ex);
        // The dialog is modal, so the thread that ran the statement waits here until the user
        // closes it.
        JOptionPane.showMessageDialog(null, "Erro ao acessar o banco de dados!\n" + ex.getMessage(), "ERRO", JOptionPane.ERROR_MESSAGE);
    }
}
