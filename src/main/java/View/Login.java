/*
 * Login window and program entry point. main shows the single Login frame on the Swing event
 * thread. The button, or Enter, runs entrar, which rejects blank input and checks the pair with
 * DAOUsuario. On success it passes the Usuario to Principal and disposes itself.
 */
package View;

import DAO.DAOUsuario;
import Model.Usuario;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Login extends JFrame {

    // comparada com os 10 primeiros caracteres da versão que o web service responde
    public String versaoCodigoFonte = "2026.12.16";

    private static Login instance = null;

    public static Login getInstance() {
        if (instance == null) {
            instance = new Login();
        }
        return instance;
    }

    final JTextField tfLogin = new JTextField(15);
    final JPasswordField pfSenha = new JPasswordField(15);
    final JButton btEntrar = new JButton("Entrar");

    private Login() {
        super("SAFRAS - Login");
        // Closing the login window before signing in ends the program.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new GridLayout(3, 2, 5, 5));
        add(new JLabel("Login:"));
        add(tfLogin);
        add(new JLabel("Senha:"));
        add(pfSenha);
        add(new JLabel());
        add(btEntrar);
        btEntrar.addActionListener(evt -> entrar());
        // Makes Enter in either field act like pressing Entrar.
        getRootPane().setDefaultButton(btEntrar);
        pack();
        setLocationRelativeTo(null);
    }

    private void entrar() {
        // The login is trimmed but the password is used exactly as typed, so spaces in the
        // password count.
        String login = tfLogin.getText().trim();
        String senha = new String(pfSenha.getPassword());
        if (login.isEmpty() || senha.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Informe o login e a senha!");
            return;
        }
        Usuario u = DAOUsuario.validaLogin(login, senha);
        // A null comes from an unmatched pair and also from a database error that consulta has
        // already shown, so both cases end with this message.
        if (u == null) {
            JOptionPane.showMessageDialog(this, "Login ou senha incorretos!");
            return;
        }
        Principal.getInstance().recebeUsuarioLogin(u);
        // Disposing frees the window, but the static instance still refers to it.
        dispose();
    }

    public static void main(String[] args) {
        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(() -> getInstance().setVisible(true));
    }
}
