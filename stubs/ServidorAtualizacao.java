// Stand-in dos três hosts que a verificação de atualização usa e que aqui não se tem: www.google.com.br
// (o teste de conexão), o web service em www.servidor.example e o download do jar em github.com.
// É um proxy HTTP, a que o programa chega por -Dhttp.proxyHost/-Dhttp.proxyPort e
// -Dhttps.proxyHost/-Dhttps.proxyPort. Ao CONNECT do HTTPS responde com um certificado de github.com que
// cria ao iniciar, em PASTA/servidor.p12; o programa confia nele com
// -Djavax.net.ssl.trustStore=PASTA/confianca.p12 -Djavax.net.ssl.trustStorePassword=safras.
// Responde VERSAO a qualquer versão perguntada, serve JAR no endereço do download e acrescenta a HISTORICO
// cada histórico postado, respondendo "0" (ou "1" se falta ao JSON um campo de HistoricoAtualizacao).
// Com "cai" no fim, a conexão do download cai depois de metade do JAR, como numa queda da rede.
// Uso: java stubs/ServidorAtualizacao.java PORTA VERSAO JAR HISTORICO PASTA [cai]
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class ServidorAtualizacao {

    static final String[] CAMPOS = {"cnpjArmazem", "enderecoMac", "nomePc", "versaoAnterior", "versaoRecente"};
    static String versao;
    static Path jar;
    static Path historico;
    static SSLContext ssl;
    static boolean cai;

    public static void main(String[] a) throws Exception {
        versao = a[1];
        jar = Path.of(a[2]);
        historico = Path.of(a[3]);
        cai = a.length > 5 && a[5].equals("cai");
        Path pasta = Files.createDirectories(Path.of(a[4]));
        Path chaves = pasta.resolve("servidor.p12");
        if (!Files.exists(pasta.resolve("confianca.p12"))) {
            keytool("-genkeypair", "-alias", "github", "-keyalg", "RSA", "-dname", "CN=github.com", "-ext", "SAN=dns:github.com",
                    "-validity", "3650", "-keystore", chaves.toString(), "-storepass", "safras");
            keytool("-exportcert", "-alias", "github", "-keystore", chaves.toString(), "-storepass", "safras",
                    "-file", pasta.resolve("github.cer").toString());
            keytool("-importcert", "-noprompt", "-alias", "github", "-file", pasta.resolve("github.cer").toString(),
                    "-keystore", pasta.resolve("confianca.p12").toString(), "-storepass", "safras");
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(KeyStore.getInstance(chaves.toFile(), "safras".toCharArray()), "safras".toCharArray());
        ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        try (ServerSocket servidor = new ServerSocket(Integer.parseInt(a[0]), 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Servidor de atualização na porta " + a[0] + ", versão " + versao);
            while (true) {
                Socket s = servidor.accept();
                new Thread(() -> atende(s)).start();
            }
        }
    }

    static void keytool(String... argumentos) throws Exception {
        String[] comando = new String[argumentos.length + 1];
        comando[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(argumentos, 0, comando, 1, argumentos.length);
        if (new ProcessBuilder(comando).inheritIO().start().waitFor() != 0) {
            throw new IOException("keytool falhou");
        }
    }

    static void atende(Socket s) {
        try (s) {
            String[] pedido = linha(s.getInputStream()).split(" ");
            if (pedido.length < 2) {
                return;
            }
            int tamanho = cabecalhos(s.getInputStream());
            if (pedido[0].equals("CONNECT")) {
                s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                try (SSLSocket t = (SSLSocket) ssl.getSocketFactory().createSocket(s, pedido[1], s.getPort(), true)) {
                    t.setUseClientMode(false);
                    String caminho = linha(t.getInputStream()).split(" ")[1];
                    cabecalhos(t.getInputStream());
                    byte[] corpo = Files.readAllBytes(jar);
                    responde(t.getOutputStream(), caminho.endsWith("/SAFRAS.jar") ? 200 : 404, corpo, cai ? corpo.length / 2 : corpo.length);
                    if (cai) { // fecha com reset, sem o fim do TLS, como numa queda da rede
                        s.setSoLinger(true, 0);
                        s.close();
                    }
                }
                return;
            }
            String url = pedido[1];
            if (url.contains("/retorna_versao_recente/get/")) {
                responde(s.getOutputStream(), 200, versao.getBytes(StandardCharsets.UTF_8));
            } else if (url.contains("/recebe_historico_atualizacao/post")) {
                String json = new String(s.getInputStream().readNBytes(tamanho), StandardCharsets.UTF_8);
                String resposta = "0";
                for (String campo : CAMPOS) {
                    if (!json.contains("\"" + campo + "\":")) {
                        resposta = "1";
                    }
                }
                if (resposta.equals("0")) {
                    Files.writeString(historico, json + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                responde(s.getOutputStream(), 200, resposta.getBytes(StandardCharsets.UTF_8));
            } else {
                responde(s.getOutputStream(), 200, "OK".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ex) {
            System.out.println("Erro ao atender: " + ex);
        }
    }

    static String linha(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8).trim();
    }

    // lê os cabeçalhos até a linha vazia e devolve o Content-Length
    static int cabecalhos(InputStream in) throws IOException {
        int tamanho = 0;
        for (String l = linha(in); !l.isEmpty(); l = linha(in)) {
            if (l.toLowerCase().startsWith("content-length:")) {
                tamanho = Integer.parseInt(l.substring(15).trim());
            }
        }
        return tamanho;
    }

    static void responde(OutputStream out, int codigo, byte[] corpo) throws IOException {
        responde(out, codigo, corpo, corpo.length);
    }

    // anuncia o corpo todo e envia só os primeiros "enviados" bytes dele
    static void responde(OutputStream out, int codigo, byte[] corpo, int enviados) throws IOException {
        out.write(("HTTP/1.1 " + codigo + " OK\r\nContent-Length: " + corpo.length + "\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.write(corpo, 0, enviados);
        out.flush();
    }
}
