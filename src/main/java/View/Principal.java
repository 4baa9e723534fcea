/*
 * Main application window: one maximized frame, reached through getInstance, that holds the
 * desktop for internal windows, a status bar and the module menus. Construction loads the general
 * configuration record from the database, creating it when it is absent. Construction also makes
 * closing go through a confirmation that refuses to exit while an update download runs.
 * recebeUsuarioLogin must be called after login: it applies module and access-group visibility to
 * the menus, loads this PC's local configuration, may open automatic weighing and starts a
 * background update check. That check compares the running version with one from a web service,
 * downloads and installs a newer jar when they differ, posts an update history record as JSON and
 * reports each outcome through the status-bar icon and tooltip.
 */
package View;

import DAO.DAOConfiguracoesGerais;
import DAO.DAOConfiguracoesLocais;
import DAO.DAOEmpresa;

import Model.ConfiguracoesGerais;
import Model.ConfiguracoesLocais;
import Model.Empresa;
import Model.HistoricoAtualizacao;
import Model.Usuario;

import com.google.gson.Gson;

import gnu.io.PortInUseException;
import gnu.io.UnsupportedCommOperationException;

import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

/**
 * Frame whose shared instance exposes the logged user and both configuration objects as public
 * fields; login and configuration lookup replace these objects rather than edit them.
 */
public class Principal extends javax.swing.JFrame {

    /**
     * Placeholder until recebeUsuarioLogin stores the logged-in user; that user's id and access
     * group decide which menus stay visible.
     */
    public Usuario usuario = new Usuario();
    /**
     * Starts as an empty object whose PC name is the lookup key at login; the stored record then
     * replaces it and supplies the MAC address and PC name sent in the update history.
     */
    public ConfiguracoesLocais configuracoesLocais = new ConfiguracoesLocais();
    /**
     * Filled by verificaConfigGerais during construction, either from the existing record or from
     * the one created on first run.
     */
    public ConfiguracoesGerais configuracoesGerais = new ConfiguracoesGerais();

    /**
     * 1 while the update jar is being fetched and copied into place, 0 otherwise; the update
     * thread writes it and the window-closing handler reads it on the event thread, so volatile
     * makes each change visible across those two threads.
     */
    public volatile int baixandoAtualizacao = 0;

    /**
     * Needs database access, because verificaConfigGerais runs here before the frame is ever
     * shown.
     */
    public Principal() {
        initComponents();
        // Opens filling the screen in both directions, overriding the size that pack chose in
        // initComponents.
        this.setExtendedState(MAXIMIZED_BOTH);
        // Has to come after initComponents, which clears the icon list with setIconImages(null);
        // set any earlier, this icon would be wiped.
        this.setIconImage(new ImageIcon(getClass().getResource("/Icones/logo_principal.png")).getImage());
        // Empty tooltip until the update check sets one.
        lbStatusVersao.setToolTipText("");
        verificaConfigGerais();
        // initComponents sets EXIT_ON_CLOSE; this later call replaces it so the window only closes
        // through the listener below, and moving it before initComponents would let the frame exit
        // with no confirmation.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Any answer other than Yes, including dismissing the dialog, leaves the
                // application running and just repaints.
                int i = JOptionPane.showConfirmDialog(null, "Tem certeza que deseja sair?", "FECHAR O SAFRAS", JOptionPane.YES_NO_OPTION);
                if (i == JOptionPane.YES_OPTION) {
                    // While the flag is 1 the exit is refused, so the process is not ended while
                    // the update thread is still writing the downloaded jar.
                    if (baixandoAtualizacao == 1) {
                        JOptionPane.showMessageDialog(rootPane, "Não é possível fechar o sistema agora!\nEspere o término do download para fechar o sistema!", "BAIXANDO ATUALIZAÇÃO", JOptionPane.ERROR_MESSAGE, null);
                        repaint();
                    } else {
                        // Ends the whole JVM, including any background thread.
                        System.exit(0);
                    }

                } else {
                    repaint();
                }
            }
        });

    }
    /**
     * Picture painted behind the desktop; stays null when loading fails, which the paint code
     * checks.
     */
    BufferedImage img;

    /**
     * Replaces the desktop pane with a subclass that paints img stretched over its whole area and
     * installs it as the content pane.
     */
    private void setBackgroundPane() {

        try {

            // The file name is resolved against the resource URL and yields that same resource;
            // any IOException, including a malformed URL when the resource is absent, is swallowed
            // and leaves img null.
            img = ImageIO.read(new URL(getClass().getResource("/Icones/logo_principal_grande.jpg"), "logo_principal_grande.jpg"));
            
        } catch (IOException e) {
        }

        jDesktopPane = new javax.swing.JDesktopPane() {

            @Override
            public void paintComponent(Graphics g) {
                // The super call clears the pane first so the image is drawn over a fresh
                // background.
                super.paintComponent(g);
                if (img != null) {

                    // Scaled to the current width and height on every paint, so the picture
                    // follows resizing without keeping its aspect ratio.
                    g.drawImage(img, 0, 0, this.getWidth(), this.getHeight(), this);
                } else {

                    // Fallback text at a fixed position when the image could not be loaded.
                    g.drawString("Image not found", 50, 50);
                }
            }
        };
        // The new pane becomes the whole content pane, so the GroupLayout from initComponents,
        // status panel included, is no longer shown; the menu bar belongs to the root pane and
        // stays.
        this.setContentPane(jDesktopPane);
    }

    /**
     * Returns whichever desktop pane is current: the one from initComponents, or the painted one
     * once setBackgroundPane has run.
     */
    public JDesktopPane getDesktopPane() {
        return jDesktopPane;
    }

    /**
     * Accepts the stored record only when one exists and its id is 1; any other result creates the
     * initial record.
     */
    public void verificaConfigGerais() {

        ConfiguracoesGerais g = DAOConfiguracoesGerais.buscaConfigGeral();

        if (g != null && g.getIdConfigGeral() == 1) {
            configuracoesGerais = g;
        } else {
            // Inserts the initial record, then reads it back so the field holds what the database
            // stored rather than an object built here.
            DAOConfiguracoesGerais.primeiroCadastroConfigGerais();
            configuracoesGerais = DAOConfiguracoesGerais.buscaConfigGeral();
            // Shown during construction, before the frame is visible, on each start where the
            // check above fails.
            JOptionPane.showMessageDialog(null, "Configurações Gerais não encontrado\n cadastrado");
        }
    }

    /**
     * Shared frame, created lazily by getInstance.
     */
    private static Principal instance = null;

    /**
     * The first call runs the constructor, with its database work and window setup; every later
     * call returns that same object.
     */
    public static Principal getInstance() {
        if (instance == null) {
            instance = new Principal();
        }
        return instance;
    }

    /**
     * Order matters: module visibility runs first and group restrictions after, because
     * verificaModulosAtivos sets menuCadastro and MenuFazenda visible again when their modules are
     * active and would undo what a group restriction hid.
     */
    public void recebeUsuarioLogin(Usuario u) {
        verificaModulosAtivos();
        usuario = u;

        // Only the user with id 0 sees the Módulos Ativos item; every other id hides it.
        if(usuario.getId() == 0){
           jMenuModulosAtivos.setVisible(true);
        } else {
           jMenuModulosAtivos.setVisible(false);
        }
        
        
        // Groups 2 and 3 get reduced menus; any other group keeps whatever the active modules
        // allow.
        if (u.getGrupoAcesso() == 2) {
            desabilitaOpcMenuBalanceiro();
        }
        if (u.getGrupoAcesso() == 3) {
            desabilitaOpcMenuClassificador();
        }

        // Goes through getInstance, so the frame shown and labelled is the shared one; it is this
        // same object only when the method is called on the shared instance.
        Principal.getInstance().setVisible(true);
        Principal.getInstance().jtNomeUsuarioLogado.setText(u.getNome());

        // The lookup key is the PC name held by the current object; the returned record replaces
        // it, and the local-configuration menu and the update history read the replaced object
        // later.
        configuracoesLocais = DAOConfiguracoesLocais.pesquisaConfig(configuracoesLocais.getNomePc());

        // A value of 1 opens automatic weighing at startup; any other value skips it.
        if (configuracoesLocais.getAbrirTelaPesagemAutomaticaIniciar() == 1) {

            try {
                // Each step has its own try, so a failure to activate automatic weighing still
                // lets the scale check run; failures of either step are only logged.
                PesagemAutomatica.getInstance().setAtivaPesagemAutomatica();
            } catch (PropertyVetoException ex) {
                Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                PesagemAutomatica.getInstance().verificaBalancaConectada();
            } catch (PortInUseException ex) {
                Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
            } catch (UnsupportedCommOperationException ex) {
                Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // The update check runs off the event thread, so login and menus are not held up by
        // network time or the download.
        new Thread() {
            public void run() {
                procuraAtualizacao();
            }
        }.start();

    }

    /**
     * Steps run in a fixed order: connectivity test, version request, then, when versions differ,
     * download, replace the jar, post history and notify the user. I/O errors at any step up to
     * the history post end in the no-connection status with the download flag reset.
     */
    public void procuraAtualizacao() {

        // The loading animation stays until one of the outcomes below replaces the icon.
        lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/carregando_16.gif")));
        lbStatusVersao.setToolTipText("Verificando conexão com a internet...");

        try {

            URL urlTesteConexao = new URL("http://www.google.com.br");
            HttpURLConnection httpConn = (HttpURLConnection) urlTesteConexao.openConnection();

            // The test request is made and only HTTP 200 counts as online; any other status goes
            // to the no-connection branch.
            httpConn.connect();
            int codigoResposta = httpConn.getResponseCode();

            if (codigoResposta == HttpURLConnection.HTTP_OK) {
                System.out.println("Conectado, verificar se existe uma versão mais nova do sistema");

                lbStatusVersao.setToolTipText("Verificando se existe atualização...");

                // The operation path ends with the running version string, so the service receives
                // the version that is installed.
                String url = Principal.enderecoWebService() + "retorna_versao_recente/get/" + Login.getInstance().versaoCodigoFonte;
                String retornoWS = getUrlContents(url);
                // getUrlContents returns an empty string on failure and partial text if reading
                // broke midway; a reply shorter than 10 characters is treated as no answer and
                // handled by the IOException branch below, which shows no-connection.
                if (retornoWS.length() < 10) {
                    throw new IOException("Versão recente não recebida do web service: " + retornoWS.trim());
                }
                // Keeps the first 10 characters, which drops the newline getUrlContents adds after
                // every line; for example a reply line "ABCDEFGHIJ" arrives as "ABCDEFGHIJ\n", 11
                // characters, and is cut to "ABCDEFGHIJ" before comparing.
                retornoWS = retornoWS.substring(0, 10);

                // Plain string equality: any difference from the running version, older or newer,
                // leads to a download.
                if (Login.getInstance().versaoCodigoFonte.equals(retornoWS)) {
                    System.out.println("Versão mais recente instalada - Versão do codigo fonte: " + Login.getInstance().versaoCodigoFonte + " - Versão Recente: " + retornoWS);
                    lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/OK.png")));
                    lbStatusVersao.setToolTipText("Versão mais recente instalada!");

                } else {
                    System.out.println("Versão do codigo fonte desatualizada - Versão atual: " + Login.getInstance().versaoCodigoFonte + " - Versão Recente: " + retornoWS);
                    lbStatusVersao.setToolTipText("Baixando atualização...");
                    // The jar comes from one fixed repository file and does not depend on the
                    // version string returned by the service.
                    URL urlGIT = new URL("https://github.com/usuario-exemplo/repositorio-exemplo/raw/master/SAFRAS.jar");

                    // baixa a versão nova ao lado do jar instalado e só a grava sobre ele com o download completo
                    File file = new File("C:\\SAFRAS\\SAFRAS.jar");
                    File baixado = new File("C:\\SAFRAS\\SAFRAS.jar.download");
                    System.out.println("começou o download...");
                    // Set before the first byte arrives, so closing the window is refused until
                    // both copies below have finished.
                    baixandoAtualizacao = 1;
                    // try-with-resources closes the network stream even when the copy fails;
                    // REPLACE_EXISTING overwrites a partial download left by an earlier run.
                    try (InputStream download = urlGIT.openStream()) {
                        Files.copy(download, baixado.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // Opening this stream truncates the installed jar, which is then rewritten
                    // from the downloaded copy; the stream is closed when the copy ends.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        Files.copy(baixado.toPath(), fos);
                    }
                    baixado.delete();
                    System.out.println("FIM do download...");
                    // Cleared as soon as the files are in place, so the window may close while the
                    // history is posted and the dialog is shown.
                    baixandoAtualizacao = 0;

                    // The company's CNPJ identifies this installation in the history record.
                    Empresa e = DAOEmpresa.pegaDadosEmpresa();

                    HistoricoAtualizacao historico = new HistoricoAtualizacao();
                    historico.setCnpjArmazem(e.getCpfCnpj());
                    historico.setEnderecoMac(configuracoesLocais.getEnderecoMac());
                    historico.setNomePc(configuracoesLocais.getNomePc());
                    // Previous version is the running one; recent version is the 10-character
                    // string from the service.
                    historico.setVersaoAnterior(Login.getInstance().versaoCodigoFonte);
                    historico.setVersaoRecente(retornoWS);
                    Gson g = new Gson();
                    // Gson turns the record's fields into the JSON body that is posted.
                    String jsonHistorico = g.toJson(historico);

                    String enderecoWS = "http://www.servidor.example/webresources/servico/recebe_historico_atualizacao/post";

                    try {

                        // A reply of exactly "0" counts as saved; any other text, including "0"
                        // followed by a newline, is logged as a server error.
                        String validacao = sendPost(enderecoWS, jsonHistorico);
                        if (validacao.equals("0")) {
                            System.out.println("Historico de atualização salvo com sucesso!");
                        } else {

                            System.out.println("Erro no servidor ao salvar historico de atualização! Verifique o servidor!");
                        }

                    } catch (Exception ex) {
                        // Posting failures, ErroEnvioException included, are only printed; the
                        // update is still reported to the user.
                        System.out.println("Erro ao enviar historico de atualização!");
                    }

                    // The downloaded jar is used only after the program is restarted.
                    JOptionPane.showMessageDialog(null, "O SAFRAS acabou de baixar uma atualização!\nFeche o programa e abra novamente para usar a versão mais recente!");
                    // Final status for a completed download: tells the user to restart.
                    lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/fechar_programa.png")));
                    lbStatusVersao.setToolTipText("Feche o programa para usar a versão atualizada!");
                    baixandoAtualizacao = 0;
                }

            } else {
                // Reached for any status other than 200, shown the same as having no connection.
                System.out.println("Erro! httpConn: " + httpConn);
                lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/sem_conexao.png")));
                lbStatusVersao.setToolTipText("Sem conexão com a internet!");
                baixandoAtualizacao = 0;
            }
        } catch (MalformedURLException urlmal) {
            // Only reached for a malformed address; handled like a lost connection.
            System.out.println("Erro 1 ao verificar atualização: " + urlmal);
            lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/sem_conexao.png")));
            lbStatusVersao.setToolTipText("Sem conexão com a internet!");
            baixandoAtualizacao = 0;
        } catch (IOException ioexcp) {
            // Connection errors, the short-reply check, and download or copy failures all end
            // here; clearing the flag lets the window close again.
            System.out.println("Erro 2 ao verificar atualização: " + ioexcp);
            lbStatusVersao.setIcon(new ImageIcon(getClass().getResource("/Icones/sem_conexao.png")));
            lbStatusVersao.setToolTipText("Sem conexão com a internet!");
            baixandoAtualizacao = 0;
        }
    }

    /**
     * Reads the whole response as UTF-8 text line by line and appends "\n" after each line, so CR
     * LF endings become LF and a non-empty result always ends with a newline. Any exception is
     * printed and the text read so far is returned, never null; a failed connection returns "".
     */
    public static String getUrlContents(String theUrl) {
        StringBuilder content = new StringBuilder();
        try {

            URL url = new URL(theUrl);
            URLConnection urlConnection = url.openConnection();

            // try-with-resources closes the reader and the underlying connection stream on every
            // path.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"))) {
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    content.append(line + "\n");
                }
            }
        } catch (Exception e) {
            System.out.println("ERRO AO BUSCAR VERSÃO RECENTE DO SISTEMA: " + e);
            e.printStackTrace();
        }
        return content.toString();
    }

    /**
     * Base address of the web service; callers append an operation path such as the version
     * lookup.
     */
    public static String enderecoWebService() {
        return "http://www.servidor.example/webresources/servico/";
    }

    /**
     * Sends json as a UTF-8 POST body with a JSON content type and returns the reply body as text.
     * Every IOException is first written to a log file in the install folder, then wrapped in
     * ErroEnvioException, so callers deal with one checked type.
     */
    public String sendPost(String url, String json) throws ErroEnvioException {

        try {
            HttpURLConnection request = (HttpURLConnection) new URL(url).openConnection();

            try {
                // All setup has to happen before connect, since HttpURLConnection rejects request
                // properties and method changes once connected.
                request.setDoOutput(true);
                request.setDoInput(true);
                request.setRequestProperty("Content-Type", "application/json");
                request.setRequestMethod("POST");
                request.connect();

                // Closing the output stream finishes the body before the response is read.
                try (OutputStream outputStream = request.getOutputStream()) {
                    outputStream.write(json.getBytes("UTF-8"));
                }

                // The status code is only printed; the body is read whatever the code. For 4xx and
                // 5xx statuses HttpURLConnection.getInputStream throws, so such replies end in the
                // catch block below.
                int response = request.getResponseCode();
                System.out.println("CODIGO ERRO HTTP: " + response);
                return readResponse(request);
            } finally { 
                // Disconnects on both the return path and the failure path.
                request.disconnect();
            }

        } catch (IOException ex) {
            try {
                // FileWriter without the append flag overwrites, so the file holds only the latest
                // error; a failure while writing it is printed and the original error is still
                // thrown.
                FileWriter arquivo = new FileWriter(new File("C:\\SAFRAS\\erro_enviar_historico_atualizacao.txt"));
                arquivo.write(ex.toString());
                arquivo.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw new ErroEnvioException(ex);
        }
    }

    /**
     * Copies the body one byte at a time into a buffer and decodes it with the platform default
     * charset, not UTF-8; an empty body gives "".
     */
    private String readResponse(HttpURLConnection request) throws IOException {
        try (InputStream is = request.getInputStream(); ByteArrayOutputStream os = new ByteArrayOutputStream();) {
            int b;
            while ((b = is.read()) != -1) {
                os.write(b);
            }
            return new String(os.toByteArray());
        }
    }

    /**
     * Checked wrapper that carries the original IOException as its cause, so sendPost callers
     * handle one exception type.
     */
    public static class ErroEnvioException extends Exception {

        /**
         * Exception is Serializable; a fixed id keeps serialized forms compatible.
         */
        private static final long serialVersionUID = 1L;

        public ErroEnvioException(Throwable cause) {
            super(cause);
        }
    }
    
    /**
     * Reads the company record and, for each module menu, hides it when the module flag is 0 and
     * shows it for any other value.
     */
    public void verificaModulosAtivos(){
        Empresa e = DAOEmpresa.pegaDadosEmpresa();
        // The version label shows the company record's version, which is separate from the code
        // version used by the update check.
        jtVersaoSistema.setText(e.getVersaoSistema());
        
        if (e.getModuloCadastro() == 0) {
            menuCadastro.setVisible(false);
        } else {
            menuCadastro.setVisible(true);
        }
        
        if (e.getModuloArmazem() == 0) {
            menuArmazenagem.setVisible(false);
        } else {
            menuArmazenagem.setVisible(true);
        }
        
        if (e.getModuloFazenda()== 0) {
            MenuFazenda.setVisible(false);
        } else {
            MenuFazenda.setVisible(true);
        }
        
        if (e.getModuloOrdenha()== 0) {
            MenuOrdenha.setVisible(false);
        } else {
            MenuOrdenha.setVisible(true);
        }
        
        if (e.getModuloNFe()== 0) {
            MenuNFe.setVisible(false);
        } else {
            MenuNFe.setVisible(true);
        }
    }
    

    /**
     * Restriction for access group 2: hides configuration, user, classification, transfer,
     * contract and adjustment items plus the whole Fazenda menu, while the weighing items stay
     * visible. It only hides; nothing here makes an item visible again.
     */
    public void desabilitaOpcMenuBalanceiro() {
        jtMenuConfiguracoesGerais.setVisible(false);
        jtMenuConfiguracoesLocais.setVisible(false);
        jMenuEquipamentosExternos.setVisible(false);
        jMenuUsuarios.setVisible(false);
        jMenuClassificacao.setVisible(false);
        jMenuTransferenciaSaldo.setVisible(false);
        jMenuProdutos.setVisible(false);
        jMenuEmbarqueDesembarque.setVisible(false);
        jMenuDepositos.setVisible(false);
        jMenuContratos.setVisible(false);
        JMenuAcertoSaldosTaxas.setVisible(false);
        MenuFazenda.setVisible(false);
    }

    /**
     * Restriction for access group 3: hides the whole Cadastro menu, the weighing and ticket items
     * and the Fazenda menu, while the classification item stays visible.
     */
    public void desabilitaOpcMenuClassificador() {
        jtMenuConfiguracoesGerais.setVisible(false);
        jtMenuConfiguracoesLocais.setVisible(false);
        jMenuEquipamentosExternos.setVisible(false);
        jMenuUsuarios.setVisible(false);
        jMenuEmbarqueDesembarque.setVisible(false);
        jMenuDepositos.setVisible(false);
        jMenuPesagem.setVisible(false);
        jMenuTicketsPesagem.setVisible(false);
        jMenuTransferenciaSaldo.setVisible(false);
        jMenuContratos.setVisible(false);
        menuCadastro.setVisible(false);
        JMenuAcertoSaldosTaxas.setVisible(false);
        JMenuTicketPesagemAutomatica.setVisible(false);
        MenuFazenda.setVisible(false);
    }

    /**
     * Builds every component, menu, accelerator and the layout; it runs first in the constructor,
     * so later constructor settings such as the close operation and the icon override what is set
     * here.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jMenuItem7 = new javax.swing.JMenuItem();
        jDesktopPane = new javax.swing.JDesktopPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jtNomeUsuarioLogado = new javax.swing.JLabel();
        jtVersaoSistema = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lbStatusVersao = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jtMenuConfiguracoesGerais = new javax.swing.JMenuItem();
        jtMenuConfiguracoesLocais = new javax.swing.JMenuItem();
        jMenuEquipamentosExternos = new javax.swing.JMenuItem();
        jMenuModulosAtivos = new javax.swing.JMenuItem();
        jMenuItem9 = new javax.swing.JMenuItem();
        menuCadastro = new javax.swing.JMenu();
        jMenuParceiros = new javax.swing.JMenuItem();
        jMenuProdutos = new javax.swing.JMenuItem();
        jMenuEmbarqueDesembarque = new javax.swing.JMenuItem();
        jMenuDepositos = new javax.swing.JMenuItem();
        jMenuUsuarios = new javax.swing.JMenuItem();
        menuArmazenagem = new javax.swing.JMenu();
        jMenuPesagem = new javax.swing.JMenuItem();
        jMenuTicketsPesagem = new javax.swing.JMenuItem();
        jMenuClassificacao = new javax.swing.JMenuItem();
        jMenuTransferenciaSaldo = new javax.swing.JMenuItem();
        jMenuContratos = new javax.swing.JMenuItem();
        JMenuAcertoSaldosTaxas = new javax.swing.JMenuItem();
        JMenuTicketPesagemAutomatica = new javax.swing.JMenuItem();
        MenuFazenda = new javax.swing.JMenu();
        jMenuTalhao = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenuEstoque = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        MenuNFe = new javax.swing.JMenu();
        jMenuNFe = new javax.swing.JMenuItem();
        jMenuItem1 = new javax.swing.JMenuItem();
        MenuOrdenha = new javax.swing.JMenu();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMenuItem6 = new javax.swing.JMenuItem();
        jMenuItem8 = new javax.swing.JMenuItem();
        MenuRelatorios = new javax.swing.JMenu();
        jMenuRelatorios = new javax.swing.JMenuItem();

        jMenuItem7.setText("jMenuItem7");

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("SAFRAS");
        setIconImages(null);

        jDesktopPane.setBackground(new java.awt.Color(255, 255, 255));
        jDesktopPane.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jDesktopPane.setForeground(new java.awt.Color(0, 153, 51));

        javax.swing.GroupLayout jDesktopPaneLayout = new javax.swing.GroupLayout(jDesktopPane);
        jDesktopPane.setLayout(jDesktopPaneLayout);
        // Preferred size 766 by 393 with no upper limit, so the desktop takes all the extra space
        // when the frame is maximized.
        jDesktopPaneLayout.setHorizontalGroup(
            jDesktopPaneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 766, Short.MAX_VALUE)
        );
        jDesktopPaneLayout.setVerticalGroup(
            jDesktopPaneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 393, Short.MAX_VALUE)
        );

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel1.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jLabel1.setText("Usuário: ");

        jtNomeUsuarioLogado.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jtNomeUsuarioLogado.setText("...");

        jtVersaoSistema.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jtVersaoSistema.setText(" ");

        jLabel4.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        jLabel4.setText("Versão: ");

        lbStatusVersao.setText(" ");

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The flexible gap after the user name pushes the status icon and the version labels to
        // the right edge.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtNomeUsuarioLogado)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lbStatusVersao)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jtVersaoSistema)
                .addContainerGap())
        );
        // Baseline alignment keeps all five labels on one text line at the bottom of the panel.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jtNomeUsuarioLogado)
                    .addComponent(jtVersaoSistema)
                    .addComponent(jLabel4)
                    .addComponent(lbStatusVersao))
                .addContainerGap())
        );

        jMenuBar1.setBackground(java.awt.Color.gray);
        jMenuBar1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jMenuBar1.setForeground(new java.awt.Color(0, 102, 0));
        jMenuBar1.setToolTipText("");
        jMenuBar1.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        jMenu1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/logo_pequeno.png"))); // NOI18N

        // Accelerator scheme: Alt plus a function key for this system menu, plain keys for
        // Cadastro, Shift for Armazenagem, Ctrl for Fazenda and Ctrl+Shift for Ordenha, so the
        // same function key opens different items depending on the modifier.
        jtMenuConfiguracoesGerais.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, java.awt.event.InputEvent.ALT_MASK));
        jtMenuConfiguracoesGerais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/conf_gerais.png"))); // NOI18N
        jtMenuConfiguracoesGerais.setText("Configurações Gerais");
        jtMenuConfiguracoesGerais.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtMenuConfiguracoesGeraisActionPerformed(evt);
            }
        });
        jMenu1.add(jtMenuConfiguracoesGerais);

        jtMenuConfiguracoesLocais.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, java.awt.event.InputEvent.ALT_MASK));
        jtMenuConfiguracoesLocais.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/conf_locais.png"))); // NOI18N
        jtMenuConfiguracoesLocais.setText(" Configurações Locais");
        jtMenuConfiguracoesLocais.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtMenuConfiguracoesLocaisActionPerformed(evt);
            }
        });
        jMenu1.add(jtMenuConfiguracoesLocais);

        jMenuEquipamentosExternos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.ALT_MASK));
        jMenuEquipamentosExternos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/balanca.png"))); // NOI18N
        jMenuEquipamentosExternos.setText("Equipamentos Externos");
        jMenuEquipamentosExternos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuEquipamentosExternosActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuEquipamentosExternos);

        // Shown after login only to the user with id 0.
        jMenuModulosAtivos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, java.awt.event.InputEvent.ALT_MASK));
        jMenuModulosAtivos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/modulos_icone_40.png"))); // NOI18N
        jMenuModulosAtivos.setText("Módulos Ativos");
        jMenuModulosAtivos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuModulosAtivosActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuModulosAtivos);

        // Launches the external backup script through its handler.
        jMenuItem9.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F6, java.awt.event.InputEvent.ALT_MASK));
        jMenuItem9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/backup.png"))); // NOI18N
        jMenuItem9.setText("Backup");
        jMenuItem9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem9ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem9);

        jMenuBar1.add(jMenu1);

        menuCadastro.setText("Cadastro");
        menuCadastro.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        // A plain F2 with no modifier opens Parceiros.
        jMenuParceiros.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, 0));
        jMenuParceiros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/people-icon.png"))); // NOI18N
        jMenuParceiros.setText("Parceiros");
        jMenuParceiros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuParceirosActionPerformed(evt);
            }
        });
        menuCadastro.add(jMenuParceiros);

        jMenuProdutos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, 0));
        jMenuProdutos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/corn-icon.png"))); // NOI18N
        jMenuProdutos.setText("Produtos");
        jMenuProdutos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuProdutosActionPerformed(evt);
            }
        });
        menuCadastro.add(jMenuProdutos);

        jMenuEmbarqueDesembarque.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, 0));
        jMenuEmbarqueDesembarque.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/worker-brown-icon.png"))); // NOI18N
        jMenuEmbarqueDesembarque.setText("Embarque/Desembarque");
        jMenuEmbarqueDesembarque.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuEmbarqueDesembarqueActionPerformed(evt);
            }
        });
        menuCadastro.add(jMenuEmbarqueDesembarque);

        jMenuDepositos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, 0));
        jMenuDepositos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Depositos.png"))); // NOI18N
        jMenuDepositos.setText("Depósito");
        jMenuDepositos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuDepositosActionPerformed(evt);
            }
        });
        menuCadastro.add(jMenuDepositos);

        jMenuUsuarios.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F6, 0));
        jMenuUsuarios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/user-settings-icon.png"))); // NOI18N
        jMenuUsuarios.setText("Usuários");
        jMenuUsuarios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuUsuariosActionPerformed(evt);
            }
        });
        menuCadastro.add(jMenuUsuarios);

        jMenuBar1.add(menuCadastro);

        menuArmazenagem.setText("Armazenagem");
        menuArmazenagem.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        jMenuPesagem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, java.awt.event.InputEvent.SHIFT_MASK));
        jMenuPesagem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Lorry-icon.png"))); // NOI18N
        jMenuPesagem.setText("Pesagem");
        jMenuPesagem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuPesagemActionPerformed(evt);
            }
        });
        menuArmazenagem.add(jMenuPesagem);

        jMenuTicketsPesagem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, java.awt.event.InputEvent.SHIFT_MASK));
        jMenuTicketsPesagem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Document-write-icon.png"))); // NOI18N
        jMenuTicketsPesagem.setText("Tickets de Pesagem");
        jMenuTicketsPesagem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuTicketsPesagemActionPerformed(evt);
            }
        });
        menuArmazenagem.add(jMenuTicketsPesagem);

        jMenuClassificacao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.SHIFT_MASK));
        jMenuClassificacao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Classificacao.png"))); // NOI18N
        jMenuClassificacao.setText("Classificação");
        jMenuClassificacao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuClassificacaoActionPerformed(evt);
            }
        });
        menuArmazenagem.add(jMenuClassificacao);

        jMenuTransferenciaSaldo.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, java.awt.event.InputEvent.SHIFT_MASK));
        jMenuTransferenciaSaldo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/icone_tabela.png"))); // NOI18N
        jMenuTransferenciaSaldo.setText("Transferência de Saldos");
        jMenuTransferenciaSaldo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuTransferenciaSaldoActionPerformed(evt);
            }
        });
        menuArmazenagem.add(jMenuTransferenciaSaldo);

        jMenuContratos.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F6, java.awt.event.InputEvent.SHIFT_MASK));
        jMenuContratos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/reports-icon.png"))); // NOI18N
        jMenuContratos.setText(" Contratos");
        jMenuContratos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuContratosActionPerformed(evt);
            }
        });
        menuArmazenagem.add(jMenuContratos);

        JMenuAcertoSaldosTaxas.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F7, java.awt.event.InputEvent.SHIFT_MASK));
        JMenuAcertoSaldosTaxas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/acerto_saldos_taxas.png"))); // NOI18N
        JMenuAcertoSaldosTaxas.setText("Acerto de Saldos e Taxas");
        JMenuAcertoSaldosTaxas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                JMenuAcertoSaldosTaxasActionPerformed(evt);
            }
        });
        menuArmazenagem.add(JMenuAcertoSaldosTaxas);

        JMenuTicketPesagemAutomatica.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F8, java.awt.event.InputEvent.SHIFT_MASK));
        JMenuTicketPesagemAutomatica.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/bar_code_icone_32.png"))); // NOI18N
        JMenuTicketPesagemAutomatica.setText("Ticket de Pesagem Automática");
        JMenuTicketPesagemAutomatica.setToolTipText("");
        JMenuTicketPesagemAutomatica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                JMenuTicketPesagemAutomaticaActionPerformed(evt);
            }
        });
        menuArmazenagem.add(JMenuTicketPesagemAutomatica);

        jMenuBar1.add(menuArmazenagem);

        MenuFazenda.setText("Fazenda");
        MenuFazenda.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        jMenuTalhao.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, java.awt.event.InputEvent.CTRL_MASK));
        jMenuTalhao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/talhao.png"))); // NOI18N
        jMenuTalhao.setText(" Talhão");
        jMenuTalhao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuTalhaoActionPerformed(evt);
            }
        });
        MenuFazenda.add(jMenuTalhao);

        jMenuItem3.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Document-write-icon.png"))); // NOI18N
        jMenuItem3.setText("Tickets Externos");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        MenuFazenda.add(jMenuItem3);

        jMenuEstoque.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.CTRL_MASK));
        jMenuEstoque.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/estoque.png"))); // NOI18N
        jMenuEstoque.setText("Estoque e Movimentação");
        jMenuEstoque.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuEstoqueActionPerformed(evt);
            }
        });
        MenuFazenda.add(jMenuEstoque);

        jMenuItem2.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/fatura32x32.png"))); // NOI18N
        jMenuItem2.setText("Faturas");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        MenuFazenda.add(jMenuItem2);

        jMenuBar1.add(MenuFazenda);

        MenuNFe.setText("NFe");
        MenuNFe.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        // NFe items use Ctrl with letters rather than function keys.
        jMenuNFe.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        jMenuNFe.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/nfe_36_36.png"))); // NOI18N
        jMenuNFe.setText(" NFe");
        jMenuNFe.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuNFeActionPerformed(evt);
            }
        });
        MenuNFe.add(jMenuNFe);

        jMenuItem1.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/configuracoes.png"))); // NOI18N
        jMenuItem1.setText("Categorias de NFe");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        MenuNFe.add(jMenuItem1);

        jMenuBar1.add(MenuNFe);

        MenuOrdenha.setText("Ordenha");
        MenuOrdenha.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        jMenuItem4.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F2, java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/bovino_femea.png"))); // NOI18N
        jMenuItem4.setText("Fêmeas");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        MenuOrdenha.add(jMenuItem4);

        jMenuItem5.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F3, java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/bovino_macho.png"))); // NOI18N
        jMenuItem5.setText("Machos");
        MenuOrdenha.add(jMenuItem5);

        jMenuItem6.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/botijao_semem.png"))); // NOI18N
        jMenuItem6.setText("Banco de Sêmem");
        MenuOrdenha.add(jMenuItem6);

        jMenuItem8.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK));
        jMenuItem8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/ovulo_fecundado.png"))); // NOI18N
        jMenuItem8.setText("Coberturas");
        MenuOrdenha.add(jMenuItem8);

        jMenuBar1.add(MenuOrdenha);

        MenuRelatorios.setText(" Relatórios");
        MenuRelatorios.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N

        // Alt+Insert, outside the function-key scheme used by the other menus.
        jMenuRelatorios.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_INSERT, java.awt.event.InputEvent.ALT_MASK));
        jMenuRelatorios.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Icones/Chart-Bar-Table-icon.png"))); // NOI18N
        jMenuRelatorios.setText("Relatórios");
        jMenuRelatorios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuRelatoriosActionPerformed(evt);
            }
        });
        MenuRelatorios.add(jMenuRelatorios);

        jMenuBar1.add(MenuRelatorios);

        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jDesktopPane)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The desktop sits directly above the status panel with no gap; the panel keeps its
        // preferred height and the desktop stretches.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jDesktopPane)
                .addGap(0, 0, 0)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // pack sizes the frame before the constructor maximizes it.
        pack();
    }// </editor-fold>                        

    /**
     * Most menu handlers follow this pattern: show the other view's shared instance, then call its
     * setPosicao.
     */
    private void jMenuParceirosActionPerformed(java.awt.event.ActionEvent evt) {                                               
        Parceiros.getInstance().setVisible(true);
        Parceiros.getInstance().setPosicao();
    }                                              

    private void jMenuProdutosActionPerformed(java.awt.event.ActionEvent evt) {                                              
        Produtos.getInstance().setVisible(true);
        Produtos.getInstance().setPosicao();
    }                                             

    /**
     * Also checks the scale connection; each failure is only logged and the window stays open.
     */
    private void jMenuPesagemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        Pesagem.getInstance().setVisible(true);
        Pesagem.getInstance().setPosicao();
        try {
            Pesagem.getInstance().verificaBalancaConectada();
        } catch (PortInUseException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedCommOperationException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                            

    /**
     * Shown without setPosicao, unlike most other handlers.
     */
    private void jMenuEmbarqueDesembarqueActionPerformed(java.awt.event.ActionEvent evt) {                                                         
        CadEmbarqueDesembarque.getInstance().setVisible(true);
    }                                                        

    private void jMenuDepositosActionPerformed(java.awt.event.ActionEvent evt) {                                               
        
        CadDeposito.getInstance().setVisible(true);
    }                                              

    private void jMenuTicketsPesagemActionPerformed(java.awt.event.ActionEvent evt) {                                                    
        TicketsDePesagem.getInstance().setVisible(true);
        TicketsDePesagem.getInstance().setPosicao();
    }                                                   

    private void jMenuClassificacaoActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        LaudosDeClassificacao.getInstance().setVisible(true);
        LaudosDeClassificacao.getInstance().setPosicao();
    }                                                  

    /**
     * The grain combo is loaded before the window appears.
     */
    private void jtMenuConfiguracoesGeraisActionPerformed(java.awt.event.ActionEvent evt) {                                                          
        CadConfiguracoesGerais.getInstance().carregaComboGraos();
        CadConfiguracoesGerais.getInstance().setVisible(true);
        CadConfiguracoesGerais.getInstance().setPosicao();
    }                                                         

    private void jMenuUsuariosActionPerformed(java.awt.event.ActionEvent evt) {                                              
        Usuarios.getInstance().setVisible(true);
        Usuarios.getInstance().setPosicao();
    }                                             

    private void jMenuEquipamentosExternosActionPerformed(java.awt.event.ActionEvent evt) {                                                          
        CadEquipamentosExternos.getInstance().setVisible(true);
        CadEquipamentosExternos.getInstance().setPosicao();
    }                                                         

    /**
     * Hands the local configuration loaded at login to the editor; this handler itself does not
     * call setVisible.
     */
    private void jtMenuConfiguracoesLocaisActionPerformed(java.awt.event.ActionEvent evt) {                                                          
        CadConfiguracoesLocais.getInstance().setEditarConfiguracoesLocais(configuracoesLocais);
        CadConfiguracoesLocais.getInstance().setPosicao();
    }                                                         

    private void jMenuRelatoriosActionPerformed(java.awt.event.ActionEvent evt) {                                                
        Relatorios.getInstance().setVisible(true);
        Relatorios.getInstance().setPosicao();
    }                                               

    private void jMenuTransferenciaSaldoActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        TransferenciasSaldo.getInstance().setVisible(true);
        TransferenciasSaldo.getInstance().setPosicao();
    }                                                       

    private void jMenuContratosActionPerformed(java.awt.event.ActionEvent evt) {                                               
        Contratos.getInstance().setVisible(true);
        Contratos.getInstance().setPosicao();
    }                                              

    private void jMenuTalhaoActionPerformed(java.awt.event.ActionEvent evt) {                                            
        Talhoes.getInstance().setVisible(true);
        Talhoes.getInstance().setPosicao();
    }                                           

    /**
     * Combos and lists are loaded after the window is shown, and it is positioned last.
     */
    private void jMenuEstoqueActionPerformed(java.awt.event.ActionEvent evt) {                                             
        TelaEstoqueMovimentacao.getInstance().setVisible(true);
        TelaEstoqueMovimentacao.getInstance().carregaComboDepositos();
        TelaEstoqueMovimentacao.getInstance().carregaComboCliente();
        TelaEstoqueMovimentacao.getInstance().listaUltimos50DocumentosEntrada();
        TelaEstoqueMovimentacao.getInstance().listaUltimos50DocumentosEmprestimo();
        TelaEstoqueMovimentacao.getInstance().setPosicao();
    }                                            

    /**
     * The list is loaded after the window is shown and positioned.
     */
    private void JMenuAcertoSaldosTaxasActionPerformed(java.awt.event.ActionEvent evt) {                                                       
        AcertosSaldosTaxas.getInstance().setVisible(true);
        AcertosSaldosTaxas.getInstance().setPosicao();
        AcertosSaldosTaxas.getInstance().listaUltimos50();
    }                                                      

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        Faturas.getInstance().setVisible(true);
        Faturas.getInstance().setPosicao();
    }                                          

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        TicketsExternos.getInstance().setVisible(true);
        TicketsExternos.getInstance().setPosicao();
    }                                          

    /**
     * Opened without setPosicao.
     */
    private void jMenuModulosAtivosActionPerformed(java.awt.event.ActionEvent evt) {                                                   
        ModulosAtivos.getInstance().setVisible(true);
    }                                                  

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        BovinosFemeas.getInstance().setVisible(true);
        BovinosFemeas.getInstance().setPosicao();

    }                                          

    /**
     * The list is loaded after the window is shown and positioned.
     */
    private void JMenuTicketPesagemAutomaticaActionPerformed(java.awt.event.ActionEvent evt) {                                                             

        TicketsDePesagemAutomatica.getInstance().setVisible(true);
        TicketsDePesagemAutomatica.getInstance().setPosicao();
        TicketsDePesagemAutomatica.getInstance().listaUltimos50();

    }                                                            

    private void jMenuNFeActionPerformed(java.awt.event.ActionEvent evt) {                                         
        NotasFiscaisEletronicas.getInstance().setVisible(true);
        NotasFiscaisEletronicas.getInstance().setPosicao();

    }                                        

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        CadCategoriasNFe.getInstance().setVisible(true);
        CadCategoriasNFe.getInstance().setPosicao();
    }                                          

    /**
     * Starts the backup script through cmd's start command, so exec returns without waiting for
     * the script to finish; only a failure to launch it is logged.
     */
    private void jMenuItem9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        try {
            Runtime.getRuntime().exec("cmd /c start C:\\SAFRAS\\script_backup.bat");
        } catch (IOException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }                                          

    // Variables declaration - do not modify                     
    private javax.swing.JMenuItem JMenuAcertoSaldosTaxas;
    private javax.swing.JMenuItem JMenuTicketPesagemAutomatica;
    private javax.swing.JMenu MenuFazenda;
    private javax.swing.JMenu MenuNFe;
    private javax.swing.JMenu MenuOrdenha;
    private javax.swing.JMenu MenuRelatorios;
    /**
     * Replaced by setBackgroundPane; getDesktopPane returns whichever pane is current.
     */
    private javax.swing.JDesktopPane jDesktopPane;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuClassificacao;
    private javax.swing.JMenuItem jMenuContratos;
    private javax.swing.JMenuItem jMenuDepositos;
    private javax.swing.JMenuItem jMenuEmbarqueDesembarque;
    private javax.swing.JMenuItem jMenuEquipamentosExternos;
    private javax.swing.JMenuItem jMenuEstoque;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItem8;
    private javax.swing.JMenuItem jMenuItem9;
    private javax.swing.JMenuItem jMenuModulosAtivos;
    private javax.swing.JMenuItem jMenuNFe;
    private javax.swing.JMenuItem jMenuParceiros;
    private javax.swing.JMenuItem jMenuPesagem;
    private javax.swing.JMenuItem jMenuProdutos;
    private javax.swing.JMenuItem jMenuRelatorios;
    private javax.swing.JMenuItem jMenuTalhao;
    private javax.swing.JMenuItem jMenuTicketsPesagem;
    private javax.swing.JMenuItem jMenuTransferenciaSaldo;
    private javax.swing.JMenuItem jMenuUsuarios;
    /**
     * Public status panel holding the user, version and update-status labels.
     */
    public javax.swing.JPanel jPanel1;
    private javax.swing.JMenuItem jtMenuConfiguracoesGerais;
    private javax.swing.JMenuItem jtMenuConfiguracoesLocais;
    private javax.swing.JLabel jtNomeUsuarioLogado;
    /**
     * Public label filled from the company record by verificaModulosAtivos.
     */
    public javax.swing.JLabel jtVersaoSistema;
    /**
     * Public label whose icon and tooltip show the update check's progress and result;
     * procuraAtualizacao updates it from the background thread.
     */
    public javax.swing.JLabel lbStatusVersao;
    private javax.swing.JMenu menuArmazenagem;
    private javax.swing.JMenu menuCadastro;
    // End of variables declaration                   
}
